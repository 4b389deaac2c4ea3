package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The event's timeline as a person meets it after logging in as demo@example.com and opening "Spring Summit 2027",
 * which the demo user already attends: the server's posts, writing, liking and editing a post, who liked it, voting in
 * a quick poll.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TimelineNotesTest extends StubServerTest {

    /**
     * The timeline lists the server's posts; the compose bar opens the composer, whose "Post" sends the text (the
     * user's attendee in the event is known, so no sign-up prompt) and the post heads the timeline; its like button
     * likes it; the post edited, who liked it, a vote in the quick poll. Reloading the timeline shows what the server
     * keeps. A photo post from the camera button.
     */
    @Test
    public void writeAPostAndLikeIt() throws Exception {
        StartApp.Session session = inSpring("demo");
        assertNotNull(text(session, "Who is going to the workshops?"));
        assertNotNull(text(session, "1 like, \t1 comment"));

        session.step("click:post_message");
        session.step("type:messageEditText=Hello from the test");
        session.step("click:Post");
        session.settle(1000);
        assertEquals("ev-spring", ((BaseNavigationDrawerActivity) session.current()).eventId);
        assertNotNull(text(session, "Hello from the test"));

        session.step("click:likeButton");
        session.settle(1000);
        assertNotNull(text(session, "1 like"));
        assertNull(text(session, "Create a profile to use this feature."));

        // a long press on one's own post offers Edit; the edited text replaces it on the timeline. Which posts are
        // one's own the timeline learns from the user's attendee, which the event's stage loads beside its config
        // when the event is first opened: the event is opened again, with its attendee there.
        session.step("back");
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

        // the likes counter lists who liked
        session.step("click:1 like");
        assertNotNull(text(session, "Demo User"));
        session.step("back");

        // the quick poll further down takes a vote, then shows its public result with the user's choice
        scrollTimelineTo(session, "Which track will you follow?");
        session.step("click:Workshops");
        session.settle(2000);
        assertNotNull(text(session, "100%  Workshops \u2713"));
        assertNotNull(text(session, "0%  Main stage"));

        // a post with a photo: the camera, its permissions granted (none here: the runner's pick: hands the file in its
        // place), gives the composer a photo, which is cached and uploaded to the image host, then posted; a failed
        // upload would leave the failed-post strip
        File photo = File.createTempFile("stage", ".jpg");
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
        assertNull(session.crash);
    }

    /**
     * A post's details list its replies and take a new one; back from who liked it, the thread is listed again.
     */
    @Test
    public void replyToAPost() throws Exception {
        StartApp.Session session = inSpring("demo");
        session.step("click:Who is going to the workshops?");
        assertNotNull(text(session, "Me, the API one."));
        session.step("click:1 person liked this");
        session.step("back");
        assertNotNull(text(session, "Me, the API one."));
        session.step("type:messageEditText=Count me in");
        session.step("click:sendButton");
        assertNotNull(text(session, "Count me in"));
        assertNotNull(text(session, "2 comments"));
    }

    /**
     * A speaker bookmarked in the speakers list is listed under Favorites, also after a sync with the server; a note
     * written from the Notes tab and tagged with the speaker is listed there and opens to its text. Outside the event,
     * the drawer's Favorites and notes lists the event, which opens to its favourites.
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
        assertNull(text(session, "Alan Turing"));
        // a pull to refresh syncs the briefcases with the server; the bookmark stays listed
        session.step("pull");
        session.settle(1500);
        assertNotNull(text(session, "Ada Lovelace"));

        session.step("click:Notes");
        session.step("click:fab");
        // a note lists under the item it is tagged with
        session.step("click:Add tag");
        session.step("type:Search=Ada");
        session.settle(1500);
        session.step("click:Ada Lovelace");
        session.step("type:Write your note=Ask about the engine");
        session.step("click:Save");
        assertNotNull(text(session, "Ask about the engine"));
        session.step("click:Ask about the engine");
        assertNotNull(text(session, "Edit"));
        assertNotNull(text(session, "Ask about the engine"));
        assertNotNull(text(session, "Ada Lovelace"));

        // back from the note and out of the event, whose drawer is closed without its slide first (the slide runs
        // only where frames are drawn)
        session.step("back");
        StartApp.Session.drawer(session.current().getWindow().getDecorView()).closeDrawer(GravityCompat.START, false);
        session.step("back");
        session.step("menu");
        session.step("click:Favorites and notes");
        assertEquals(FavoritesNotesByEventFragment.class,
                ((BaseNavigationDrawerActivity) session.current()).getSupportFragmentManager()
                        .findFragmentById(R.id.content_frame).getClass());
        session.step("click:Spring Summit 2027");
        assertNotNull(text(session, "Ada Lovelace"));
    }

    /** Scrolls the timeline down until the text shows (the runner has no scroll step). */
    private static void scrollTimelineTo(StartApp.Session session, String text) throws Exception {
        RecyclerView list = session.current().findViewById(R.id.recycler_view);
        for (int position = 0; position < list.getAdapter().getItemCount() && text(session, text) == null; position++) {
            list.scrollToPosition(position);
            session.settle(300);
        }
    }
}
