package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.AppComponent;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppComponent;
import com.brivivel.android.app.dagger.components.DaggerSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.receivers.NetworkChangeReceiver;
import com.brivivel.android.app.receivers.ReminderReceiver;
import com.brivivel.android.app.utils.helpers.EmojiHelper;
import com.brivivel.android.app.utils.helpers.InternalFileManager;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import rx.Observable;
import timber.log.Timber;

/**
 * The application: builds the system component once, one app component per app id, and keeps one
 * AppStageComponent per (app id, event id); a null event id stands for the app itself.
 */
public class BaseBrivivelApplication extends Application {

    /**
     * Built once in onCreate. Every app component is built on it, so no component may be requested
     * before onCreate has run.
     */
    private SystemComponent systemComponent;

    /**
     * Keyed by app id. Entries are never removed, and they are reached only under the lock of
     * getOrCreateAppStageComponent.
     */
    private final Map<String, AppComponent> appComponents = new HashMap<>();

    /**
     * Keyed "appId/eventId". A null event id becomes the text "null", so "a1/null" is the stage of
     * app a1 itself. Entries are never removed.
     */
    private final Map<String, AppStageComponent> appStageComponents = new HashMap<>();

    /** The session under which each event's stage last loaded its config and the user's attendee. */
    private final Map<String, String> stageSessions = new HashMap<>();

    /**
     * The cast throws unless the manifest names this class, or a subclass of it, as the
     * application.
     */
    public static BaseBrivivelApplication getApp(Context context) {
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        PicassoProvider.initialize(this);
        EmojiHelper.initEmojis(this);
        InternalFileManager.initialize(this);
        GcmUtils.registerChatChannel(this);
        GcmUtils.registerAnnouncementChannel(this);
        GcmUtils.registerSocialChannel(this);
        ReminderReceiver.registerRemindersChannel(this);
        // connectivity changes reach only receivers registered in code (not the manifest's) from Android 7 on
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        systemComponent = DaggerSystemComponent.builder()
                .systemModule(new SystemModule(this))
                .build();
    }

    /**
     * Returns the stage component of the event, creating it on first use: its state is
     * rehydrated from its persister into the global store, then its epics start there.
     */
    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String eventId) {
        // For example, app "a1" with event "e7" gives "a1/e7", and app "a1" with no event gives
        // "a1/null".
        String key = appId + "/" + eventId;
        AppStageComponent appStageComponent = appStageComponents.get(key);
        if (appStageComponent == null) {
            AppComponent appComponent = getOrCreateAppComponent(appId);
            appStageComponent = appComponent.createAppStageComponent(new AppStageModule(eventId));
            // Stored before the dispatches below. A nested call on this thread then finds this
            // component instead of building a second one for the same key.
            appStageComponents.put(key, appStageComponent);

            GlobalAppActions actions = Actions.from(GlobalAppActions.class);
            Dispatcher dispatcher = appComponent.dispatcher();
            // Rehydration is dispatched before the epics start, so the epics first see the
            // persisted state and not an empty one.
            dispatcher.dispatch(actions.dispatchToAppStage(appId, eventId,
                    actions.rehydrate(appStageComponent.getPersister())));
            Set<AppStageEpic> epics = appStageComponent.appStageEpics();
            AppStageEpic stageEpic = (stageActions, state) -> Observable.from(epics)
                    .flatMap(epic -> epic.run(stageActions, state));
            dispatcher.dispatch(actions.runAppStageEpic(appId, eventId, stageEpic));
        }
        // an event has no splash to load its config and the user's attendee (both differ per user): its stage loads
        // them once made, and again when it is next used under another session (after a logout and a login)
        String session = appStageComponent.getPersister().load(StorageKeys.SESSION_ID);
        // The app's own stage (null event id) never reloads here. A null session is stored like
        // any other, which is why containsKey is needed: for a new key, get also returns null. A
        // later non-null session then counts as a change and triggers a reload.
        if (eventId != null && (!stageSessions.containsKey(key) || !Objects.equals(stageSessions.get(key), session))) {
            stageSessions.put(key, session);
            appStageComponent.getAppConfigsProvider().reload();
            // The app component already exists at this point, so this call only looks it up.
            getOrCreateAppComponent(appId).dispatcher().dispatch(Actions.from(GlobalAppActions.class)
                    .dispatchToAppStage(appId, eventId, UserAttendee.actionsCreator.reload()));
        }
        return appStageComponent;
    }

    private AppComponent getOrCreateAppComponent(String appId) {
        AppComponent appComponent = appComponents.get(appId);
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .systemComponent(systemComponent)
                    .appModule(new AppModule(appId))
                    .build();
            appComponents.put(appId, appComponent);
        }
        return appComponent;
    }
}
