package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * The start as a person meets it: the splash asks the stand-in server for the hub settings, which require an access
 * code; a wrong code shows the app's error, the right one opens the main screen, whose home lists the events.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    private final StubServer server = new StubServer();

    @Before
    public void startServer() throws Exception {
        server.start(0);
        System.setProperty("brivivel.rpc.url", server.rpcUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void accessCodeThenMainScreen() throws Exception {
        StartApp.Session session = new StartApp.Session(new ArrayList<>());
        session.launch();
        session.settle(1500);
        assertEquals(AccessCodeActivity.class, session.current().getClass());

        session.step("type:access_code=1111");
        session.step("click:submit_button");
        session.settle(1500);
        Activity accessCode = session.current();
        assertEquals(AccessCodeActivity.class, accessCode.getClass());
        // the field shows its error in place of its hint
        FloatLabelEditText field = accessCode.findViewById(R.id.access_code);
        assertEquals(accessCode.getString(R.string.invalid_event_id), String.valueOf(field.getHint()));

        session.step("type:access_code=2468");
        session.step("click:submit_button");
        session.settle(4000);
        assertEquals(MainActivity.class, session.current().getClass());
    }

    /** The home of the main screen lists the server's events (featured first). */
    @Test
    public void homeListsTheServersEvents() throws Exception {
        StartApp.Session session = new StartApp.Session(new ArrayList<>());
        session.launch();
        session.step("type:access_code=2468");
        session.step("click:submit_button");
        session.settle(4000);
        assertEquals(MainActivity.class, session.current().getClass());
        assertNotNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Featured events"));
        assertNotNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Spring Summit 2027"));
        assertNotNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Autumn Workshop Days"));
    }

    /** The drawer of the main screen lists the app's own entries and the features of the server's config. */
    @Test
    public void drawerListsTheFeatures() throws Exception {
        StartApp.Session session = new StartApp.Session(new ArrayList<>());
        session.launch();
        session.step("type:access_code=2468");
        session.step("click:submit_button");
        session.settle(4000);
        ((BaseNavigationDrawerActivity) session.current()).openLeftMenu();
        session.settle(1000);
        View menu = session.current().findViewById(R.id.navigation_frame).findViewById(R.id.recycler_view);
        assertNotNull(StartApp.Session.byText(menu, "Home"));
        assertNotNull(StartApp.Session.byText(menu, "Your events"));
        // the app's config (stand-in server) has one feature, About
        assertNotNull(StartApp.Session.byText(menu, "About"));
    }
}
