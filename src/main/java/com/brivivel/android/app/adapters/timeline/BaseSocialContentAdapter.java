/*
 * Abstract list adapter for timeline items that keeps the state its view holders read while
 * binding: the hosting container and its activity context, five injected services, the current
 * user's attendee id, a free-form map store and a shared avatar cache. The injected fields are set
 * after the constructor runs by BaseSocialContentAdapter_MembersInjector, so they are still null
 * inside the constructor. Data-set changes go out two ways: a plain notifyDataSetChanged rebind,
 * and, for viewport requests, an event on the updates subject that outside subscribers can follow.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class BaseSocialContentAdapter extends ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder> {

    public enum UpdateRequest {
        VIEWPORT
    }

    public final SocialAdapterContainer mSocialAdapterContainer;
    public       Context       context;

    /**
     * A PublishSubject does not replay, so only subscribers attached at the moment of an emission
     * receive it.
     */
    public final PublishSubject<UpdateRequest> updates = PublishSubject.create();

    @Inject public FlowUtils mFlowUtils;
    @Inject public RpcApi rpcApi;
    @Inject public AppSettingsProvider appSettingsProvider;
    @Inject public AppMetadataHelper mAppMetadataHelper;
    @Inject public LocalTimelineManager mLocalTimelineManager;

    public String myAttendeeId;

    public final Map<String, Object> customStore = new HashMap<>();

    public final AvatarLoader.Cache mAvatarCache = new AvatarLoader.Cache();

    public BaseSocialContentAdapter(SocialAdapterContainer socialAdapterContainer) {
        mSocialAdapterContainer = socialAdapterContainer;
        // The context is the container's activity, so the adapter should not outlive that
        // activity.
        this.context = mSocialAdapterContainer.getBaseActivity();
    }

    /**
     * Request viewport to redraw.
     */
    public void requestViewportUpdate() {
        // The event is emitted before the rebind is scheduled, so subscribers see the request
        // first.
        updates.onNext(UpdateRequest.VIEWPORT);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getCustomStore() {
        return customStore;
    }

    public String getMyAttendeeId() {
        return myAttendeeId;
    }

    /**
     * Returns the same value as getMyAttendeeId; ContentViewHolder compares post owners against
     * it.
     */
    public String getMyId() {
        return myAttendeeId;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return mSocialAdapterContainer;
    }

    /**
     * Subscribe for possible changes in this adapter.
     * @return observable which returns events when some external
     *         interaction causes changes to the data set.
     *
     */
    public Observable<UpdateRequest> getUpdatesRequests() {
        // asObservable hides the subject, so callers can subscribe but cannot emit.
        return updates.asObservable();
    }

    public void setMyAttendeeId(String myAttendeeId) {
        // TextUtils.equals treats two nulls as equal, so setting the same id twice, or null twice,
        // causes no extra rebind; only a real change refreshes every bound row.
        if (!TextUtils.equals(myAttendeeId, this.myAttendeeId)) {
            this.myAttendeeId = myAttendeeId;
            notifyDataSetChanged();
        }
    }
}
