package com.brivivel.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.widget.FrameWebView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide features of the event "Spring Summit 2027" as a person meets them: opened from the event's drawer, each
 * list leads to the details of its items. A tall screen, so the drawer shows all the event's features.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuideFeaturesTest extends StubServerTest {

    /**
     * The timeline's gallery ad full screen, its button handed to the browser. The timeline's search action searches
     * the whole event: a speaker found opens her details, an About section found opens the section.
     * Speakers: the list, its search (a match and no match), a speaker's details with her sessions under the
     * details' own toolbar; sponsors by level and a sponsor's details; the companies, partners and staff lists.
     */
    @Test
    public void speakersAndSponsors() throws Exception {
        StartApp.Session session = inSpring("demo");
        session.step("click:image_view");
        assertEquals(FullScreenActivity.class, session.current().getClass());
        session.step("click:Visit Acme");
        assertEquals("https://acme.example/summit", String.valueOf(session.outside.getData()));
        session.step("back");

        session.step("click:action_event_search");
        session.step("type:search_view=lovelace");
        assertShown(session, "Speakers", "Ada Lovelace");
        assertNull(text(session, "Alan Turing"));
        session.step("click:Ada Lovelace");
        assertShown(session, "ada@engines.example");
        session.step("back");
        session.step("type:search_view=wi");
        session.step("click:Wi-Fi");
        assertEquals(ModalEventActivity.class, session.current().getClass());
        FrameWebView section = session.current().findViewById(R.id.description_view);
        assertTrue(shadowOf(section.webView).getLastLoadDataWithBaseURL().data
                .contains("Network: summit, no password."));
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

        session.step("back");
        steps(session, "menu", "click:Companies");
        assertShown(session, "Start-ups", "Nimbus Labs", "Orbit Apps");
        steps(session, "menu", "click:Partners");
        assertShown(session, "Media partners", "Tech Daily", "Dev Radio");
        steps(session, "menu", "click:Staff");
        assertShown(session, "Maria Keller", "Tom Fischer");
    }

    /**
     * Exhibitors and an exhibitor's details with their actions (sponsored posts, website, document download, the booth
     * on the floor plan, where the first back leaves the booth's card collapsed in sight); the floor plan's booths, one
     * after the other, and a booth's speaker; the About sections and one section under its own toolbar.
     */
    @Test
    public void exhibitorsAndAbout() throws Exception {
        StartApp.Session session = inSpring("demo", "menu");
        session.step("click:Exhibitors");
        assertShown(session, "Widget Works", "B12");
        session.step("click:Widget Works");
        assertShown(session, "Widget Works", "B12", "https://widgets.example", "Documents",
                "Widget catalogue.pdf (2.0 kB)", "Sponsored posts and offers");

        session.step("click:Sponsored posts and offers");
        assertShown(session, "10% off every widget at booth B12", "Get the offer");
        session.step("back");

        session.step("click:https://widgets.example");
        assertEquals("https://widgets.example", String.valueOf(session.outside.getData()));
        session.step("click:Widget catalogue.pdf (2.0 kB)");
        session.step("grant");
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) session.current().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(server.baseUrl() + "/images/catalogue.pdf", String.valueOf(shadowOf(request).getUri()));
        assertEquals("Widget catalogue.pdf", String.valueOf(shadowOf(request).getTitle()));

        session.step("click:booth_name");
        assertShown(session, "Location", "Widget Works", "B12", "Exhibitors");
        session.step("back");
        // the booth's card collapsed, the map still shown
        SlidingUpPanelLayout panel = session.current().findViewById(R.id.slidingup_layout);
        assertTrue(panel != null && panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertTrue(inSight(session, "Location") && inSight(session, "Widget Works") && inSight(session, "B12"));
        session.step("back");
        session.step("back");

        session.step("menu");
        session.step("click:Floor plan");
        session.step("tap:interactive_map_view@0.41,0.48");
        assertTrue(inSight(session, "Widget Works") && inSight(session, "B12") && inSight(session, "Exhibitors"));
        // back hides the card; another booth shows its own
        session.step("back");
        session.step("tap:interactive_map_view@0.57,0.51");
        assertTrue(inSight(session, "Speakers' corner") && inSight(session, "B14") && inSight(session, "Ada Lovelace"));
        session.step("click:Ada Lovelace");
        assertEquals(ModalEventActivity.class, session.current().getClass());
        assertShown(session, "ada@engines.example");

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
     * page feature loads its page. Twitter: a tab per query, each with its tweets, and one tweet on its own; the
     * exhibit map: a tab per hall, each with its map image.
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
        // the feeds are searched from the toolbar
        session.step("click:Search");

        session.step("menu");
        session.step("click:Venue website");
        WebView web = session.current().findViewById(R.id.web_view);
        assertEquals("https://summit.example/venue", shadowOf(web).getLastLoadedUrl());

        steps(session, "menu", "click:Twitter");
        assertShown(session, "#SpringSummit", "from:adalovelace", "Find us at booth B12 at #SpringSummit.",
                "Slides from last year's talk are online.");
        session.step("click:Slides from last year's talk are online.");
        assertEquals(ModalEventActivity.class, session.current().getClass());
        assertShown(session, "Ada Lovelace", "@adalovelace", "Slides from last year's talk are online.");

        session.step("back");
        steps(session, "menu", "click:Exhibit map");
        assertShown(session, "Hall A", "Hall B");
        List<View> maps = new ArrayList<>();
        views(session.current().getWindow().getDecorView(), SubsamplingScaleImageView.class, maps);
        assertEquals(2, maps.size());
        for (View map : maps) {
            assertTrue(((SubsamplingScaleImageView) map).getSWidth() > 0);
        }
    }

    /**
     * Maps: the places as a list (the map page needs Google Play services), filtered by a group, and a place's page
     * with its directions handed to a maps app; a photo of the gallery full screen, whose toolbar a tap hides and a
     * second tap shows; a video of the video gallery handed to a player by its url.
     */
    @Test
    public void mapPlacesAndGalleries() throws Exception {
        StartApp.Session session = inSpring("demo", "menu");
        session.step("click:Maps");
        session.step("click:List");
        assertShown(session, "Congress Hall", "Corner Cafe");
        session.step("click:Filter");
        session.step("click:Food and drinks");
        session.step("click:Show 1 result");
        assertShown(session, "Corner Cafe");
        assertNull(text(session, "Congress Hall"));
        session.step("click:Corner Cafe");
        session.step("click:Get directions");
        assertEquals("geo:52.521,13.409?q=52.521%2C13.409(Karl-Liebknecht-Str.%205%2C%20Berlin)",
                String.valueOf(session.outside.getData()));

        session.step("back");
        session.step("back");
        session.step("menu");
        session.step("click:Photos");
        session.step("click:image");
        assertEquals(FullScreenActivity.class, session.current().getClass());
        // a tap on the photo hides its toolbar, a second one shows it again
        steps(session, "wait:1000", "click:image_view", "wait:1000");
        assertNull(text(session, "Photos"));
        steps(session, "click:image_view", "wait:1000");
        assertShown(session, "Photos");

        session.step("back");
        session.step("menu");
        session.step("click:Videos");
        assertShown(session, "Keynote highlights", "1:35");
        session.step("click:Keynote highlights");
        assertEquals("https://videos.example/keynote", String.valueOf(session.outside.getData()));
    }

    /** The text shows inside the window, not slid out of it. */
    private static boolean inSight(StartApp.Session session, String text) {
        View view = text(session, text);
        return view != null && view.getGlobalVisibleRect(new Rect());
    }

    /** The views of the type under the view, in the order of the view tree. */
    private static void views(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
