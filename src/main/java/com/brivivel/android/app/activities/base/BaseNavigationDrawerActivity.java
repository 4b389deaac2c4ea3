package com.brivivel.android.app.activities.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

import timber.log.Timber;

/**
 * Main screen with the navigation drawer on the start edge: the drawer lists the features, and
 * the one picked replaces the content as the new root screen.
 */
public abstract class BaseNavigationDrawerActivity extends BaseMainActivity {

    /**
     * Both views are looked up in onCreate after super.onCreate and are null before that.
     */
    public DrawerLayout mDrawerLayout;
    public Toolbar mActivityToolbar;

    /**
     * The root screen outside an event, also opened by HomeFeature.
     */
    public abstract BaseAppFragment createHomeFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_navigation_drawer);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // the title bar of screens without their own: the feature's title, and the menu button
        mActivityToolbar = findViewById(R.id.activity_toolbar);
        setSupportActionBar(mActivityToolbar);
        // The toolbar's navigation button opens the drawer.
        mActivityToolbar.setNavigationOnClickListener(v -> openLeftMenu());
        // The menu icon is retinted each time the app colours change, until the activity is
        // destroyed.
        addDestroySubscription(appColorsObservable.subscribe(colors -> mActivityToolbar.setNavigationIcon(
                Utils.tintedDrawable(this, R.drawable.ic_navigation_menu, colors.foreground()))));

        // On recreation the fragment manager restores the drawer fragment itself.
        if (savedInstanceState == null) {
            // Replaced, not added, so the drawer frame never holds two navigation fragments.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigation_frame, new NavigationFragment())
                    .commit();
        }
    }

    @Override
    public Toolbar getToolbar() {
        return mActivityToolbar;
    }

    public void openLeftMenu() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeLeftMenu() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    public boolean isLeftMenuOpened() {
        return mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * The event's main screen (the screens in the activity's own toolbar) searches the whole event.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shown only inside an event and only while the activity's own toolbar is visible.
        // showFragment hides that toolbar for screens that have their own.
        if (eventId != null && mActivityToolbar.getVisibility() == View.VISIBLE) {
            getMenuInflater().inflate(R.menu.menu_event_search, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The menu button of screens that set their own toolbar as the action bar; the event search.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home comes from a screen's own toolbar once it is set as the action bar. It
        // opens the drawer instead of going up.
        if (item.getItemId() == android.R.id.home) {
            openLeftMenu();
            return true;
        } else if (item.getItemId() == R.id.action_event_search) {
            switchContent(new SearchFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the press before any fragment.
        if (isLeftMenuOpened()) {
            closeLeftMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The first screen: the timeline inside an event, the home screen otherwise (the same choice
     * as NavigationProvider.selectDefault).
     */
    @Override
    public BaseAppFragment createFragment(AppStageConfig appConfig) {
        // isEventOrSingleEvent decides between the timeline and the subclass's home screen.
        if (appConfig.data().isEventOrSingleEvent()) {
            return TimeLineFragment.newInstance(this);
        } else {
            return createHomeFragment();
        }
    }

    /**
     * The shown fragment becomes the root: the back stack is cleared and the drawer closes.
     */
    @Override
    public void showFragment(BaseAppFragment f) {
        // A null fragment changes nothing, and an open drawer stays open.
        if (f == null) {
            return;
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The pop runs immediately, so the replace below applies to the root and not under a
        // stacked fragment that a pending pop would remove later.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, f)
                .commit();
        // Hidden for screens that draw their own toolbar. This also hides the event search menu.
        mActivityToolbar.setVisibility(f.hideSystemToolbar() ? View.GONE : View.VISIBLE);
        setupTitle(f);
        // the activity's title, which a screen's own toolbar takes as its title, is the screen's own
        setTitle(f.getTitle(this));

        if (mDrawerLayout != null) {
            closeLeftMenu();
        }
    }

    /**
     * Shows the feature picked in the drawer; false when the app has no screen for it.
     */
    public boolean showFeature(Feature feature) {
        BaseAppFragment fragment = createFeatureFragment(feature);
        // Null means neither the client-side list nor the dashboard mapping knows the feature. The
        // current screen stays.
        if (fragment == null) {
            Timber.w("No screen for feature %s (%s)", feature.id(), feature.type());
            return false;
        }
        showFragment(fragment);
        return true;
    }

    /**
     * Client-side features are checked first. Any other feature goes to the dashboard's mapping,
     * and a null from there is handled by showFeature.
     */
    public BaseAppFragment createFeatureFragment(Feature feature) {
        // client-side features
        if (feature instanceof HomeFeature) {
            return createHomeFragment();
        } else if (feature instanceof TimeLineFeature) {
            return TimeLineFragment.newInstance(this);
        } else if (feature instanceof FakeAttendeeFeature) {
            return new AttendeesHostFragment();
        } else if (feature instanceof FavoritesNotesFeature) {
            // outside an event: the favourites of every event, grouped by event
            return eventId == null ? new FavoritesNotesByEventFragment() : FavoritesNotesPagerFragment.newInstance(appId, eventId);
        } else if (feature instanceof ContactScanFeature) {
            return ContactScanFragment.newInstance();
        } else if (feature instanceof EventFeature) {
            return ContentSwitcherCompat.asFragment(EventsListParams.attendedEvents(), EventsFragment.class);
        } else if (feature instanceof EventCodeFeature) {
            return FindEventFragment.newInstance(FindEventParams.findAny());
        } else if (feature instanceof EventSearchFeature) {
            return new EventsSearchFragment();
        }

        // features of the app config: the same screens as the guide's dashboard opens
        return GuideDashboardFragment.createFeatureFragment(this, feature);
    }
}
