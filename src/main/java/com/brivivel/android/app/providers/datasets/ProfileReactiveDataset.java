/*
 * Exposes the user profile through the persisted-dataset interface while taking its data from
 * UserProfileProvider instead of from stored JSON. getUpdates and update are redirected to that
 * provider. fetchRemote emits nothing, so the base class's save step is never reached through it.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.StorageKeys;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;


import rx.Observable;

@Deprecated
@AppStageScope
public class ProfileReactiveDataset extends ReactivePersistentDataset<Profile, Void> {

    public final UserProfileProvider userProfileProvider;

    public ProfileReactiveDataset(@ForApplication SharedPreferences preferences,
                                  ObjectMapper mapper,
                                  Handler writeHandler,
                                  UserProfileProvider userProfileProvider) {
        super(StorageKeys.USER_PROFILE.id(), preferences,
                mapper.getTypeFactory().constructType(Profile.class),
                mapper,
                writeHandler);

        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public Observable<Profile> fetchRemote(Profile currentData, Void action) {
        // Completing without items means the base update(action) never calls save.
        return emptyUpdates();
    }

    @Override
    public Observable<Profile> getUpdates() {
        return userProfileProvider.profileUpdates();
    }

    @Override
    public Observable<Profile> update() {
        // The reload starts before subscribing. throttleWithTimeout waits for 500 ms of quiet:
        // with emissions at 0 ms and 200 ms, only the 200 ms profile is emitted, and first() then
        // completes.
        userProfileProvider.reload();
        return getUpdates()
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                .first();
    }

    public Observable<Profile> emptyUpdates() {
        return Observable.empty();
    }
}
