package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Store;

import java.util.Collections;

import timber.log.Timber;

/**
 * Forgets the signed-in user on this device: the session is dropped, the app state is cleared
 * (the global clear action, which every part of the state and its caches follows) and so are the
 * user's briefcases (favourites and notes). The server side of a logout is left to the caller.
 */
public class LogoutHelper {

    public String appId;
    public Store<GlobalAppState> dispatcher;
    public Persister persister;
    public EventsProvider eventsProvider;
    public Context context;
    public SharedPreferences appPrefs;

    /**
     * The fields are public and filled by the component's inject call. They stay null until it
     * runs.
     */
    public static LogoutHelper create(BaseBrivivelApplication application,
                                      AppStageComponent appStageComponent) {
        LogoutHelper helper = new LogoutHelper();
        appStageComponent.inject(helper);
        return helper;
    }

    public static LogoutHelper create(BaseAppActivity activity) {
        // The application and the stage component both come from the activity.
        return create(BaseBrivivelApplication.getApp(activity), activity.getAppStageComponent());
    }

    public void clearAppState() {
        Timber.d("Clearing the state of app %s", appId);
        // The stored session id is dropped before any state action is dispatched.
        persister.save(StorageKeys.SESSION_ID, null);
        // The clear action is given the persister, so the persisted state can be cleared along
        // with the in-memory state.
        dispatcher.dispatch(Actions.from(GlobalAppActions.class).clear(persister));
        // The briefcases are emptied by their own update, with an empty list rather than null.
        dispatcher.dispatch(Briefcases.actionCreator.update(Collections.emptyList()));
    }
}
