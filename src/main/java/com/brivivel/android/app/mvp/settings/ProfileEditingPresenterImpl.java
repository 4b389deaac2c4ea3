/*
 * Feeds the profile-editing screen and saves its changes. loadUserData runs two independent loads:
 * one waits for the first non-null profile and the first non-null hub settings and hands over the
 * badge attributes together with those settings, the other streams the badge tags after sorting.
 * updateAvatar uploads an image and returns its URL. saveUserData sends the badge attributes and
 * then reloads both the profile and the attendee. Each of the four operations lives in its own
 * serial subscription, created in onViewAttached; until then every operation returns without doing
 * anything.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import androidx.core.util.Pair;

import app.settings.rx.AvatarUpdateErrorAction;
import app.settings.rx.ProfileTagsProcessor;
import app.settings.rx.UserAvatarReceivedAction;
import app.settings.rx.UserDataLoadingErrorAction;
import app.settings.rx.UserDataSavingFailedAction;
import app.settings.rx.UserInfoReceivedAction;
import app.settings.rx.UserTagsReceivedAction;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Loads the badge of the signed-in profile with the hub settings, and the badge tags to choose
 * from; uploads avatars through the image uploader and saves the badge with the RPC api, reloading
 * the profile and the attendee afterwards.
 */
public class ProfileEditingPresenterImpl extends BasePresenter<ProfileEditingPresenter.View>
        implements ProfileEditingPresenter {

    public final RpcApi rpcApi;
    public final Cursor<AppSettings.State> appSettingsCursor;
    public final UserProfileProvider userProfileProvider;
    public final BadgeTagsReactiveDataset badgeTagsReactiveDataset;
    public final UserAttendeeProvider userAttendeeProvider;
    public final ImageUploader imageUploader;

    /**
     * Each serial subscription holds at most one operation of its kind. Starting the same
     * operation again cancels the previous run, while the other kinds keep running.
     */
    public SerialSubscription userInfoSubscription;
    public SerialSubscription tagsSubscription;
    public SerialSubscription avatarSubscription;
    public SerialSubscription saveSubscription;

    public ProfileEditingPresenterImpl(RpcApi rpcApi, Cursor<AppSettings.State> appSettingsCursor,
                                       UserProfileProvider userProfileProvider,
                                       BadgeTagsReactiveDataset badgeTagsReactiveDataset,
                                       UserAttendeeProvider userAttendeeProvider,
                                       ImageUploader imageUploader) {
        this.rpcApi = rpcApi;
        this.appSettingsCursor = appSettingsCursor;
        this.userProfileProvider = userProfileProvider;
        this.badgeTagsReactiveDataset = badgeTagsReactiveDataset;
        this.userAttendeeProvider = userAttendeeProvider;
        this.imageUploader = imageUploader;
    }

    /**
     * Puts the tags in alphabetical order of their names, in place.
     */
    @SuppressWarnings("unchecked")
    public static void processTags(List tags) {
        // A null list is left alone. Sorting ignores case, and any element without a name counts
        // as "". For example, tags named "beta", "Alpha" and one with no name end up in the order
        // no-name, "Alpha", "beta".
        if (tags != null) {
            // The list is raw, so the comparator receives plain objects and tagName decides how to
            // read each one.
            Collections.sort(tags, (first, second) -> tagName(first).compareToIgnoreCase(tagName(second)));
        }
    }

    private static String tagName(Object tag) {
        String name = null;
        if (tag instanceof BadgeTag) {
            name = ((BadgeTag) tag).name();
        } else if (tag instanceof BadgeTagListItem) {
            name = ((BadgeTagListItem) tag).name();
        }
        // Elements that are neither tag type, or that have a null name, sort as the empty string,
        // which places them first.
        return name != null ? name : "";
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription compositeSubscription) {
        userInfoSubscription = new SerialSubscription();
        tagsSubscription = new SerialSubscription();
        avatarSubscription = new SerialSubscription();
        saveSubscription = new SerialSubscription();
        compositeSubscription.add(userInfoSubscription);
        compositeSubscription.add(tagsSubscription);
        compositeSubscription.add(avatarSubscription);
        compositeSubscription.add(saveSubscription);
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        // Loading starts on every binding. If onViewAttached hasn't created the subscriptions yet,
        // loadUserData returns without loading.
        loadUserData();
    }

    @Override
    public void loadUserData() {
        if (userInfoSubscription == null) {
            return;
        }
        // the badge is handed over once both the profile and the hub settings are there
        Observable<Profile> profile = userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .first();
        // If the cursor's stream completes before any settings arrive, first() fails and the view
        // gets a loading error.
        Observable<HubSettings> hubSettings = RxUtils.asObservable(appSettingsCursor)
                .map(AppSettings.State::settings)
                .filter(RxUtils.notNull)
                .first();
        // zip pairs one item from each side. Since both sides take only their first item, the view
        // receives exactly one badge.
        userInfoSubscription.set(Observable.zip(profile, hubSettings, Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> withView(new UserInfoReceivedAction(pair.first.badge().attrs(), pair.second)),
                        error -> withView(new UserDataLoadingErrorAction(error))));

        // Tags aren't limited to the first emission, so every update of the dataset reaches the
        // view after passing through the tag processor. A tag error is shown with the same action
        // as a profile error.
        tagsSubscription.set(badgeTagsReactiveDataset.update()
                .map(ProfileTagsProcessor.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> withView(new UserTagsReceivedAction(tags)),
                        error -> withView(new UserDataLoadingErrorAction(error))));
    }

    @Override
    public void updateAvatar(Uri avatarUri) {
        if (avatarSubscription == null) {
            return;
        }
        // Progress is shown before the upload starts, and both outcomes hide it again.
        withView(v -> v.showProgress(true));
        // The uploader returns an RxJava 2 Single. It is converted so that it fits the RxJava 1
        // serial subscription.
        avatarSubscription.set(RxJavaInterop.toV1Single(imageUploader.upload(avatarUri))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    withView(v -> v.showProgress(false));
                    withView(new UserAvatarReceivedAction(result.getUploadedImageUrl()));
                }, error -> {
                    withView(v -> v.showProgress(false));
                    withView(new AvatarUpdateErrorAction(error));
                }));
    }

    @Override
    public void saveUserData(BadgeAttributes badgeAttributes) {
        if (saveSubscription == null) {
            return;
        }
        withView(v -> v.showProgress(true));
        // On success, both providers are reloaded before the view is told that the data was saved.
        // A failure hides the progress first and then reports the error.
        saveSubscription.set(rpcApi.profileUpdate(badgeAttributes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    userProfileProvider.reload();
                    userAttendeeProvider.reload();
                    withView(v -> {
                        v.showProgress(false);
                        v.onUserDataSaved();
                    });
                }, error -> {
                    withView(v -> v.showProgress(false));
                    withView(new UserDataSavingFailedAction(error));
                }));
    }
}
