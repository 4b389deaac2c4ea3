package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.CompoundButton;

import com.brivivel.android.app.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Map;

/**
 * The attendees and the chat of an event, as the demo user meets them: signed in, in "Spring Summit 2027", from the
 * event's drawer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AttendeeChatTest extends StubServerTest {

    /**
     * The attendee list (the other attendees, in sections by first name), the leaderboard (everyone ranked by points,
     * with the points rules) and an attendee's profile (points, message button, activity); an interest of hers lists
     * the attendees who share it, and the filter there offers the interests in use.
     */
    @Test
    public void attendeesLeaderboardAndProfile() throws Exception {
        // Each tag item has to carry id, rev, attrs.name and createdAt, as interests reads them.
        JsonNode tags = rpc("grace", "badgeTagsList").get("items");
        // Grace picks Design and Android and Linus only Android. Design then finds only Grace,
        // while Android finds both.
        interests("grace", tags, "Android", "Design");
        interests("linus", tags, "Android");
        StartApp.Session session = inSpring("demo", "menu", "click:Attendees");
        // "G" and "L" are the section headers taken from the first names.
        assertShown(session, "G", "Grace Miller", "Acme Corp", "L", "Linus Berg");

        steps(session, "click:title_layout", "click:leaderboard_header", "wait:1000");
        // Linus is second with 6 points. Grace, with 4 points, comes lower.
        assertShown(session, "#1", "7 pts", "#2", "Linus Berg", "6 pts");
        steps(session, "click:info");
        assertShown(session, "For each photo you share");
        steps(session, "click:Close", "click:Grace Miller", "wait:2000");
        assertShown(session, "Grace Miller", "4 pts", "Private message", "Liked Demo's post");

        // Design is the interest on Grace's profile that Linus lacks.
        steps(session, "click:Design", "wait:1000");
        assertShown(session, "1 result", "Grace Miller");
        assertNull(text(session, "Linus Berg"));
        steps(session, "click:filters_icon");
        assertShown(session, "Interests", "Android", "Design");
        // An interest that no attendee picked must not be offered in the filter.
        assertNull(text(session, "Backend"));
        // Design is clicked off and Android on, which brings Linus back.
        steps(session, "click:Design", "click:Android", "click:apply_button");
        assertShown(session, "2 results", "Grace Miller", "Linus Berg");
    }

    /** The user picks these interests (badge tags, of those given) in their profile, as on a device of their own. */
    private void interests(String user, JsonNode tags, String... names) throws Exception {
        // Names that match no given tag are skipped without an error.
        ArrayNode picked = new ObjectMapper().createArrayNode();
        for (JsonNode tag : tags) {
            String name = tag.get("attrs").get("name").asText();
            if (Arrays.asList(names).contains(name)) {
                // The tag's createdAt is sent as the addedAt of the pick.
                picked.addObject().put("id", tag.get("id").asText()).put("rev", tag.get("rev").asText()).put("name", name)
                        .put("addedAt", tag.get("createdAt").asText());
            }
        }
        // The update is sent as that user, so the app sees it as another attendee's profile.
        rpc(user, "profileUpdate", Map.of("tags", picked));
    }

    /**
     * The user's conversations from the drawer, under their own title; one opens with its history and takes a new
     * message (the server stores it); a group's details list its participants, in place of its chat; a participant's
     * card hands the contact to the phone's contacts and opens the chat with them; back goes to the details, the
     * chat, then to the list.
     */
    @Test
    public void conversationsChatAndDetails() throws Exception {
        StartApp.Session session = inSpring("demo", "menu", "click:navigation_messages", "wait:2000");
        assertShown(session, "Private messages", "Grace Miller", "Hi! See you at the keynote?", "Photographers");

        steps(session, "click:Grace Miller", "wait:2000");
        assertShown(session, "Hi! See you at the keynote?", "Spring Summit 2027");
        steps(session, "type:message_edit_text=Yes, see you there!", "click:send_button", "wait:2000");
        assertShown(session, "Yes, see you there!");
        // The message is checked on the server and not only as the screen's echo.
        assertTrue(rpc("demo", "fetchConversations").toString().contains("Yes, see you there!"));

        // The toolbar title of a group chat opens its details.
        steps(session, "back", "click:Photographers", "wait:2000", "click:toolbar_title", "wait:1000");
        assertShown(session, "Photographers", "Mute conversation", "2 people", "Linus Berg", "Grace Miller");
        steps(session, "click:Grace Miller", "wait:1000", "click:Add to contacts");
        // session.outside holds the last intent the app handed outside itself.
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, session.outside.getAction());
        assertEquals("Grace Miller", session.outside.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("grace@example.com", session.outside.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
        steps(session, "click:Private message", "wait:1000");
        assertShown(session, "Hi! See you at the keynote?", "Yes, see you there!");
        // Three backs leave the private chat and return to the group's chat, known by its text.
        // One more back leads to the list.
        steps(session, "back", "back", "back");
        assertShown(session, "Share your best shots here.");
        steps(session, "back");
        assertShown(session, "Yes, see you there!", "Photographers");
    }

    /**
     * A profile's message button opens a new conversation with that attendee; one the user blocked shows the unblock
     * button instead of the editor, and unblocking takes them off the user's blacklist. A chat push's notification
     * opens the conversation it names.
     */
    @Test
    public void messageButtonCreatesConversationAndUnblocks() throws Exception {
        // The block is made on the server before the app starts, so the chat opens already
        // blocked.
        rpc("demo", "chatBlock", "p-linus");
        StartApp.Session session = inSpring("demo", "menu", "click:Attendees", "click:title_layout",
                "click:leaderboard_header", "click:Linus Berg", "wait:2000", "click:Private message", "wait:3000");
        assertShown(session, "Linus Berg", "Unblock");
        // Pressing the message button has created the conversation on the server.
        assertTrue(rpc("demo", "fetchConversations").toString().contains("\"participantId\":\"p-linus\""));

        steps(session, "click:unblock", "wait:2000");
        assertEquals("[]", rpc("demo", "chatBlacklist").get("blockedIds").toString());
        // After unblocking, the editor replaces the unblock button.
        assertNull(StartApp.Session.byText(session.current().getWindow().getDecorView(), "Unblock"));
        assertNotNull(session.current().findViewById(R.id.message_edit_text));

        steps(session, "push:conversationId=conv-grace-demo,chat=m99999999999999999", "notification:Grace Miller",
                "wait:1000");
        // This header belongs to Grace's conversation, not to the Linus chat that was open, so the
        // push opened the conversation it names.
        assertShown(session, "Developer, Acme Corp", "Hi! See you at the keynote?");
    }

    /**
     * A group: the people picked show as chips with the count, and creating it opens the new group's chat in place of
     * the creating screen: back goes to the conversations, without creating it again. Its details rename and mute it
     * (the chat tells of the new name), and leaving it takes it off the user's conversations.
     */
    @Test
    public void groupFromPickedPeople() throws Exception {
        StartApp.Session session = inSpring("demo", "menu", "click:navigation_messages", "wait:2000",
                "click:new_conversation", "click:Group", "wait:2000", "click:Grace Miller", "click:Linus Berg");
        // The count shows two people picked.
        assertShown(session, "2/100");
        steps(session, "click:create_conversation", "wait:3000");
        // The count of three people includes the user.
        assertShown(session, "Group", "3 people");
        steps(session, "back", "wait:1000");
        // Two conversations existed and the new group makes three. Going back has not created a
        // second group.
        assertEquals(3, rpc("demo", "fetchConversations").get("items").size());

        steps(session, "click:Group", "wait:2000", "click:toolbar_title", "click:Edit",
                "click:Change group name", "type:Enter a new group name=Speakers dinner", "click:OK",
                "click:Mute conversation", "back");
        assertShown(session, "Demo User changed the conversation name to Speakers dinner");
        // The renamed group is expected first in the server's list.
        JsonNode group = rpc("demo", "fetchConversations").get("items").get(0);
        assertEquals("Speakers dinner", group.get("content").get("title").asText());
        assertTrue(group.get("muted").asBoolean());
        steps(session, "click:toolbar_title");
        // The mute survives into the details opened again.
        assertTrue(((CompoundButton) text(session, "Mute conversation")).isChecked());
        // The second Leave confirms the first.
        steps(session, "click:Leave", "click:Leave");
        assertShown(session, "Photographers");
        assertNull(text(session, "Speakers dinner"));
        // After leaving, the server's list holds two conversations again.
        assertEquals(2, rpc("demo", "fetchConversations").get("items").size());
    }

    /** Outside any event the drawer's header opens the settings, where the user turns private messages off. */
    @Test
    public void settingsTurnPrivateMessagesOff() throws Exception {
        // No event is entered here, so the drawer is the one shown outside any event.
        StartApp.Session session = started();
        logIn(session, "demo");
        steps(session, "menu", "click:navigation_header", "wait:1000");
        assertShown(session, "Settings", "Private messages");
        steps(session, "click:private_messages_switch", "click:Disable", "wait:2000");
        // The server keeps the messaging setting as the text "false".
        assertEquals("false", rpc("demo", "myProfile").get("settings").get("messaging").asText());
        assertFalse(((CompoundButton) session.current().findViewById(R.id.private_messages_switch)).isChecked());
    }
}
