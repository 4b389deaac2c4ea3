package com.brivivel.android.app.start;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import com.brivivel.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import stubserver.StubServer;

/**
 * Base of the tests that walk the app: each test gets its own stand-in server, and the app's RPC URL points at it;
 * the walks take the start command's steps.
 */
public abstract class StubServerTest {

    /**
     * JUnit makes a new instance of the test class for every test, so each test gets its own
     * server and nothing that server keeps carries over to the next test.
     */
    protected final StubServer server = new StubServer();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The URLs below are read only after start,
        // because they carry that port.
        server.start(0);
        System.setProperty("brivivel.rpc.url", server.rpcUrl());
        // twitter4j reads these system properties, so the Twitter client's calls also go to the
        // stub server, under /twitter/.
        System.setProperty("twitter4j.restBaseURL", server.baseUrl() + "/twitter/");
        System.setProperty("twitter4j.oauth2.tokenURL", server.baseUrl() + "/twitter/oauth2/token");
    }

    @After
    public void stopServer() {
        // Stopped after every test, so the next test's server can start on a port of its own.
        server.stop();
    }

    protected static void steps(StartApp.Session session, String... steps) throws Exception {
        for (String step : steps) {
            session.step(step);
        }
    }

    /** The app started as the start command starts it, past the app's access code. */
    protected static StartApp.Session started() throws Exception {
        StartApp.Session session = new StartApp.Session(new ArrayList<>());
        session.launch();
        // the splash hands over to the access-code screen once the app's settings are in (later on a busy machine)
        for (int i = 0; i < 20 && session.current().findViewById(R.id.access_code) == null; i++) {
            // At most 20 rounds of 500 ms, about 10 s. After that the access code is typed whether
            // or not the field shows, and the step then fails.
            session.settle(500);
        }
        // The 3 s wait lets the app get past the access-code check before the caller's steps run.
        steps(session, "type:access_code=2468", "click:submit_button", "wait:3000");
        return session;
    }

    /** Logs in from the drawer as user@example.com (password user1234). */
    protected static void logIn(StartApp.Session session, String user) throws Exception {
        steps(session, "menu", "click:Log in", "click:Continue", "click:Log in",
                "type:email_edit_text=" + user + "@example.com", "type:password_edit_text=" + user + "1234",
                "click:login_button", "wait:5000");
    }

    /** Started, logged in as the user, in "Spring Summit 2027" (which the users attend); then the steps given. */
    protected static StartApp.Session inSpring(String user, String... then) throws Exception {
        StartApp.Session session = started();
        logIn(session, user);
        steps(session, "click:Spring Summit 2027", "wait:2000");
        steps(session, then);
        return session;
    }

    /** The texts show in the current activity or in the dialog on top of it. */
    protected static void assertShown(StartApp.Session session, String... texts) {
        // Only the latest dialog is searched; an older dialog still showing under it is not.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String text : texts) {
            View found = text(session, text);
            // The activity wins. The dialog is searched only when the text isn't in the activity
            // and the dialog still shows.
            if (found == null && dialog != null && dialog.isShowing()) {
                found = StartApp.Session.byText(dialog.getWindow().getDecorView(), text);
            }
            assertNotNull("on screen: " + text, found);
        }
    }

    /** The view that shows the text in the current activity, or null. */
    protected static View text(StartApp.Session session, String text) {
        return StartApp.Session.byText(session.current().getWindow().getDecorView(), text);
    }

    /**
     * Calls the server as the user (user@example.com, password user1234, signed in on a device of its own) in
     * "Spring Summit 2027", and returns the call's result.
     */
    protected JsonNode rpc(String user, String method, Object... params) throws Exception {
        // Every call logs in first, so each call runs in a fresh session and costs two requests.
        String session = post(null, "login", "email", user + "@example.com", user + "1234").get("session").asText();
        return post(session, method, params);
    }

    /** The demo user's first briefcase on the server whose field has the value (its id, its type, ...). */
    protected JsonNode briefcase(String field, String value) throws Exception {
        JsonNode all = rpc("demo", "briefcaseSync").get("items");
        for (JsonNode briefcase : all) {
            // path() keeps a briefcase that lacks the field from throwing. Fields compare as text,
            // so a numeric field matches its digits.
            if (value.equals(briefcase.path(field).asText())) {
                return briefcase;
            }
        }
        throw new AssertionError("the server has no briefcase with " + field + " " + value + ": " + all);
    }

    private JsonNode post(String session, String method, Object... params) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode body = mapper.createObjectNode().put("method", method);
        // Params go as a JSON array in the order given; with none, the array is empty.
        body.set("params", mapper.valueToTree(params));
        HttpURLConnection connection = (HttpURLConnection) new URL(server.rpcUrl()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // These headers put every call in the demo app and in Spring Summit (ev-spring).
        connection.setRequestProperty("x-kitapps-application-id", "demo-app");
        connection.setRequestProperty("x-kitapps-application-event", "ev-spring");
        // Only the login call passes null and goes without a session header.
        if (session != null) {
            connection.setRequestProperty("x-kitapps-application-session", session);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(mapper.writeValueAsBytes(body));
        }
        // An HTTP error status makes getInputStream throw, so a failed call fails the test. A
        // reply without "result" gives null.
        try (InputStream in = connection.getInputStream()) {
            return mapper.readTree(in).get("result");
        }
    }
}
