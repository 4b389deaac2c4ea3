/*
 * Runs the app under Robolectric through scripted session steps against a local test server,
 * covering timeline posts, likes, edits, removal, mentions, failed sends, a poll, replies, a push
 * notification, a full-screen photo, favourites and notes. Each test starts from inSpring, which
 * returns a session already inside the event. It mixes UI steps with rpc calls that act on the
 * server as another user, and with serverPost lookups that read back what the server stored. The
 * looper is paused, so the settle calls give queued work and network replies time to finish before
 * assertions run. serverReachable changes a system property holding the RPC address, and it must
 * be switched back before any later step expects the server to answer.
 */
package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The event's timeline as a person meets it after logging in as demo@example.com and opening "Spring Summit 2027",
 * which the demo user already attends: the server's posts, writing, liking, editing and removing a post, who liked it,
 * mentions, a post that failed to send, voting in a quick poll, a reply and its push, a photo full screen; favourites
 * and notes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TimelineNotesTest extends StubServerTest {

    /**
     * The timeline lists the server's posts; the compose bar opens the composer, whose "Post" sends the text (the
     * user's attendee in the event is known, so no sign-up prompt) and the post heads the timeline; its like button
     * likes it; the post edited, who liked it, the post removed; a post with mentions; a post that the server could
     * not get, discarded, and one retried; a vote in the quick poll. A pull reloads what the server keeps. A photo post
     * from the camera button.
     */
    @Test
    public void writeAPostAndLikeIt() throws Exception {
        // The first two assertions check a seeded server post and its counts; the counts text
        // contains a tab, so only that exact string matches.
        StartApp.Session session = inSpring("demo");
        assertNotNull(text(session, "Who is going to the workshops?"));
        assertNotNull(text(session, "1 like, \t1 comment"));

        session.step("click:post_message");
        session.step("type:messageEditText=Hello from the test");
        session.step("click:Post");
        // The wait lets the send finish; the eventId check confirms the composer returned to the
        // drawer activity of the same event.
        session.settle(1000);
        assertEquals("ev-spring", ((BaseNavigationDrawerActivity) session.current()).eventId);
        assertNotNull(text(session, "Hello from the test"));

        // The new post starts with no likes, so one tap must show exactly "1 like".
        session.step("click:likeButton");
        session.settle(1000);
        assertNotNull(text(session, "1 like"));
        // no sign-up prompt: that shows in a dialog
        Dialog dialog = StartApp.Session.shownDialog();
        // shownDialog may return null when nothing is showing; the check passes either way as long
        // as no dialog carries the sign-up text.
        assertTrue(dialog == null
                || StartApp.Session.byText(dialog.getWindow().getDecorView(), "Create a profile to use this feature.") == null);

        // a long press on one's own post offers Edit; the edited text replaces it on the timeline. Which posts are
        // one's own the timeline learns from the user's attendee, which the event's stage loads beside its config
        // when the event is first opened: the event is opened again, with its attendee there.
        session.step("back");
        // Reopening the event reloads the user's attendee, without which the long press would not
        // offer Edit.
        session.step("click:Spring Summit 2027");
        session.settle(2000);
        session.step("longclick:Hello from the test");
        session.step("click:Edit");
        session.settle(1500);
        session.step("type:messageEditText=Hello again");
        session.step("click:Save");
        session.settle(1000);
        assertNotNull(text(session, "Hello again"));
        assertNull(text(session, "Hello from the test"));
        // the edit reached the server: a pull shows the server's copy
        session.step("pull");
        assertNotNull(text(session, "Hello again"));
        // serverPost returns the entry node, whose id is used below to like the post on the server
        // as another user.
        JsonNode edited = serverPost("Hello again");
        assertNotNull(edited);

        // the likes counter lists who liked: another attendee's like, made on the server, after a pull
        rpc("grace", "timelineLike", edited.get("id").asText());
        session.step("pull");
        // The demo user's like plus the other attendee's like make two, so the counter reads "2
        // likes".
        session.step("click:2 likes");
        assertNotNull(text(session, "Grace Miller"));
        session.step("back");

        // one's own post removed: gone after a pull, and hidden on the server
        session.step("longclick:Hello again");
        session.step("click:Remove");
        session.step("click:Delete");
        session.step("pull");
        assertNull(text(session, "Hello again"));
        // path returns a missing node when a field is absent, and asBoolean on that gives false,
        // so this passes only if the server keeps the post and flags it hidden.
        assertTrue(serverPost("Hello again").path("hidden").path("status").asBoolean());

        // mentions picked from the lists that "@" opens are the post's mentions on the server
        session.step("click:post_message");
        // Picking a name from the "@" list replaces the typed fragment with the full name, and
        // typemore appends to the field rather than replacing it. That is why the stored text
        // spells out both full names.
        session.step("type:messageEditText=Thanks @Gra");
        session.step("click:Grace Miller");
        session.step("typemore:messageEditText=and @lin");
        session.step("click:Linus Berg");
        session.step("typemore:messageEditText=for the keynote");
        session.step("click:Post");
        // mentions joins ids in attachment order, so two mentions give "[p-grace, p-linus]" and a
        // different order fails.
        assertEquals("[p-grace, p-linus]", mentions(serverPost("Thanks Grace Miller and Linus Berg for the keynote")));

        // a post that the server could not get offers a retry and a discard in the strip above the timeline
        serverReachable(false);
        session.step("click:post_message");
        session.step("type:messageEditText=Never sent");
        session.step("click:Post");
        session.step("click:btn_cancel");
        assertNull(text(session, "Your message couldn't be sent."));
        session.step("click:post_message");
        session.step("type:messageEditText=Sent again");
        session.step("click:Post");
        serverReachable(true);
        session.step("click:Your message couldn't be sent.");
        assertNull(text(session, "Your message couldn't be sent."));
        assertNotNull(serverPost("Sent again"));
        // Only the retried text may reach the server; a discarded post must never be sent later.
        assertNull(serverPost("Never sent"));

        // the quick poll further down takes a vote, then shows its public result with the user's choice
        scrollTimelineTo(session, "Which track will you follow?");
        // Tapping an option casts the vote, and the wait lets the result load.
        session.step("click:Workshops");
        session.settle(2000);
        // The user's vote is the only one, so the results are 100% and 0%. The chosen option is
        // marked with a check mark, and two spaces follow the percentage.
        assertNotNull(text(session, "100%  Workshops \u2713"));
        assertNotNull(text(session, "0%  Main stage"));

        // a post with a photo: the camera, its permissions granted (none here: the runner's pick: hands the file in its
        // place), gives the composer a photo, which is cached and uploaded to the image host, then posted; a failed
        // upload would leave the failed-post strip
        File photo = File.createTempFile("stage", ".jpg");
        // A real 640×480 JPEG is written so the pick step hands the composer a decodable image
        // file.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        session.step("click:post_photo");
        session.step("grant");
        session.step("pick:" + photo);
        session.step("type:messageEditText=Our stage");
        session.step("click:Post");
        session.settle(3000);
        // the timeline, scrolled down to the poll, offers the new post on top
        session.step("click:New posts");
        assertNotNull(text(session, "Our stage"));
        assertNull(text(session, "Your photo couldn't be sent."));
        // This checks that no crash was recorded at any point in the run.
        assertNull(session.crash);
    }

    /**
     * A post's details list its replies and take a new one; back from who liked it, the thread is listed again. The
     * push of a reply to the user's post notifies it, and the notification opens the post's thread. A photo of the
     * timeline opens full screen under its owner's name and position.
     */
    @Test
    public void replyToAPost() throws Exception {
        StartApp.Session session = inSpring("demo");
        session.step("click:Who is going to the workshops?");
        assertNotNull(text(session, "Me, the API one."));
        // Going back from the likers list must leave the thread's replies listed.
        session.step("click:1 person liked this");
        session.step("back");
        assertNotNull(text(session, "Me, the API one."));
        session.step("type:messageEditText=Count me in");
        session.step("click:sendButton");
        assertNotNull(text(session, "Count me in"));
        // The post had one comment, and the reply sent here makes two.
        assertNotNull(text(session, "2 comments"));

        // the server's story of Linus's reply to the demo user's post
        session.step("back");
        // The push payload describes a reply to the demo user's post; tapping its notification
        // must open that post's thread, so the existing reply shows.
        session.step("push:notify=n01796288400000000");
        session.step("notification:Brivivel");
        assertNotNull(text(session, "Me, the API one."));

        session.step("back");
        scrollTimelineTo(session, "Photographer, Kernel Works");
        session.step("click:Photographer, Kernel Works");
        // A tap on the photo opens FullScreenActivity, which must show the owner's position text.
        session.step("click:photo");
        assertEquals(FullScreenActivity.class, session.current().getClass());
        assertNotNull(text(session, "Photographer, Kernel Works"));
        // light on the toolbar's dark background
        int colour = ((TextView) text(session, "Linus Berg")).getCurrentTextColor();
        // text returns a View, cast here to read its colour; every channel above 0xc0 (192 of 255)
        // means the name is near white.
        assertTrue(Color.red(colour) > 0xc0 && Color.green(colour) > 0xc0 && Color.blue(colour) > 0xc0);
    }

    /**
     * A speaker bookmarked in the speakers list is listed under Favorites; a pull syncs with the server, and a session
     * added on another device is listed too; a note written from the Notes tab and tagged with the speaker is listed
     * there and opens to its text. Outside the event, the drawer's Favorites and notes lists the event, which opens to
     * its favourites. After a log out, Grace's Notes hold none of demo's; demo, logged in again, gets the note back from
     * the server, tagged with the speaker.
     */
    @Test
    public void bookmarkASpeakerAndWriteANote() throws Exception {
        StartApp.Session session = inSpring("demo");
        session.step("menu");
        session.step("click:Speakers");
        session.step("click:bookmark_button");
        session.step("menu");
        session.step("click:Favorites and notes");
        assertNotNull(text(session, "Ada Lovelace"));
        // Only the bookmarked speaker is listed; an unbookmarked one must be absent.
        assertNull(text(session, "Alan Turing"));
        // a pull to refresh syncs the briefcases with the server: a session added on another device is listed too
        ObjectNode added = ((ObjectNode) briefcase("type", "schedule")).put("id", "session:se-apis");
        ((ObjectNode) added.get("attrs")).put("session", "se-apis");
        rpc("demo", "briefcaseSave", added);
        session.step("pull");
        assertNotNull(text(session, "Designing small APIs"));
        assertNotNull(text(session, "Ada Lovelace"));

        session.step("click:Notes");
        session.step("click:fab");
        // a note lists under the item it is tagged with; the text typed before the tag is picked stays
        session.step("type:Write your note=Ask about the engine");
        session.step("click:Add tag");
        session.step("type:Search=Ada");
        // The wait lets the tag search return before the match is picked.
        session.settle(1500);
        session.step("click:Ada Lovelace");
        assertNotNull(text(session, "Ask about the engine"));
        session.step("click:Save");
        assertNotNull(text(session, "Ask about the engine"));
        session.step("click:Ask about the engine");
        assertNotNull(text(session, "Edit"));
        assertNotNull(text(session, "Ask about the engine"));
        assertNotNull(text(session, "Ada Lovelace"));

        // back from the note and out of the event
        session.step("back");
        session.step("back");
        session.step("menu");
        session.step("click:Favorites and notes");
        // Outside an event, the drawer entry must load the per-event overview fragment into
        // content_frame.
        assertEquals(FavoritesNotesByEventFragment.class,
                ((BaseNavigationDrawerActivity) session.current()).getSupportFragmentManager()
                        .findFragmentById(R.id.content_frame).getClass());
        session.step("click:Spring Summit 2027");
        assertNotNull(text(session, "Ada Lovelace"));

        // log out forgets them: the next account sees none; logged in again, the note comes back with its tag
        steps(session, "back", "menu", "click:Demo User", "click:Log out", "click:Log out", "wait:3000");
        logIn(session, "grace");
        steps(session, "click:Spring Summit 2027", "wait:2000", "menu", "click:Favorites and notes", "click:Notes");
        // Another account must not see the demo user's local note after log out.
        assertNull(text(session, "Ask about the engine"));
        steps(session, "back", "menu", "click:Grace Miller", "click:Log out", "click:Log out", "wait:3000");
        logIn(session, "demo");
        // After logging in again, the note and its tag can only come from the server, because log
        // out cleared them locally.
        steps(session, "click:Spring Summit 2027", "wait:2000", "menu", "click:Favorites and notes", "click:Notes",
                "click:Ask about the engine");
        assertNotNull(text(session, "Edit"));
        assertNotNull(text(session, "Ada Lovelace"));
    }

    /** The server's copy of the post in Spring Summit's timeline that has the text, or null. */
    private JsonNode serverPost(String text) throws Exception {
        // Fetches the timeline as demo and returns the first entry whose attrs.text matches. path
        // turns absent fields into a missing node whose asText is empty, so malformed items are
        // skipped rather than throwing.
        for (JsonNode item : rpc("demo", "timelineFetch").get("items")) {
            if (text.equals(item.path("entry").path("attrs").path("text").asText())) {
                return item.path("entry");
            }
        }
        return null;
    }

    /** The ids of the attendees that the post mentions. */
    private static String mentions(JsonNode post) {
        List<String> ids = new ArrayList<>();
        // get("attachments") is used directly, so a post without attachments would fail here.
        for (JsonNode attachment : post.get("attachments")) {
            if ("mention".equals(attachment.path("type").asText())) {
                ids.add(attachment.path("id").asText());
            }
        }
        return ids.toString();
    }

    /**
     * The stand-in server can't be reached (the app's RPC setting names a closed port of this host, as when the server
     * is down), or can again; what it keeps stays.
     */
    private void serverReachable(boolean reachable) throws Exception {
        String url = server.rpcUrl();
        if (!reachable) {
            // Binding port 0 on loopback picks a free port. The socket closes when the try block
            // ends, leaving a URL where nothing listens, so connections are refused.
            try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                url = "http://127.0.0.1:" + closed.getLocalPort() + "/v4/";
            }
        }
        // Setting the property back to server.rpcUrl() restores the reachable address; the
        // server's stored data is untouched either way.
        System.setProperty("brivivel.rpc.url", url);
    }

    /** Scrolls the timeline down until the text shows (the runner has no scroll step). */
    private static void scrollTimelineTo(StartApp.Session session, String text) throws Exception {
        RecyclerView list = session.current().findViewById(R.id.recycler_view);
        // Scrolls one position at a time until the text shows or the items run out. If the text
        // never appears, it returns without error and the next click fails.
        for (int position = 0; position < list.getAdapter().getItemCount() && text(session, text) == null; position++) {
            list.scrollToPosition(position);
            // The wait lets the RecyclerView lay out and bind the newly scrolled rows before the
            // text is checked again.
            session.settle(300);
        }
    }
}
