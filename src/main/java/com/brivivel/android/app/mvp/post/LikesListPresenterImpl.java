/*
 * Fetches the thread of a post or photo over RPC, turns its likes into an ordered attendee list
 * for the view, and mirrors the hub's profile-field settings onto that view. bindView should run
 * before load, because it creates the SerialSubscription that load swaps each fetch into and ties
 * it, along with the settings stream, to the view's CompositeSubscription. Before any binding,
 * load still works, but on the field's first SerialSubscription, which no CompositeSubscription
 * holds. Each reply is filtered and ordered by likers and delivered on the main thread through
 * withView.
 */
package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;

/**
 * Loads the thread of the post or photo and lists the owners of its likes that are not hidden,
 * the signed-in user first; the profile fields the hub hides stay hidden.
 */
public class LikesListPresenterImpl extends BasePresenter<LikesListPresenter.View>
        implements LikesListPresenter {

    public final UserAttendeeProvider userAttendeeProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final RpcApi rpcApi;

    /**
     * Holds at most one fetch: setting a new one unsubscribes the previous one, so a second load
     * drops the first reply.
     */
    public SerialSubscription loadSubscription = new SerialSubscription();

    public LikesListPresenterImpl(UserAttendeeProvider userAttendeeProvider,
                                  AppSettingsProvider appSettingsProvider,
                                  RpcApi rpcApi) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // A new instance is needed for each binding. The old one was unsubscribed along with the
        // previous CompositeSubscription, and an unsubscribed SerialSubscription cancels anything
        // set into it at once.
        loadSubscription = new SerialSubscription();
        compositeSubscription.add(loadSubscription);
        // Hide flags become show flags, so hideProfileCompany true gives showCompany false. Stream
        // errors are only logged, and the view keeps its last visibility.
        compositeSubscription.add(appSettingsProvider.hubSettingsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hubSettings -> withView(v -> v.setProfileFieldsVisibility(
                        !hubSettings.hideProfileCompany, !hubSettings.hideProfilePosition)),
                        err -> Timber.e(err, "hub settings error")));
    }

    @Override
    public void load(String contentId, boolean isPhoto) {
        withView(v -> v.setLoading(true));
        Single<TimelineDetails> thread = isPhoto
                ? rpcApi.fetchTimelinePhotoThread(contentId)
                : rpcApi.fetchTimelinePostThread(contentId);
        // likers runs on whatever thread the Single emits on; only delivery moves to the main
        // thread. Success and failure both clear the loading state first.
        loadSubscription.set(thread
                .map(this::likers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendees -> withView(v -> {
                    v.setLoading(false);
                    v.setItems(attendees);
                }), err -> withView(v -> {
                    v.setLoading(false);
                    v.onLoadError(err);
                })));
    }

    /**
     * Example: likes [A, me, hidden B, C] with me signed in gives [me, A, C]. A null likes list
     * gives an empty list, not null.
     */
    private List<Attendee> likers(TimelineDetails details) {
        Attendee me = userAttendeeProvider.attendee();
        List<Attendee> result = new ArrayList<>();
        if (details.likes == null) {
            return result;
        }
        for (TimelineDetails.Like like : details.likes) {
            // A null hidden counts as visible. Likes without an owner are dropped, since there is
            // no attendee to show.
            if ((like.hidden != null && like.hidden.status()) || like.owner == null) {
                continue;
            }
            // With no signed-in attendee, the list keeps the thread's order. If several likes
            // belong to me, each is inserted at index 0, so the last one ends first.
            if (me != null && me.id().equals(like.owner.id())) {
                result.add(0, like.owner);
            } else {
                result.add(like.owner);
            }
        }
        return result;
    }
}
