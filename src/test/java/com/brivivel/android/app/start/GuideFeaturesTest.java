package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.widget.FrameWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The guide features of the event "Spring Summit 2027" as a person meets them: opened from the event's drawer, each
 * list leads to the details of its items. A tall screen, so the drawer shows all the event's features.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuideFeaturesTest extends StubServerTest {

    /**
     * The timeline's search action searches the whole event, and a speaker found opens her details.
     * Speakers: the list, its search (a match and no match), a speaker's details with her sessions under the
     * details' own toolbar; sponsors by level and a sponsor's details.
     */
    @Test
    public void speakersAndSponsors() throws Exception {
        StartApp.Session session = inSpring("demo", "menu");
        session.step("back");
        session.step("click:action_event_search");
        session.step("type:search_view=lovelace");
        assertShown(session, "Speakers", "Ada Lovelace");
        assertNull(text(session, "Alan Turing"));
        session.step("click:Ada Lovelace");
        assertShown(session, "ada@engines.example");
        session.step("back");
        session.step("back");

        session.step("menu");
        session.step("click:Speakers");
        assertShown(session, "Ada Lovelace", "Alan Turing");

        session.step("click:action_search");
        session.step("type:search_view=tur");
        assertShown(session, "Alan Turing");
        assertNull(text(session, "Ada Lovelace"));
        session.step("type:search_view=zzz");
        assertShown(session, "No results found for \"zzz\"");
        session.step("type:search_view=");

        session.step("click:Ada Lovelace");
        assertEquals(ModalEventActivity.class, session.current().getClass());
        assertShown(session, "Ada Lovelace", "ada@engines.example", "Opening keynote", "Testing on the JVM",
                "Closing panel");
        assertEquals(View.GONE, session.current().findViewById(R.id.activity_toolbar).getVisibility());
        FrameWebView description = session.current().findViewById(R.id.description_view);
        assertTrue(shadowOf(description.webView).getLastLoadDataWithBaseURL().data
                .contains("Writes programs for engines."));

        session.step("back");
        session.step("menu");
        session.step("click:Sponsors");
        assertShown(session, "Gold", "Acme Corp");
        session.step("click:Acme Corp");
        assertShown(session, "Acme Corp", "https://acme.example", "hello@acme.example");
    }

    /**
     * Exhibitors and an exhibitor's details with their actions (website, document download); the About sections
     * and one section under its own toolbar.
     */
    @Test
    public void exhibitorsAndAbout() throws Exception {
        StartApp.Session session = inSpring("demo", "menu");
        session.step("click:Exhibitors");
        assertShown(session, "Widget Works", "B12");
        session.step("click:Widget Works");
        assertShown(session, "Widget Works", "B12", "https://widgets.example", "Documents",
                "Widget catalogue.pdf (2.0 kB)");

        session.step("click:https://widgets.example");
        assertEquals("https://widgets.example", String.valueOf(session.outside.getData()));
        session.step("click:Widget catalogue.pdf (2.0 kB)");
        session.step("grant");
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) session.current().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        for (long id = 0; request == null && id < 10; id++) {
            request = downloads.getRequest(id);
        }
        assertEquals(server.baseUrl() + "/images/catalogue.pdf", String.valueOf(shadowOf(request).getUri()));

        session.step("back");
        session.step("menu");
        session.step("click:About");
        assertShown(session, "Venue", "Wi-Fi");
        session.step("click:Wi-Fi");
        assertEquals(ModalEventActivity.class, session.current().getClass());
        assertEquals(View.GONE, session.current().findViewById(R.id.activity_toolbar).getVisibility());
        assertShown(session, "Wi-Fi");
    }

    /**
     * News: a feed's entries read through the server, a tap opens the entry's link; an empty feed says so. The web
     * page feature loads its page.
     */
    @Test
    public void newsAndWebPage() throws Exception {
        StartApp.Session session = inSpring("demo", "menu");
        session.step("click:News");
        assertShown(session, "Summit blog", "Doors open at 8:00", "Badges are ready at the foyer.");

        session.step("click:Doors open at 8:00");
        assertEquals(Intent.ACTION_VIEW, session.outside.getAction());
        assertEquals("https://summit.example/blog/doors", String.valueOf(session.outside.getData()));
        // a feed the server has no entries for
        session.step("click:Press");
        assertShown(session, "No content");

        session.step("menu");
        session.step("click:Venue website");
        WebView web = session.current().findViewById(R.id.web_view);
        assertEquals("https://summit.example/venue", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Maps: the places as a list (the map page needs Google Play services), and a place's details; a photo of the
     * gallery full screen; a video of the video gallery handed to a player by its url.
     */
    @Test
    public void mapPlacesAndGalleries() throws Exception {
        StartApp.Session session = inSpring("demo", "menu");
        session.step("click:Maps");
        session.step("click:List");
        assertShown(session, "Congress Hall");
        session.step("click:Congress Hall");
        assertShown(session, "Congress Hall", "Alexanderstr. 11, Berlin");

        session.step("back");
        session.step("menu");
        session.step("click:Photos");
        session.step("click:image");
        assertEquals(FullScreenActivity.class, session.current().getClass());

        session.step("back");
        session.step("menu");
        session.step("click:Videos");
        assertShown(session, "Keynote highlights", "1:35");
        session.step("click:Keynote highlights");
        assertEquals("https://videos.example/keynote", String.valueOf(session.outside.getData()));
    }
}
