package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.FlowUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Timeline row inviting the user to sign in; it shows no item data, so bindView does nothing.
 */
public class TimelineLoginViewHolder extends TimelineViewHolder {

    public TimelineLoginViewHolder(BaseSocialContentAdapter baseSocialContentAdapter, ViewGroup container) {
        super(baseSocialContentAdapter, inflateLoginLayout(container));
    }

    // Builds the login card: the badge layout is inflated into a timeline item frame placed inside the login container.
    private static ViewGroup inflateLoginLayout(ViewGroup parent) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        ViewGroup loginContainer = (ViewGroup)mLayoutInflater.inflate(R.layout.adapter_item_timeline_login, parent, false);
        ViewGroup innerLayout = (ViewGroup) loginContainer.findViewById(R.id.login_container);
        // The badge layout is attached to a fresh item frame, and that frame is what gets added to
        // the login container.
        innerLayout.addView(mLayoutInflater.inflate(R.layout.include_badge_layout, inflateItemLayout(innerLayout), true));
        return loginContainer;
    }

    /**
     * Asks which login step is needed and switches the activity's content to it on the scheduler
     * from AndroidSchedulers.mainThread().
     */
    public void onClick(View view) {
        getBaseSocialContentAdapter().mFlowUtils.loginActionRequired()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginAction ->
                        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity()
                                .contentSwitcher()
                                .switchContent(FlowUtils.resolveLoginAction(loginAction))
                );
    }

    @Override
    public void bindView(TimeLineItem item, Context context) {
    }
}
