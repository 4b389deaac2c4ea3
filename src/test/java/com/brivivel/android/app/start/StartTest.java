/*
 * Runs the app from its launch under Robolectric with a paused looper, against the StubServer that
 * the base class provides. The tests cover the access code, the main screen, signing in and up,
 * settings, push notifications and back handling, each as an ordered sequence of steps on one
 * session. To see or change what the server holds, the tests reach its private store by
 * reflection: serverData reads the store or one of its fields, and field opens any field declared
 * by an object's own class. Changes to the store are made while holding the store's monitor.
 * Beyond the screens, rpc calls made as a named user check what the server keeps.
 */
package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.receivers.ReminderReceiver;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * The start as a person meets it: the splash asks the stand-in server for the hub settings, which require an access
 * code; a wrong code shows the app's error, the right one opens the main screen, whose home lists the events and whose
 * drawer lists the app's entries and features.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest extends StubServerTest {

    @Test
    public void accessCodeThenMainScreen() throws Exception {
        // A fresh session with no starting steps is launched by hand, and settle gives the splash
        // time for its server request before the current activity is checked.
        StartApp.Session session = new StartApp.Session(new ArrayList<>());
        session.launch();
        session.settle(1500);
        assertEquals(AccessCodeActivity.class, session.current().getClass());

        // The server refuses 1111 and accepts 2468, as the assertions that follow each submit
        // show.
        session.step("type:access_code=1111");
        session.step("click:submit_button");
        session.settle(1500);
        Activity accessCode = session.current();
        assertEquals(AccessCodeActivity.class, accessCode.getClass());
        // the field shows its error in place of its hint
        FloatLabelEditText field = accessCode.findViewById(R.id.access_code);
        // The hint is compared with the app's own string resource, so the check follows whatever
        // text the resources hold.
        assertEquals(accessCode.getString(R.string.invalid_event_id), String.valueOf(field.getHint()));

        session.step("type:access_code=2468");
        session.step("click:submit_button");
        // A longer settle covers loading the main screen and its events after the accepted code.
        session.settle(4000);
        assertEquals(MainActivity.class, session.current().getClass());
        // the home lists the server's events, featured first, with their first and last days
        assertShown(session, "Featured events", "Spring Summit 2027", "Mar 10\u2009\u2013\u200911, 2027", "Autumn Workshop Days");

        // the drawer lists the app's own entries, "Event code" because the hub settings have the access code on, and
        // the features of the app's config (stand-in server): About and two galleries
        session.step("menu");
        // The entries are looked up only inside the drawer's list under navigation_frame, so the
        // same text elsewhere on screen cannot satisfy the checks.
        View menu = session.current().findViewById(R.id.navigation_frame).findViewById(R.id.recycler_view);
        assertNotNull(StartApp.Session.byText(menu, "Home"));
        assertNotNull(StartApp.Session.byText(menu, "Your events"));
        assertNotNull(StartApp.Session.byText(menu, "Event code"));
        assertNotNull(StartApp.Session.byText(menu, "About"));

        // a demo asked for from the home's toolbar reaches the server; the thanks stay on screen until their OK
        steps(session, "back", "click:Request a demo", "type:firstname_edit_text=Ann Lee",
                "type:email_edit_text=ann@acme.example", "click:submit_button", "wait:1000");
        // The wait step gives the request time to reach the server before the thanks are checked.
        assertShown(session, "Thank you! We will contact you soon.");
        // The server records demo requests in its store, so reading them back proves the form's
        // e-mail was sent.
        assertTrue(String.valueOf(serverData("demoRequests")).contains("ann@acme.example"));
        session.step("click:OK");

        // the operator changes the access code: the next reload of the hub settings (a pull on About) is refused, and
        // the app asks for the code again; the new one opens the main screen
        Object store = serverData(null);
        // Holding the store's monitor keeps this change from interleaving with any code that
        // synchronizes on the same object.
        synchronized (store) {
            field(store, "accessCode").set(store, "1357");
        }
        steps(session, "menu", "click:About", "pull");
        assertEquals(AccessCodeActivity.class, session.current().getClass());
        // Only the new code, 1357, gets past the access-code screen again.
        steps(session, "type:access_code=1357", "click:submit_button", "wait:3000");
        assertEquals(MainActivity.class, session.current().getClass());
    }

    /**
     * Joining an event asks a guest to sign up; after logging in from there, the card checks the user in and opens
     * the event, whose timeline shows the server's posts and whose drawer lists the event's features.
     */
    @Test
    public void checkInOpensTheEventWithItsMenu() throws Exception {
        // started leaves the session on the main screen, since the first step clicks an event card
        // on the home.
        StartApp.Session session = started();
        steps(session, "click:Spring Summit 2027", "click:Join event", "click:Continue", "click:Log in",
                "type:email_edit_text=demo@example.com", "type:password_edit_text=demo1234", "click:login_button",
                "wait:4000", "click:Join event", "wait:2000", "menu");
        // eventId on the drawer activity tells which event opened; ev-spring is the server's key
        // for the card that was clicked.
        assertEquals("ev-spring", ((BaseNavigationDrawerActivity) session.current()).eventId);
        // the timeline: the event's header, then the server's posts
        View content = session.current().findViewById(R.id.content_frame);
        // The header text and the post are looked up only inside content_frame, which keeps drawer
        // texts out of the match.
        assertNotNull(StartApp.Session.byText(content, "Two days of talks"));
        assertNotNull(StartApp.Session.byText(content, "Who is going to the workshops?"));
        View menu = session.current().findViewById(R.id.navigation_frame);
        assertNotNull(StartApp.Session.byText(menu, "Attendees"));
        assertNotNull(StartApp.Session.byText(menu, "Schedule"));
        // the hub settings have contact scan (leads) on
        assertNotNull(StartApp.Session.byText(menu, "Contact scan"));
    }

    /**
     * Signed in: an attendee's link opens the profile, an unknown id its error state; leaving an event from the
     * drawer checks out on the server; an invitation-only event takes its invitation code (a wrong one is explained)
     * and opens; when its operator takes the user off the event, the next call is refused ("Permission denied") and
     * the app closes the event.
     */
    @Test
    public void attendeeLinkLeaveAndInvitationOnlyEvent() throws Exception {
        StartApp.Session session = started();
        logIn(session, "demo");
        // The deep link names an attendee id the server does not know, which produces the error
        // state. The link that follows names a known attendee.
        steps(session, "open:brivivel://insights/attendee?eventKey=ev-spring&contentKey=p-nobody", "wait:1500");
        assertShown(session, "The attendee details could not be loaded.");
        steps(session, "back", "open:brivivel://insights/attendee?eventKey=ev-spring&contentKey=p-grace", "wait:1500");
        // The known attendee's profile shows the name, the points and the messaging action.
        assertShown(session, "Grace Miller", "4 pts", "Private message");

        // The checkout entry asks for confirmation, and Leave gives it.
        steps(session, "back", "menu", "click:checkout", "click:Leave");
        // the other attendees of Spring Summit, as grace sees them: linus only
        assertEquals(1, rpc("grace", "attendeesList").path("totalCount").asInt());

        // The wrong invitation code is tried first. The field keeps the error in its hint, and the
        // screen stays open for the right code.
        steps(session, "back", "click:Autumn Workshop Days", "click:Join event",
                "type:access_code=AUT-0000", "click:submit_button");
        FloatLabelEditText password = session.current().findViewById(R.id.access_code);
        assertEquals("You are not on the invite list of this event.", String.valueOf(password.getHint()));
        steps(session, "type:access_code=AUT-1234", "click:submit_button", "wait:2000");
        Activity autumn = session.current();
        // The right code opens the event's drawer activity, which is kept in autumn so it can be
        // checked after it stops being current.
        assertEquals("ev-autumn", ((BaseNavigationDrawerActivity) autumn).eventId);
        assertShown(session, "Bring a laptop with a JDK installed.");

        // The signed-in attendee is removed from the event's stage on the server, under the
        // store's monitor, so the next call for this event is refused.
        Object store = serverData(null);
        synchronized (store) {
            Object stage = ((Map<?, ?>) serverData("stages")).get("ev-autumn");
            ((Map<?, ?>) field(stage, "attendees").get(stage)).remove("p-demo");
        }
        // The pull makes a fresh call for the event, and that call meets the refusal.
        session.step("pull");
        assertShown(session, "You do not have access to this event.");
        // Confirming the dialog is what closes the event's screen, checked through the reference
        // kept earlier.
        session.step("click:OK");
        // the event's screen is closed
        assertTrue(autumn.isDestroyed());
    }

    /** The stand-in server's data (its store, or one of the store's fields), which only reflection reaches from here. */
    private Object serverData(String name) throws Exception {
        // store is a private field of StubServer, and setAccessible opens it for reading.
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object data = store.get(server);
        // A null name returns the whole store; any other name returns that field of the store,
        // read through field.
        return name == null ? data : field(data, name).get(data);
    }

    private static Field field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field inherited from a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * The whole featured list, searched: the search keeps the matching events, and says so when none matches. The
     * search of the server's events does the same, and offers the event code when none matches: a wrong code is
     * explained, the right one finds the event's card.
     */
    @Test
    public void eventsListSearch() throws Exception {
        StartApp.Session session = started();
        // see_all opens the full featured list, which has its own search action.
        session.step("click:see_all");
        session.step("click:action_search");
        session.step("type:search_view=autumn");
        // The decor view covers the whole window, so any view in it that shows the text counts.
        View screen = session.current().getWindow().getDecorView();
        assertNotNull(StartApp.Session.byText(screen, "Autumn Workshop Days"));
        assertNull(StartApp.Session.byText(screen, "Spring Summit 2027"));
        session.step("type:search_view=zzz");
        assertNotNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "No results found for \"zzz\""));

        // the empty "Your events" offers the search of the server's events; none matching offers the event code, where
        // a wrong code is explained and the right one finds the event's card
        steps(session, "up", "menu", "click:Your events", "click:search_events", "type:search_view=autumn");
        assertNotNull(text(session, "Autumn Workshop Days"));
        assertNull(text(session, "Spring Summit 2027"));
        steps(session, "type:search_view=zzz");
        // With no match among the server's events, the screen asks for the event ID instead of
        // showing a plain empty message.
        assertShown(session, "Please enter the event ID");
        steps(session, "click:search_events", "type:access_code=NOPE", "click:submit_button");
        FloatLabelEditText code = session.current().findViewById(R.id.access_code);
        assertEquals("Invalid event ID", String.valueOf(code.getHint()));
        // The accepted code opens the event's card, shown by its header text and its join button.
        steps(session, "type:access_code=SPRING27", "click:submit_button");
        assertShown(session, "Two days of talks", "Join event");
    }

    /** Signing up from the drawer's header makes the account on the server and signs it in. */
    @Test
    public void signUpFromTheMenu() throws Exception {
        StartApp.Session session = started();
        // The long wait covers creating the account and signing it in before the drawer is opened.
        steps(session, "menu", "click:Log in", "click:Continue", "type:email_edit_text=new@example.com",
                "type:password_edit_text=secret99", "type:repeat_password_edit_text=secret99", "click:checkbox",
                "click:sign_up_button", "wait:5000", "menu");
        assertEquals(MainActivity.class, session.current().getClass());
        // No name was given, so the header shows the part of the e-mail before the @.
        assertNotNull(StartApp.Session.byText(session.current().findViewById(R.id.navigation_frame), "new"));
    }

    /**
     * The header of a signed-in user opens the settings, in a modal screen with its title and a close button: the
     * profile saved there, with a photo picked, cropped and uploaded, comes back from the server, as do the
     * notification and recommendation switches; another device's session is logged out from the devices list. The
     * event's link feature fills in the saved profile, and the contact scan shows the attendee's barcode. The
     * password changes only with the right current one, and the e-mail after its verification; logging out starts
     * the app again with nobody signed in, and the new e-mail and password sign in.
     */
    @Test
    public void settingsSaveTheProfileAndLogOut() throws Exception {
        StartApp.Session session = started();
        logIn(session, "demo");
        steps(session, "menu", "click:Demo User");
        // The settings open in a ModalActivity, whose toolbar carries the title and the close
        // icon.
        Toolbar toolbar = ((ModalActivity) session.current()).getToolbar();
        assertEquals("Settings", String.valueOf(toolbar.getTitle()));
        // The navigation icon is matched by the resource it was created from, which the drawable's
        // shadow records.
        assertEquals(R.drawable.ic_close, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        // A blank 320 by 240 JPEG in a temporary file is what the pick step hands over as the
        // chosen photo.
        File photo = File.createTempFile("avatar", ".jpg");
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        steps(session, "click:Profile", "type:company_edit_text=Acme", "click:avatar_image_view", "click:Choose photo",
                "pick:" + photo);
        // the crop window's lower right corner dragged to the middle of the photo (the photo comes in square)
        ImageView crop = session.current().findViewById(R.id.crop_image_view);
        // The picked bitmap's bounds are mapped through the image matrix and shifted by the
        // padding. This gives where the image sits in the view's own coordinates, where touch
        // events are delivered.
        Bitmap picked = ((BitmapDrawable) crop.getDrawable()).getBitmap();
        RectF window = new RectF(0, 0, picked.getWidth(), picked.getHeight());
        crop.getImageMatrix().mapRect(window);
        window.offset(crop.getPaddingLeft(), crop.getPaddingTop());
        long now = SystemClock.uptimeMillis();
        crop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, window.right, window.bottom, 0));
        // Down, move and up come in this order with one timestamp, so the view sees a single drag
        // from the corner to the centre.
        for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            crop.dispatchTouchEvent(MotionEvent.obtain(now, now, action, window.centerX(), window.centerY(), 0));
        }
        // The crop is confirmed, the upload gets time to finish, and the profile is saved and
        // reopened, so the checks below read what came back.
        steps(session, "click:OK", "wait:1500", "click:save_button", "wait:1000", "click:Profile");
        // the reopened profile: the company and a photo (its edit badge shows only over a picture)
        assertNotNull(text(session, "Acme"));
        assertEquals(View.VISIBLE, session.current().findViewById(R.id.edit_avatar_badge).getVisibility());
        steps(session, "back", "click:Notification settings", "click:push_notifications_switch", "back",
                "click:Recommendations", "click:sessions_switch", "click:The recommendations are not relevant",
                "click:Apply", "back");
        // rpc reads the profile as the server holds it, independently of what the app shows.
        JsonNode profile = rpc("demo", "myProfile");
        JsonNode badge = profile.path("badge").path("attrs");
        assertEquals("Acme", badge.path("company").asText());
        // badge.toString() is the failure message, so a wrong icon URL shows the whole badge.
        assertTrue(badge.toString(), badge.path("icon").asText().startsWith(server.baseUrl() + "/images/img"));
        // the photo kept is the square that the crop window cut out of the picked one
        BufferedImage avatar = ImageIO.read(new URL(badge.path("icon").asText()));
        // The avatar must be square, with a side close to half the picked bitmap's width: dragging
        // the corner to the centre halves the side. For example, a picked width of 240 expects
        // about 120, and the delta of 2 allows for rounding.
        assertEquals(avatar.getHeight(), avatar.getWidth());
        assertEquals(picked.getWidth() / 2, avatar.getWidth(), 2);
        // Turning the push switch off stores "false", and opting out of session recommendations
        // stores "true", in the profile's settings.
        assertEquals("false", profile.path("settings").path("push_notifications").asText());
        assertEquals("true", profile.path("settings").path("disable_schedule_session_recommendations").asText());
        // the rpc call above signed in on another device: listed after a pull, then logged out from here
        steps(session, "click:Manage devices", "pull");
        // The other session is listed as Android. Its logout button sits two parents up, in the
        // same row.
        View other = text(session, "Android");
        assertNotNull(other);
        ((View) other.getParent().getParent()).findViewById(R.id.device_logout).performClick();
        // Log out confirms logging out that device.
        steps(session, "click:Log out", "wait:500");
        assertNull(text(session, "Android"));
        // The current device stays, since only the other session was logged out.
        assertNotNull(text(session, "Current device"));
        // the close button closes the modal screen
        steps(session, "back", "up");
        // The close button leads back to the main screen, not to another settings page.
        assertEquals(MainActivity.class, session.current().getClass());
        // first_field holds the current password and the other two the new one twice; a wrong
        // current password is refused in the first field's hint.
        steps(session, "menu", "click:Demo User", "click:Reset password", "type:first_field=wrong999",
                "type:second_field=newpass99", "type:third_field=newpass99", "click:button_submit");
        FloatLabelEditText current = session.current().findViewById(R.id.first_field);
        assertEquals("Invalid password", String.valueOf(current.getHint()));
        // With the right current password the change goes through. The e-mail change then uses the
        // new password, and the two Log out clicks lead to the signed-out start.
        steps(session, "type:first_field=demo1234", "click:button_submit", "click:Change email",
                "type:second_field=demo2@example.com", "type:third_field=newpass99", "click:button_submit", "wait:4000",
                "click:Log out", "click:Log out", "wait:3000", "menu");
        assertEquals(MainActivity.class, session.current().getClass());
        // A signed-out drawer header offers Log in in place of the user's name.
        assertNotNull(StartApp.Session.byText(session.current().findViewById(R.id.navigation_frame), "Log in"));
        steps(session, "click:Log in", "click:Continue", "click:Log in",
                "type:email_edit_text=demo2@example.com", "type:password_edit_text=newpass99", "click:login_button",
                "wait:4000", "menu");
        // The new e-mail and password sign in, and the header shows the profile's name again.
        assertNotNull(StartApp.Session.byText(session.current().findViewById(R.id.navigation_frame), "Demo User"));
        // in the event: the link feature opened outside, filled in from the profile; the attendee's barcode
        steps(session, "click:Spring Summit 2027", "wait:2000", "menu", "click:Feedback form");
        assertEquals(Intent.ACTION_VIEW, session.outside.getAction());
        // In the query, spaces are encoded as %20 and the @ as %40.
        assertEquals("https://summit.example/feedback?email=demo2%40example.com&name=Demo%20User&company=Acme",
                String.valueOf(session.outside.getData()));
        steps(session, "menu", "click:Contact scan", "wait:500");
        // A drawable on the barcode view shows that the code was rendered.
        assertNotNull(((ImageView) session.current().findViewById(R.id.contact_scan_barcode)).getDrawable());
    }

    /**
     * An account whose e-mail is not verified yet: a wrong password is refused, the right one opens the e-mail
     * confirmation screen in place of signing in, and back from there signs out, on the server too. A forgotten
     * password: an address the server doesn't know is explained, a known one gets the instructions.
     */
    @Test
    public void forgottenPassword() throws Exception {
        StartApp.Session session = started();
        steps(session, "menu", "click:Log in", "click:Continue", "click:Log in", "type:email_edit_text=nora@example.com",
                "type:password_edit_text=nora0000", "click:login_button");
        // The password field reports the wrong password in its hint, and the screen stays on the
        // login form.
        FloatLabelEditText password = session.current().findViewById(R.id.password_edit_text);
        assertEquals("Invalid password", String.valueOf(password.getHint()));
        steps(session, "type:password_edit_text=nora1234", "click:login_button", "wait:1000");
        assertShown(session, "Email confirmation",
                "We sent a verification link to nora@example.com. Please open it to confirm your email.");
        steps(session, "back");
        // Back from the confirmation screen lands on the login form, which its button proves.
        assertNotNull(session.current().findViewById(R.id.login_button));
        // the only session left is the one this call opens
        assertEquals(1, rpc("nora", "myProfile").path("activeSessions").size());
        // An unknown address gets a dialog, which is dismissed before a known address is typed.
        steps(session, "click:forgot_password",
                "type:email_edit_text=nobody@example.com", "click:request_reset_code");
        // The message is searched in the dialog's own decor view, because it is not in the
        // activity's window.
        assertNotNull(StartApp.Session.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "No account was found for this email."));
        ShadowDialog.getLatestDialog().dismiss();
        session.step("type:email_edit_text=demo@example.com");
        session.step("click:request_reset_code");
        // The success message is searched in the activity's window, unlike the error above.
        assertNotNull(StartApp.Session.byText(session.current().getWindow().getDecorView(),
                "We sent instructions to demo@example.com."));
    }

    /**
     * The Application registers the chat, announcement, story and reminder channels (without one, Android 8+ drops a
     * notification); an announcement pushed to the device becomes a notification on its channel, with its text;
     * tapped, it opens the notifications of every event that grace@example.com attends, newest first, each under its
     * event's name.
     */
    @Test
    public void announcementPushPostsANotification() throws Exception {
        StartApp.Session session = started();
        logIn(session, "grace");
        session.step("push:announcement=an-doors,message=Doors open at 9.");
        NotificationManager manager = (NotificationManager) session.current().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        // The notification's text is the message field of the push.
        assertEquals("Doors open at 9.", String.valueOf(notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        Set<String> channels = new HashSet<>();
        // The channel ids are collected into a set, so their order does not matter, but an extra
        // or a missing channel fails the comparison.
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            channels.add(channel.getId());
        }
        assertEquals(new HashSet<>(Arrays.asList(GcmUtils.CHAT_CHANNEL, GcmUtils.ANNOUNCEMENT_CHANNEL,
                GcmUtils.SOCIAL_STORY_CHANNEL, ReminderReceiver.SESSION_REMINDERS_CHANNEL_ID)), channels);
        assertEquals(GcmUtils.ANNOUNCEMENT_CHANNEL, notifications.get(0).getChannelId());

        // Tapping the notification, found by its text, opens the notifications screen.
        session.step("notification:Doors open at 9.");
        session.settle(1500);
        View screen = session.current().getWindow().getDecorView();
        // top starts at -1, so the first text passes at any position. Each later text must then
        // sit lower than the one before, which checks both the grouping under event names and the
        // newest-first order.
        int top = -1;
        for (String text : new String[] {"Spring Summit 2027", "The closing panel moved to Hall A.",
                "Registration opens at 8:00 in the foyer.", "Autumn Workshop Days",
                "Seats are limited: check in with your invitation code."}) {
            View shown = StartApp.Session.byText(screen, text);
            assertNotNull(text, shown);
            int[] at = new int[2];
            // getLocationOnScreen fills x and then y; only the y in at[1] is compared.
            shown.getLocationOnScreen(at);
            assertTrue(text + " below the one before", at[1] > top);
            top = at[1];
        }
        Dialog alert = ShadowDialog.getLatestDialog();
        // A missing dialog or one that is not showing both pass; only a visible alert fails.
        assertTrue("no alert over the notifications", alert == null || !alert.isShowing());
    }

    /**
     * The access-code screen is a single root screen: a first back only says to press again, a second one soon after
     * closes the app. The guide flavour (the manifest says the app is not social) opens on its dashboard, which lists
     * the features of the app's config and opens them.
     */
    @Test
    public void singleScreenExitsOnASecondBackAndTheGuideOpensOnItsDashboard() throws Exception {
        // The property switches on the guide flavour for this test. The finally block clears it,
        // so later tests in the same JVM do not inherit it.
        System.setProperty("start.guide", "true");
        try {
            StartApp.Session session = new StartApp.Session(new ArrayList<>());
            session.launch();
            session.settle(1500);
            assertEquals(AccessCodeActivity.class, session.current().getClass());
            // two presses of the back key (as the back step hands it), within the two seconds
            session.current().onBackPressed();
            session.settle(300);
            // The first back only shows the toast, and the access-code screen stays current.
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
            assertEquals(AccessCodeActivity.class, session.current().getClass());
            session.current().onBackPressed();
            session.settle(300);
            // After the second back within the interval no activity is current, since the app has
            // closed.
            assertNull(session.current());

            // Launching again starts a new run of the app in the same session.
            session.launch();
            steps(session, "type:access_code=2468", "click:submit_button", "wait:3000");
            // In the guide flavour, the accepted code leads to GuideActivity instead of
            // MainActivity.
            assertEquals(GuideActivity.class, session.current().getClass());
            assertShown(session, "About", "Past events", "Trailers");
            session.step("click:About");
            assertShown(session, "About this app");
        } finally {
            System.clearProperty("start.guide");
        }
    }
}
