/*
 * Shows a single Status that newInstance passes in the arguments, drawn with TwitterAdapter's row
 * binding on that row's own layout. onCreate reads the status, and onViewCreated binds it and
 * makes a tap open the tweet's web page. It also keeps the long tap in step with the hub's sharing
 * setting for as long as the view lives.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.guide.TweetDetailsToggleAction;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.TwitterAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;

import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;
import twitter4j.Status;

/**
 * One tweet of a twitter feature page. A tap opens the tweet in the browser; when the hub allows
 * sharing to Twitter, a long tap shares its text.
 */
public class TweetDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument key under which newInstance stores the serialized Status.
     */
    public static final String PARAM_STATUS = "TweetDetailsFragment.PARAM_STATUS";

    public AppSettingsProvider appSettingsProvider;

    public Status mStatus;

    /**
     * The only way shown to supply the status; onCreate reads it back from these arguments.
     */
    public static TweetDetailsFragment newInstance(Status status) {
        TweetDetailsFragment fragment = new TweetDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    public static Boolean identity(Boolean value) {
        return value;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_twitter;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        // Null before onCreate has read the status; otherwise it is "@" followed by the author's
        // screen name.
        return mStatus == null ? null : "@" + mStatus.getUser().getScreenName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails if the fragment was made without newInstance, because the arguments would be
        // missing.
        mStatus = (Status) getArguments().getSerializable(PARAM_STATUS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty list is enough, since only bindStatus is used to fill the holder bound to this
        // page's view.
        TwitterAdapter adapter = new TwitterAdapter(getActivity(), Collections.<Status>emptyList());
        TwitterAdapter.ViewHolder holder = new TwitterAdapter.ViewHolder();
        ButterKnife.bind(holder, view);
        adapter.bindStatus(holder, mStatus);

        // A retweet opens the original tweet.
        final Status tweet = mStatus.isRetweet() ? mStatus.getRetweetedStatus() : mStatus;
        final String url = "https://twitter.com/" + tweet.getUser().getScreenName() + "/status/" + tweet.getId();
        view.setOnClickListener(v -> IntentUtils.openBrowser(v.getContext(), url));

        // Handed to addOnDestroyView, so each hub settings update re-evaluates the twitterSharing
        // flag while the view exists.
        addOnDestroyView(appSettingsProvider.hubSettingsUpdates()
                .map(hubSettings -> hubSettings.twitterSharing)
                .map(TweetDetailsToggleAction.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sharing -> {
                    // The mapped value arrives untyped, so it is cast back to Boolean here.
                    if ((Boolean) sharing) {
                        view.setOnLongClickListener(v -> {
                            IntentUtils.shareText(v.getContext(), tweet.getText() + " " + url);
                            // Returning true consumes the long press, so the tap listener does not
                            // also open the browser.
                            return true;
                        });
                    } else {
                        // On error, as when sharing is off, the view keeps only the tap behaviour.
                        view.setOnLongClickListener(null);
                    }
                }, e -> view.setOnLongClickListener(null)));
    }
}
