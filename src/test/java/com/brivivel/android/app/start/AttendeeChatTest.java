package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.brivivel.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The attendees and the chat of an event, as the demo user meets them: signed in, in "Spring Summit 2027", from the
 * event's drawer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AttendeeChatTest extends StubServerTest {

    /**
     * The attendee list (the other attendees, in sections by first name), the leaderboard (everyone ranked by points,
     * with the points rules) and an attendee's profile (points, message button, activity).
     */
    @Test
    public void attendeesLeaderboardAndProfile() throws Exception {
        StartApp.Session session = inSpring("demo", "menu", "click:Attendees");
        assertShown(session, "G", "Grace Miller", "Acme Corp", "L", "Linus Berg");

        steps(session, "click:title_layout", "click:leaderboard_header", "wait:1000");
        assertShown(session, "#1", "7 pts", "#2", "Linus Berg", "6 pts");
        steps(session, "click:info");
        assertShown(session, "For each photo you share");
        steps(session, "click:Close", "click:Grace Miller", "wait:2000");
        assertShown(session, "Grace Miller", "4 pts", "Private message", "Liked Demo's post");
    }

    /**
     * The user's conversations from the drawer; one opens with its history and takes a new message (the server
     * stores it); a group's details list its participants, in place of its chat: back goes to the chat, then to the list.
     */
    @Test
    public void conversationsChatAndDetails() throws Exception {
        StartApp.Session session = inSpring("demo", "menu", "click:navigation_messages", "wait:2000");
        assertShown(session, "Grace Miller", "Hi! See you at the keynote?", "Photographers");

        steps(session, "click:Grace Miller", "wait:2000");
        assertShown(session, "Hi! See you at the keynote?", "Spring Summit 2027");
        steps(session, "type:message_edit_text=Yes, see you there!", "click:send_button", "wait:2000");
        assertShown(session, "Yes, see you there!");
        assertTrue(rpc("demo", "fetchConversations").toString().contains("Yes, see you there!"));

        steps(session, "back", "click:Photographers", "wait:2000", "click:toolbar_title", "wait:1000");
        assertShown(session, "Photographers", "Mute conversation", "2 people", "Linus Berg", "Grace Miller");
        steps(session, "back");
        assertShown(session, "Share your best shots here.");
        steps(session, "back");
        assertShown(session, "Yes, see you there!", "Photographers");
    }

    /**
     * A profile's message button opens a new conversation with that attendee; one the user blocked shows the unblock
     * button instead of the editor, and unblocking takes them off the user's blacklist.
     */
    @Test
    public void messageButtonCreatesConversationAndUnblocks() throws Exception {
        rpc("demo", "chatBlock", "p-linus");
        StartApp.Session session = inSpring("demo", "menu", "click:Attendees", "click:title_layout",
                "click:leaderboard_header", "click:Linus Berg", "wait:2000", "click:Private message", "wait:3000");
        assertShown(session, "Linus Berg", "Unblock");
        assertTrue(rpc("demo", "fetchConversations").toString().contains("\"participantId\":\"p-linus\""));

        steps(session, "click:unblock", "wait:2000");
        assertEquals("[]", rpc("demo", "chatBlacklist").get("blockedIds").toString());
        assertNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Unblock"));
        assertNotNull(session.current().findViewById(R.id.message_edit_text));
    }

    /**
     * A group: the people picked show as chips with the count, and creating it opens the new group's chat in place of
     * the creating screen: back goes to the conversations, without creating it again.
     */
    @Test
    public void groupFromPickedPeople() throws Exception {
        StartApp.Session session = inSpring("demo", "menu", "click:navigation_messages", "wait:2000",
                "click:new_conversation", "click:Group", "wait:2000", "click:Grace Miller", "click:Linus Berg");
        assertShown(session, "2/100");
        steps(session, "click:create_conversation", "wait:3000");
        assertShown(session, "Group", "3 people");
        steps(session, "back", "wait:1000");
        assertEquals(3, rpc("demo", "fetchConversations").get("items").size());
    }

    /** Outside any event the drawer's header opens the settings, where the user turns private messages off. */
    @Test
    public void settingsTurnPrivateMessagesOff() throws Exception {
        StartApp.Session session = started();
        logIn(session, "demo");
        steps(session, "menu", "click:navigation_header", "wait:1000");
        assertShown(session, "Settings", "Private messages");
        steps(session, "click:private_messages_switch", "click:Disable", "wait:2000");
        assertEquals("false", rpc("demo", "myProfile").get("settings").get("messaging").asText());
        assertFalse(((CompoundButton) session.current().findViewById(R.id.private_messages_switch)).isChecked());
    }
}
