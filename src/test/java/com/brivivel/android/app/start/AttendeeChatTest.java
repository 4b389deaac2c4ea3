package com.brivivel.android.app.start;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * The attendees and the chat of an event, as the demo user meets them: signed in, in "Spring Summit 2027", from the
 * event's drawer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AttendeeChatTest {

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

    /**
     * The attendee list (sections by first name), the leaderboard (everyone ranked by points, with the points rules)
     * and an attendee's profile (points, message button, activity).
     */
    @Test
    public void attendeesLeaderboardAndProfile() throws Exception {
        StartApp.Session session = inEvent("click:Attendees");
        assertShows(session, "D", "Demo User", "G", "Grace Miller", "Acme Corp");

        steps(session, "click:title_layout", "click:leaderboard_header", "wait:1000");
        assertShows(session, "#1", "7 pts", "#2", "Linus Berg", "6 pts");
        steps(session, "click:info");
        assertShows(session, "For each photo you share");
        steps(session, "click:Close", "click:Grace Miller", "wait:2000");
        assertShows(session, "Grace Miller", "4 pts", "Private message", "Liked Demo's post");
    }

    /** Signs in as the demo user, opens the event and its drawer, then takes the steps given. */
    private static StartApp.Session inEvent(String... then) throws Exception {
        StartApp.Session session = new StartApp.Session(new ArrayList<>());
        session.launch();
        steps(session, "type:access_code=2468", "click:submit_button", "wait:3000", "menu", "click:Log in",
                "click:Continue", "click:Log in", "type:email_edit_text=demo@example.com",
                "type:password_edit_text=demo1234", "click:login_button", "wait:5000", "click:Spring Summit 2027",
                "wait:2000", "menu");
        steps(session, then);
        return session;
    }

    private static void steps(StartApp.Session session, String... steps) throws Exception {
        for (String step : steps) {
            session.step(step);
        }
    }

    /** The texts show in the current activity or in the dialog on top of it. */
    private static void assertShows(StartApp.Session session, String... texts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String text : texts) {
            View found = StartApp.Session.byText(session.current().getWindow().getDecorView(), text);
            if (found == null && dialog != null && dialog.isShowing()) {
                found = StartApp.Session.byText(dialog.getWindow().getDecorView(), text);
            }
            assertNotNull("on screen: " + text, found);
        }
    }
}
