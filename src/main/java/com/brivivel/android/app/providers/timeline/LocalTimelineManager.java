/*
 * Shows posts, photos and edits the user has just made before the server confirms them, and
 * reports the ones that failed. createPost and createPhoto put a placeholder item into
 * mFakeContentList and start the send, while edit records a ContentEditAction in mEditsMap and
 * starts the edit request. The result callbacks then change each item's SendingStatus. Every
 * change that should be redrawn emits on updates, which timeline() merges with the server dataset
 * and getFakeUpdates() turns into retry and cancel actions. timeline() also drops placeholders and
 * edits once the dataset carries the confirmed copy, and every request subscription goes into
 * mGlobalSubscription so destroy() can end them together.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.AttachmentKt;
import com.brivivel.android.app.model.timeline.attachment.PhotoAttachment;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;


import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

@AppStageScope
public class LocalTimelineManager {

    /**
     * Injected collaborators; ctx serves only the localized failure texts built in
     * getFakeUpdates(), and timelineDataset is read only by timeline().
     */
    public final UserAttendeeProvider userAttendeeProvider;
    public final TimelineReactiveDataset timelineDataset;
    public final RpcApi rpcApi;
    public final ImageUploader imageUploader;
    public final Context ctx;

    /**
     * Placeholders for content not yet seen in the server dataset. A SENT item stays here until
     * timeline() finds its id in the dataset, and a FAILED one stays until cancel() removes it or
     * retry() sets it back to SENDING; adds and removes take mContentMonitor.
     */
    public List<AbstractTimeLineContentItem> mFakeContentList = new ArrayList<>();
    /**
     * Pending edits keyed by content id; a second edit of the same id replaces the first. An entry
     * leaves only through cancel(ContentEditAction) or when timeline() sees a newer server
     * revision, so a SENT edit is still returned by getContentEdit() until then.
     */
    public Map<String, ContentEditAction> mEditsMap = new HashMap<>();
    /**
     * Lock held around every add to and remove from mFakeContentList.
     */
    public Object mContentMonitor = new Object();

    /**
     * Collects the subscriptions of all sends, edits, retries and social shares so destroy() can
     * end them with one call.
     */
    public CompositeSubscription mGlobalSubscription = new CompositeSubscription();

    public LocalTimelineManager(UserAttendeeProvider userAttendeeProvider,
                                RpcApi rpcApi,
                                TimelineReactiveDataset timelineDataset,
                                ImageUploader imageUploader,
                                Context ctx) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.rpcApi = rpcApi;
        this.timelineDataset = timelineDataset;
        this.imageUploader = imageUploader;
        this.ctx = ctx;
    }

    /**
     * Adds under the lock, then emits on updates outside it so timeline() re-reads the list and
     * shows the new placeholder.
     */
    private void addFake(AbstractTimeLineContentItem entry) {
        synchronized (mContentMonitor) {
            mFakeContentList.add(entry);
        }
        updateTimeline();
    }

    /**
     * Picks the photo or post edit call by action.isPhoto and sends the action's current id, rev,
     * text and attachments. Success only updates the action's status and revision; the map entry
     * is removed later by timeline(). Failure marks the action FAILED and emits on updates so
     * getFakeUpdates() lists it with retry and cancel.
     */
    private Subscription editPostRequest(ContentEditAction action) {

        Single<String[]> request = action.isPhoto ?
                rpcApi.timelineEditPhoto(
                        action.id,
                        action.rev,
                        action.text,
                        action.attachments) :
                rpcApi.timelineEditPost(
                        action.id,
                        action.rev,
                        action.text,
                        action.attachments);

        return request.subscribe(ids -> {
                    action.status = SendingStatus.SENT;
                    // ids[1] is the revision returned for the edit; timeline() drops this edit
                    // only once the dataset carries a revision that sorts after it, so storing it
                    // keeps the edit in place until the server copy has caught up.
                    action.rev = ids[1];
                }, throwable -> {
                    action.status = SendingStatus.FAILED;
                    updateTimeline();
                }
        );
    }

    /**
     * Sends the photo of a placeholder group. The first photo attachment is resolved to a server
     * copy, uploading it when needed, swapped into the placeholder's attachment list, and the
     * photo is created with that copy's URL and dimensions. On success the photo and group become
     * SENT and the photo is optionally shared to each social network; a failure at any step marks
     * both FAILED.
     */
    private Subscription sendPhoto(final TimeLineDisplayGroup entry, final List<SocialNetwork> socialNetworks) {
         // The group must hold at least one photo, since get(0) throws on an empty list;
         // createPhoto always builds a group of exactly one.
         final TimeLinePhoto photo = entry.entry.get(0);

        final PhotoAttachment photoToSend = AttachmentKt.firstPhoto(photo.entry.attachments);
        // No photo attachment leads straight to the failure callback. An attachment with an empty
        // id is first uploaded from its URL through the RxJava 2 uploader and bridged to an RxJava
        // 1 Single; one that already has an id is used as is without uploading.
        Single<PhotoAttachment> uploadSource = (photoToSend == null) ?
                Single.error(new IllegalArgumentException("Photo attachment not found.")) :
                (TextUtils.isEmpty(photoToSend.getId())) ?
                        RxJavaInterop.toV1Single((SingleSource) imageUploader
                                .upload(Uri.parse(photoToSend.getUrl()))
                                //make attachment out of upload result
                                .map(r -> Attachment.photo(r.getUploadedImageUrl(),
                                        photoToSend.getDimensions()))) :
                        Single.just(photoToSend);

        Single<String[]> photoCreationObs = uploadSource
                .flatMap(new Func1<PhotoAttachment, Single<String[]>>() {
                    @Override
                    public Single<String[]> call(PhotoAttachment uploadedPhoto) {
                        //replace "unsent" photo with uploaded
                        final List<Attachment> localAttachmentsSnapshot = new ArrayList<>(photo.entry.attachments);
                        // Works on a copy, removing the original attachment and appending the
                        // uploaded one, so the other attachments keep their order and the photo
                        // moves to the end.
                        localAttachmentsSnapshot.remove(photoToSend);
                        localAttachmentsSnapshot.add(uploadedPhoto);

                        //filter mentions
                        final List<Attachment> attachmentsToSend = new ArrayList<Attachment>(
                                AttachmentKt.filterMentions(localAttachmentsSnapshot));

                        // Writing the snapshot back means a later retry finds the uploaded
                        // attachment in place of the original one.
                        photo.entry.attachments = localAttachmentsSnapshot;
                        // The server receives the filterMentions result as the attachment list,
                        // plus the uploaded photo's URL and dimensions separately, while the
                        // placeholder keeps the full snapshot.
                        return rpcApi.timelineCreatePhoto(
                                photo.entry.attrs.title,
                                uploadedPhoto.getUrl(),
                                attachmentsToSend,
                                photo.sharedToMap,
                                uploadedPhoto.getDimensions());
                    }
                });

       return photoCreationObs.subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] ids) {
                        // ids[0] becomes the photo id and ids[1] its revision; timeline() drops
                        // this placeholder once a dataset group holds a photo with that id, and
                        // only while its status is SENT.
                        photo.status = entry.status = SendingStatus.SENT;
                        photo.id = ids[0];
                        photo.rev = ids[1];

                        // retry() passes null here, so a retried photo is not shared again and the
                        // create event is not logged a second time.
                        if (socialNetworks != null) {
                            Logbook.logCreatePost();

                            // The share uses the path of the original local attachment, not the
                            // uploaded URL. fromCallable defers creating the File until
                            // subscription, and subscribeOn below moves that and the share onto
                            // the computation scheduler.
                            final String photoPath = Uri.parse(photoToSend.getUrl()).getPath();
                            final Single<File> photoSource = Single.fromCallable(new Callable<File>() {
                                @Override
                                public File call() throws Exception {
                                    return new File(photoPath);
                                }
                            });

                            // Each network gets its own subscription in mGlobalSubscription; a
                            // failed share is only logged and changes neither the photo's status
                            // nor the other shares.
                            for (SocialNetwork n : socialNetworks) {
                                final SocialNetwork socialNetwork = n;

                                mGlobalSubscription.add(photoSource.flatMap(new Func1<File, Single<Integer>>() {
                                    @Override
                                    public Single<Integer> call(final File file) {
                                        return SocialManagerUtils.sendPhotoObservable(
                                                socialNetwork, photo.entry.attrs.title, file);
                                    }
                                }).subscribeOn(Schedulers.computation()).subscribe(new Action1<Integer>() {
                                    @Override
                                    public void call(Integer integer) {
                                        Timber.d("Photo send to SN %s", socialNetwork.toString());
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(final Throwable throwable) {
                                        Timber.e(throwable, "Photo NOT send to SN %s", socialNetwork.toString());
                                    }
                                }));
                            }

                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Reached on a missing attachment, a failed upload or a failed create
                        // call; both the group and the photo become FAILED so getFakeUpdates() can
                        // offer retry or cancel.
                        entry.status = photo.status = SendingStatus.FAILED;
                        updateTimeline();
                    }
                });
    }

    /**
     * Creates a text post after sharing it to the given social networks. All network sends run
     * merged, and the create call is subscribed only after every one completes, so one failed
     * share fails the whole post without creating it on the server. With an empty list, as retry()
     * passes, the merge completes at once and the post is created directly.
     */
    private Subscription sendPost(final TimeLinePost entry, final List<SocialNetwork> socialNetworks) {

        final String msg = entry.entry.attrs.text;
        final Attendee user = userAttendeeProvider.attendee();

        final List<CompletableSource> networkCallList = new ArrayList<>();
        // socialNetworks must be non-null here because it is iterated before anything is sent.
        for (SocialNetwork n: socialNetworks) {
            networkCallList.add(SocialManagerUtils.sendMessageTo(n, user, msg));
        }

        Completable networkCalls = Completable.merge(networkCallList).hide();
        Single<String[]> postCreationObs = rpcApi.timelineCreatePost(msg, entry.entry.attachments, entry.sharedToMap);

        // toV2Single bridges the RxJava 1 create call into the RxJava 2 chain; the resulting
        // Disposable is turned back into an RxJava 1 Subscription at the end so callers and
        // mGlobalSubscription see one type.
        Disposable disposable = networkCalls.andThen(RxJavaInterop.toV2Single(postCreationObs)).subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] ids) {
                        Logbook.logCreatePost();
                        // ids[0] and ids[1] become the post id and revision, which timeline()
                        // matches against the dataset to drop this placeholder.
                        entry.status = SendingStatus.SENT;
                        entry.id = ids[0];
                        entry.rev = ids[1];
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        entry.status = SendingStatus.FAILED;
                        updateTimeline();
                    }
                });
        return RxJavaInterop.toV1Subscription(disposable);
    }

    /**
     * The emitted value carries nothing; each emission only signals that local state changed.
     */
    private void updateTimeline() {
        updates.onNext(null);
    }

    /**
     * Seeded with null so timeline() and getFakeUpdates() get a first emission on subscription;
     * combineLatest in timeline() needs one value from each source before it can emit anything.
     */
    public BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);

    /**
     * Removes the placeholder under the lock, matching by equals, and emits so it disappears from
     * both timeline() and getFakeUpdates().
     */
    public void cancel(final AbstractTimeLineContentItem entry) {
        synchronized (mContentMonitor) {
            mFakeContentList.remove(entry);
        }
        updateTimeline();
    }

    /**
     * Builds a placeholder photo dated now and owned by the current attendee, wrapped in a
     * one-photo group because sendPhoto reads the group's first photo. The group is listed before
     * sending starts, so every status change, even an immediate failure when no photo attachment
     * exists, applies to an item already shown. Returns the send subscription, which is also
     * tracked for destroy().
     */
    public Subscription createPhoto(final String text,
                                    final List<Attachment> attachments,
                                    final List<SocialNetwork> socialNetworks,
                                    final Map<String, Boolean> sharedToMap) {
        final Attendee user = userAttendeeProvider.attendee();

        final TimeLinePhoto fakePhoto = new TimeLinePhoto();
        fakePhoto.entry = new TimeLinePhotoContentEntry();
        fakePhoto.entry.createdAt = fakePhoto.entry.updatedAt = new Date();
        fakePhoto.entry.attrs = new TimeLinePhotoContentEntry.PhotoAttrs();
        fakePhoto.entry.attrs.title = text;
        fakePhoto.entry.attachments = attachments;
        fakePhoto.entry.owner = user;
        fakePhoto.entry.hidden = Hidden.shown();
        fakePhoto.status = SendingStatus.SENDING;
        // Stored on the placeholder because sendPhoto and sendPost read the sharing map from the
        // item, so a retry sends the same sharing choice.
        fakePhoto.sharedToMap = sharedToMap;
        fakePhoto.fake = true;

        final TimeLineDisplayGroup fakeGroup = new TimeLineDisplayGroup(Arrays.asList(fakePhoto));
        // The group's status is what getFakeUpdates() and timeline() filter on, so it must start
        // as SENDING alongside the photo's.
        fakeGroup.status = SendingStatus.SENDING;

        addFake(fakeGroup);

        final Subscription s = sendPhoto(fakeGroup, socialNetworks);
        mGlobalSubscription.add(s);
        return s;
    }

    /**
     * Same flow as createPhoto for a text post, where the placeholder itself is the list item.
     * socialNetworks is handed to sendPost, which iterates it, so it must not be null.
     */
    public Subscription createPost(final String text,
                                   final List<Attachment> attachments,
                                   final List<SocialNetwork> socialNetworks,
                                   final Map<String, Boolean> sharedToMap) {
        final Attendee user = userAttendeeProvider.attendee();

        final TimeLinePost fakePost = new TimeLinePost();
        fakePost.entry = new TimeLinePostContentEntry();
        fakePost.entry.createdAt = fakePost.entry.updatedAt = new Date();
        fakePost.entry.attrs = new TimeLinePostContentEntry.PostAttrs();
        fakePost.entry.attrs.text = text;
        fakePost.entry.attachments = attachments;
        fakePost.entry.owner = user;
        fakePost.entry.hidden = Hidden.shown();
        fakePost.status = SendingStatus.SENDING;
        fakePost.sharedToMap = sharedToMap;
        fakePost.fake = true;

        addFake(fakePost);

        final Subscription s = sendPost(fakePost, socialNetworks);
        mGlobalSubscription.add(s);
        return s;

    }

    /**
     * Unsubscribes every tracked request and share. An unsubscribed CompositeSubscription
     * unsubscribes anything added later right away, so sends, edits and retries started after this
     * are cancelled as soon as they are registered.
     */
    public void destroy() {
        mGlobalSubscription.unsubscribe();
    }

    /**
     * Records the edit as SENDING before the request starts, so getContentEdit() returns it while
     * in flight, and replaces any earlier edit for the same id. Returns the request subscription,
     * which is also tracked for destroy().
     */
    public Subscription edit(final String id,
                             final String rev,
                             final String text,
                             final List<Attachment> attachments,
                             final boolean isPhoto) {

        ContentEditAction action = new ContentEditAction(id, rev, SendingStatus.SENDING, text, attachments, isPhoto);
        mEditsMap.put(id, action);
        updateTimeline();

        Subscription s = editPostRequest(action);

        mGlobalSubscription.add(s);
        return s;
    }

    /**
     * Returns the pending, failed or already sent edit for id, or null once timeline() or cancel()
     * has removed it.
     */
    public ContentEditAction getContentEdit(final String id) {
        return mEditsMap.get(id);
    }

    /**
     * For each emission of updates, builds a fresh list of failed placeholders followed by failed
     * edits, each as a FailedAction with a localized text and retry and cancel callbacks.
     * switchMap drops the previous pass when a new emission arrives, and both sources are copied
     * before iteration so changes during a pass do not affect it. Example: one failed photo group
     * and one failed post edit give a list of two, the send-failure text for the photo first, then
     * the edit-failure text for the message.
     */
    public Observable<List<FailedAction>> getFakeUpdates() {
        return updates.switchMap(new Func1<Void, Observable<List<FailedAction>>>() {
            @Override
            public Observable<List<FailedAction>> call(Void aVoid) {
                return Observable
                        .concat(
                                // display failed items that are not in items data set
                                Observable
                                    .from(new ArrayList<AbstractTimeLineContentItem>(mFakeContentList))
                                        .filter(new Func1<AbstractTimeLineContentItem, Boolean>() {
                                            @Override
                                            public Boolean call(AbstractTimeLineContentItem entry) {
                                                return entry.status == SendingStatus.FAILED;
                                            }
                                        }).map(new Func1<AbstractTimeLineContentItem, FailedAction>() {
                                    @Override
                                    public FailedAction call(final AbstractTimeLineContentItem displayable) {
                                        // A TimeLineDisplayGroup is reported as a photo and any
                                        // other placeholder as a message; the lowercased word is
                                        // inserted into the format string.
                                        final boolean isPhoto = (displayable instanceof TimeLineDisplayGroup);
                                        final String msg = ctx.getString(
                                                R.string.your_smth_couldnt_be_sent,
                                                ctx.getString(isPhoto ? R.string.photo : R.string.message).toLowerCase());
                                        return new FailedAction(msg, new Runnable() {
                                            @Override
                                            public void run() {
                                                // retry takes Object and dispatches on the runtime
                                                // type, here the post or photo group branch.
                                                retry(displayable);
                                            }
                                        }, new Runnable() {
                                            @Override
                                            public void run() {
                                                // Resolves at compile time to the
                                                // cancel(AbstractTimeLineContentItem) overload,
                                                // which removes the placeholder from the list.
                                                cancel(displayable);
                                            }
                                        });
                                    }
                                }),
                                Observable
                                    .from(new ArrayList<>(mEditsMap.values()))
                                        .filter(new Func1<ContentEditAction, Boolean>() {
                                            @Override
                                            public Boolean call(ContentEditAction action) {
                                                return action.status == SendingStatus.FAILED;
                                            }
                                        }).map(new Func1<ContentEditAction, FailedAction>() {

                                    @Override
                                    public FailedAction call(final ContentEditAction action) {

                                        final boolean isPhoto = action.isPhoto;
                                        final String msg = ctx.getString(
                                                R.string.your_smth_couldnt_be_edited,
                                                ctx.getString(isPhoto ? R.string.photo : R.string.message).toLowerCase());

                                        return new FailedAction(msg, new Runnable() {
                                            @Override
                                            public void run() {
                                                // Dispatches at runtime to the ContentEditAction
                                                // branch of retry, which resends the edit.
                                                retry(action);
                                            }
                                        }, new Runnable() {
                                            @Override
                                            public void run() {
                                                // Resolves to cancel(ContentEditAction), which
                                                // removes the edit from mEditsMap by its id.
                                                cancel(action);
                                            }
                                        });
                                    }
                                })
                        ).toList();

            }
        });
    }

    /**
     * Restarts a failed send or edit, dispatching on the runtime type. The status goes back to
     * SENDING and updates emits before resending, so the item leaves the failure list at once.
     * Posts are resent with no social networks and photos with null, so retries never share again;
     * an edit is resent with the action's current revision. Any other object returns an empty
     * subscription and changes nothing.
     */
    public Subscription retry(final Object entry) {

        if (entry instanceof TimeLinePost) {
            ((TimeLinePost) entry).status = SendingStatus.SENDING;
            updateTimeline();
            Subscription s = sendPost((TimeLinePost)entry, Collections.<SocialNetwork>emptyList());
            mGlobalSubscription.add(s);
            return s;
        } else if (entry instanceof TimeLineDisplayGroup) {
            ((TimeLineDisplayGroup) entry).status = SendingStatus.SENDING;
            updateTimeline();
            Subscription s = sendPhoto((TimeLineDisplayGroup)entry, null);
            mGlobalSubscription.add(s);
            return s;
        } else if (entry instanceof ContentEditAction) {
            ContentEditAction action = (ContentEditAction) entry;
            action.status = SendingStatus.SENDING;
            updateTimeline();
            Subscription s = editPostRequest(action);
            mGlobalSubscription.add(s);
            return s;
        }

        return Subscriptions.empty();
    }

    /**
     * Removes whatever edit is stored under action.id, which may be a newer action for the same
     * id, and emits so it leaves the failure list.
     */
    public void cancel(final ContentEditAction action) {
        mEditsMap.remove(action.id);
        updateTimeline();
    }

    /**
     * Server timeline with local placeholders merged in. Each dataset list is filtered of empty
     * items and, as a side effect, used to drop confirmed placeholders and outdated edits;
     * combineLatest with updates re-emits the last filtered list whenever local state changes.
     * Each result puts non-failed placeholders ahead of the dataset items and then removes
     * duplicates by timestamp.
     */
    public Observable<List<AbstractTimeLineContentItem>> timeline() {
        return Observable.combineLatest(
                timelineDataset.getUpdates().flatMap(new Func1<List<AbstractTimeLineContentItem>, Observable<List<AbstractTimeLineContentItem>>>() {
                    @Override
                    public Observable<List<AbstractTimeLineContentItem>> call(List<AbstractTimeLineContentItem> entries) {
                        return Observable.from(entries).filter(new Func1<AbstractTimeLineContentItem, Boolean>() {
                            @Override
                            public Boolean call(AbstractTimeLineContentItem entry) {
                                // Keeps a post only with non-blank text, a photo group only with
                                // at least one photo, and any other item when non-null; the checks
                                // on posts and groups run through Utils.nullSafe with false as the
                                // fallback argument. Example: a post whose text is "   " trims to
                                // "" and is dropped.
                                return (entry instanceof TimeLinePost) ?
                                        Utils.nullSafe(new Callable<Boolean>() {
                                            @Override
                                            public Boolean call() throws Exception {
                                                return !TextUtils.isEmpty((
                                                        ((TimeLinePost) entry).entry.attrs.text).trim());
                                            }
                                        }, false) :
                                        (entry instanceof TimeLineDisplayGroup) ?
                                                Utils.nullSafe(new Callable<Boolean>() {
                                                    @Override
                                                    public Boolean call() throws Exception {
                                                        return !((TimeLineDisplayGroup) entry).entry.isEmpty();
                                                    }
                                                }, false) :
                                                entry != null;
                            }
                        }).doOnNext(new Action1<AbstractTimeLineContentItem>() {

                            @Override
                            public void call(AbstractTimeLineContentItem entry) {
                                // Side effect only: the item passes through unchanged while
                                // matching placeholders and edits are removed from local state.
                                if (entry instanceof TimeLineDisplayGroup) {
                                    final TimeLineDisplayGroup entryGroup = (TimeLineDisplayGroup) entry;
                                    // see if we have photos in posting list
                                    Observable.from(new ArrayList<AbstractTimeLineContentItem>(mFakeContentList))
                                            .ofType(TimeLineDisplayGroup.class)
                                            .filter(new Func1<TimeLineDisplayGroup, Boolean>() {
                                                @Override
                                                public Boolean call(TimeLineDisplayGroup displayGroup) {
                                                    // if we find the same ID, remove
                                                    for (TimeLinePhoto e : entryGroup.entry) {
                                                        // Matches when any photo in the server group has the
                                                        // id of the placeholder's first photo and that
                                                        // placeholder is SENT; the status check keeps
                                                        // placeholders that are still sending or have
                                                        // failed.
                                                        if (e.id.equals(displayGroup.entry.get(0).id) &&
                                                                displayGroup.entry.get(0).status == SendingStatus.SENT)
                                                            return true;
                                                    }
                                                    return false;
                                                }
                                            })
                                            .subscribe(new Action1<TimeLineDisplayGroup>() {
                                                @Override
                                                public void call(TimeLineDisplayGroup timeLinePhoto) {
                                                    synchronized (mContentMonitor) {
                                                        // Removal takes the lock; the list being filtered is
                                                        // a copy, so removing here does not disturb the
                                                        // iteration.
                                                        mFakeContentList.remove(timeLinePhoto);
                                                    }
                                                }
                                            });

                                    //cleanup edits
                                    Observable
                                            .from(entryGroup.entry)
                                            .filter(new Func1<TimeLinePhoto, Boolean>() {
                                                @Override
                                                public Boolean call(TimeLinePhoto post) {
                                                    // Looks up an edit for each photo in the server
                                                    // group; photos with no pending edit are skipped.
                                                    ContentEditAction postEdit = mEditsMap.get(post.id);
                                                    // Revisions are compared as strings, so an edit is
                                                    // cleared when the server revision sorts after the
                                                    // edit's revision, or when the edit has no revision.
                                                    return postEdit != null && (postEdit.rev == null || post.rev.compareTo(postEdit.rev) > 0);
                                                }
                                            }) //only if there is a newer rev of edited post
                                            .subscribe(new Action1<TimeLinePhoto>() {
                                                @Override
                                                public void call(final TimeLinePhoto entry) {
                                                    ContentEditAction removed = mEditsMap.remove(entry.id);
                                                }
                                            });
                                } else if (entry instanceof TimeLinePost) {
                                    final TimeLinePost post = (TimeLinePost) entry;

                                    // Same removal for text posts: a SENT placeholder carrying the
                                    // dataset post's id is dropped.
                                    Observable.from(new ArrayList<>(mFakeContentList))
                                            .ofType(TimeLinePost.class)
                                            .filter(new Func1<TimeLinePost, Boolean>() {
                                                @Override
                                                public Boolean call(TimeLinePost displayGroup) {
                                                    // if we find the same ID, remove
                                                    return post.id.equals(displayGroup.id) &&
                                                            displayGroup.status == SendingStatus.SENT;
                                                }
                                            })
                                            .subscribe(new Action1<TimeLinePost>() {
                                                @Override
                                                public void call(TimeLinePost timeLinePost) {
                                                    synchronized (mContentMonitor) {
                                                        mFakeContentList.remove(timeLinePost);
                                                    }
                                                    Timber.d("removed pending new post for %s", timeLinePost.id);
                                                }
                                            });

                                    ContentEditAction postEdit = mEditsMap.get(post.id);
                                    // Example: an edit with revision "5" meets a server revision
                                    // "6", so "6".compareTo("5") > 0 and the edit is removed;
                                    // equal strings give 0 and the edit stays.
                                    if (postEdit != null && (postEdit.rev == null || post.rev.compareTo(postEdit.rev) > 0)) {
                                        mEditsMap.remove(post.id);
                                        Timber.d("removed pending edit for %s", post.id);
                                    }
                                }
                            }
                        }).toList();
                    }
                }),
                updates,
                new Func2<List<AbstractTimeLineContentItem>, Void, List<AbstractTimeLineContentItem>>() {
                    // Combines the two sources only for timing; the Void from updates is discarded
                    // and the latest filtered dataset list is passed on.
                    @Override
                    public List<AbstractTimeLineContentItem> call(List<AbstractTimeLineContentItem> entries, Void aVoid) {
                        return entries;
                    }
                }
        ).flatMap(new Func1<List<AbstractTimeLineContentItem>, Observable<List<AbstractTimeLineContentItem>>>() {
            @Override
            public Observable<List<AbstractTimeLineContentItem>> call(List<AbstractTimeLineContentItem> entries) {
                // Runs on every combined emission: placeholders that are SENDING or SENT come
                // first, then the dataset items.
                return Observable.concat(
                        // pending items that have not failed, together with the items data set
                        Observable.from(mFakeContentList)
                                .filter(new Func1<AbstractTimeLineContentItem, Boolean>() {
                                    @Override
                                    public Boolean call(AbstractTimeLineContentItem entry) {
                                        return entry.status != SendingStatus.FAILED;
                                    }
                                }), Observable.from(entries)
                ).distinct(new Func1<AbstractTimeLineContentItem, Long>() {
                    @Override
                    public Long call(AbstractTimeLineContentItem entry) {
                        // distinct keeps the first item per millisecond value of getTimeStamp(),
                        // so a placeholder shadows a dataset item with the same value. Example: a
                        // placeholder and a dataset post both at 1700 ms give only the
                        // placeholder.
                        return entry.getTimeStamp().getTime();
                    }
                }).toList();
            }

        });
    }
}
