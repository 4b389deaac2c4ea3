/*
 * Base holder for timeline rows. It keeps the owning adapter, binds the subclass's annotated views
 * when constructed, and collects subscriptions that recycle drops. Subclasses override bindView
 * and onRecycle, and the adapter calls recycle when a view is recycled.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds subscriptions added through unsubscribeOnUnbind. clear unsubscribes them all and
     * leaves the set usable for the next bind.
     */
    public final CompositeSubscription removeOnUnbind;
    public final BaseSocialContentAdapter adapter;

    /**
     * Inflates the shared item frame with the container's layout params but without attaching it,
     * so the caller can add content first.
     */
    public static ViewGroup inflateItemLayout(ViewGroup container) {
        return (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.timeline_item_layout, container, false);
    }

    public TimelineViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding runs in the base constructor, before subclass constructors assign their own
        // fields, so the bound views are already set when those constructors run.
        ButterKnife.bind(this, itemView);
        removeOnUnbind = new CompositeSubscription();
    }

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return adapter;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return adapter.getSocialAdapterContainer();
    }

    // Hook for subclasses, called when the holder is recycled.
    public void onRecycle() {}
    
    public void unsubscribeOnUnbind(Subscription subscription) {
        removeOnUnbind.add(subscription);
    }
    
    public void bindView(TimeLineItem item, Context context) {
    }
    
    // Drops the subscriptions registered for the bound item, then lets subclasses clean up.
    public final void recycle() {
        removeOnUnbind.clear();
        onRecycle();
    }

}
