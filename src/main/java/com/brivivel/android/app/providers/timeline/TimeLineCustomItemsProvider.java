/*
 * Produces locally generated timeline items, here a login prompt shown while the user is signed
 * out or has an unverified email, stamped with a date that is created once and kept in
 * SharedPreferences. customItemUpdates recombines the profile stream with the saved-date map,
 * which is read again on each preference update. The three fields are set after construction, for
 * example by TimeLineCustomItemsProvider_Factory.provideInstance, and must be non-null before
 * customItemUpdates is called.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.custom.LoginTimelineItem;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TimeLineCustomItemsProvider {

    public UserProfileProvider userProfileProvider;
    public ObjectMapper mObjectMapper;
    public SharedPreferences mSharedPreferences;

    public static final String CUSTOM_ITEMS_TIMESTAMPS = "custom_times_timestamps";
    public static final String LOGIN_CUSTOM_ITEM_DATE = "login_custom_item_date";

    public TimeLineCustomItemsProvider() {
    }

    /**
     * Emits the key once at subscription, then once for each value from the preference update
     * observable, and parses the JSON stored under it into a String-to-Date map; a missing entry
     * reads as "{}" and an unreadable one yields an empty map, so downstream always gets a map.
     */
    private Observable<Map<String, Date>> getSavedDatesUpdates() {
        return Observable.concat(
                Observable.just(CUSTOM_ITEMS_TIMESTAMPS),
                RxUtils.getSharedPrefUpdateObservable(mSharedPreferences, CUSTOM_ITEMS_TIMESTAMPS)
        )
                .observeOn(Schedulers.computation())
                .map((key) -> {
                    String jsonString = mSharedPreferences.getString(key, "{}");
                    try {
                        return mObjectMapper.readValue(jsonString,
                                mObjectMapper.getTypeFactory()
                                        .constructMapType(HashMap.class, String.class, Date.class));
                    } catch (IOException e) {
                        return new HashMap<>();
                    }
                });
    }

    public Observable<List<TimeLineItem>> customItemUpdates() {

        final Observable<Map<String, Date>> savedDatesObservable = getSavedDatesUpdates();

        return Observable.combineLatest(userProfileProvider.profileUpdates(), savedDatesObservable, (Profile profile, Map<String, Date> savedTimestamps) -> {

            List<TimeLineItem> customItems = new ArrayList<>(4);

            // Returns the stored date for key, or records the current time on first use and writes
            // the whole map back as JSON, so the item keeps the same timestamp across emissions; a
            // serialization failure skips the write but still returns the new date.
            Func1<String, Date> magicDate = key -> {
                Date date = savedTimestamps.get(key);
                if (date == null) {
                    date = new Date();
                    savedTimestamps.put(key, date);

                    try {
                        mSharedPreferences.edit()
                                .putString(CUSTOM_ITEMS_TIMESTAMPS, mObjectMapper.writeValueAsString(savedTimestamps))
                                .apply();
                    } catch (JsonProcessingException e) {
                    }
                }
                return date;
            };

            boolean loggedIn = profile != null;
            // profile is checked for null first, so verified() is only called on a signed-in
            // profile.
            if (!loggedIn || profile.verified() == ProfileUtils.EmailVerified.unverified) {
                Date loginTime = magicDate.call(LOGIN_CUSTOM_ITEM_DATE);
                LoginTimelineItem customItem = new LoginTimelineItem(loginTime);
                customItems.add(customItem);
            }

            return customItems;
        });
    }
}
