package com.brivivel.android.app.dagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The graph as the Application builds it (DaggerSystemComponent with a SystemModule, then DaggerAppComponent): one
 * AppStageComponent per app and event, each with its own storage.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStageComponentTest {

    @Test
    public void oneStageComponentPerEventWithItsOwnStorage() {
        BaseBrivivelApplication app = BaseBrivivelApplication.getApp(RuntimeEnvironment.getApplication());

        // A null event stands for the app itself. The same app and event always give back the same
        // instance.
        AppStageComponent hub = app.getOrCreateAppStageComponent("demo-app", null);
        AppStageComponent event = app.getOrCreateAppStageComponent("demo-app", "ev-spring");
        assertSame(hub, app.getOrCreateAppStageComponent("demo-app", null));
        assertNotSame(hub, event);
        assertNotNull(hub.getAppConfigsProvider());
        assertNotNull(event.getAppNavigationProvider());

        // an event's own values stay in its storage; the session is the app's, shared by its events
        Persister eventStorage = event.getPersister();
        eventStorage.save(StorageKeys.ATTENDEE_TITLE, "Spring attendee");
        // The session is saved through the event's storage on purpose, to show it lands where the
        // app's component reads it.
        eventStorage.save(StorageKeys.SESSION_ID, "session-1");
        assertEquals("Spring attendee", eventStorage.load(StorageKeys.ATTENDEE_TITLE));
        // Seen from the app's component, the event's title must stay absent.
        assertNull(hub.getPersister().load(StorageKeys.ATTENDEE_TITLE));
        assertEquals("session-1", hub.getPersister().load(StorageKeys.SESSION_ID));
    }
}
