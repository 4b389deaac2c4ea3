/*
 * Hosts one of two child pages in R.id.attendees_container: an AttendeeFragment, or a
 * LeaderboardFragment when leaderboardShown is true. That flag is saved in the instance state and
 * restored in onCreate. showPage swaps the child page, and updateHeader then syncs the checked
 * panel items, the sort and info icons and the title with the flag. AttendeeHostPresenter sets the
 * toolbar colors and whether the leaderboard is allowed; the leaderboard shows only while it is
 * allowed, and disallowing it falls back to the people page. NotificationsPresenter feeds the
 * counter on the navigation icon, and both presenters are attached from onStart to onStop.
 */
package com.brivivel.android.app.fragments.attendees;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.mvp.attendees.AttendeeHostPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.github.clans.fab.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The attendees hub: a people page (the attendee list, with its sorting) and, when the hub shows
 * it, a leaderboard page. The toolbar title opens a panel to pick the page; the toolbar also has
 * sorting (people) or the points rules (leaderboard), and search. The button opens the favorites.
 */
public class AttendeesHostFragment extends BaseAppFragment
        implements AppStageInjectable, AttendeeHostPresenter.View, ParametrizedFragment<Empty> {

    /**
     * Bundle key under which leaderboardShown survives recreation.
     */
    public static final String STATE_LEADERBOARD = "AttendeesHostFragment.STATE_LEADERBOARD";

    public AttendeeHostPresenter presenter;
    public NotificationsPresenter notificationsPresenter;
    public AttendeesProvider attendeesProvider;

    // bound by AttendeesHostFragment_ViewBinding
    public Toolbar toolbar;
    public TextView titleView;
    public CheckedTextView peopleView;
    public CheckedTextView leaderboardView;
    public ViewGroup titleLayout;
    public ImageView titleArrow;
    public SlidingUpPanelLayout slidingUpPanelLayout;
    public FloatingActionButton mFab;
    public ImageView sortByView;
    public ImageView leaderboardInfo;
    public ImageView searchView;

    /**
     * The navigation icon drawable; the notifications callback writes its counter and setColors
     * tints it, so it must be set in onViewCreated before onStart attaches the presenters.
     */
    public CounterDrawableWrapper navigationIcon;

    /**
     * The page shown or to be shown; restored in onCreate before the view exists, so onViewCreated
     * can pick the same page again.
     */
    public boolean leaderboardShown;
    /**
     * False until the presenter calls setLeaderboardEnabled(true); showPage reads it to refuse the
     * leaderboard.
     */
    public boolean leaderboardEnabled;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_attendees_host;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // The title follows leaderboardShown; updateHeader also uses this for the toolbar title
        // text.
        return leaderboardShown ? context.getString(R.string.leaderboard)
                : context.getString(R.string.attendees);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first creation, which leaves leaderboardShown false, so the
        // people page shows.
        if (savedInstanceState != null) {
            leaderboardShown = savedInstanceState.getBoolean(STATE_LEADERBOARD);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_LEADERBOARD, leaderboardShown);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(toolbar);
        navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
        toolbar.setNavigationIcon(navigationIcon);
        titleLayout.setOnClickListener(v -> togglePanel());
        sortByView.setOnClickListener(this::showSortingMenu);
        leaderboardInfo.setOnClickListener(v -> {
            // The info icon only forwards the click when the current child page is a
            // LeaderboardFragment; otherwise the click does nothing.
            Fragment page = getChildFragmentManager().findFragmentById(R.id.attendees_container);
            if (page instanceof LeaderboardFragment) {
                ((LeaderboardFragment) page).onInfoClicked();
            }
        });
        // The page picker panel starts collapsed each time the view is created.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // After recreation the child fragment manager has already restored a page into the
        // container, so only the header is synced; calling showPage here would replace the
        // restored page with a new one.
        if (getChildFragmentManager().findFragmentById(R.id.attendees_container) == null) {
            showPage(leaderboardShown);
        } else {
            updateHeader();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
            @Override
            public void hasNewNotificationsOrMessages(int count) {
                navigationIcon.setCounterValue(count);
            }
        });
    }

    @Override
    public void onStop() {
        notificationsPresenter.detachView();
        presenter.detachView();
        super.onStop();
    }

    private void togglePanel() {
        // The arrow is turned 180 degrees while the panel is expanded and back to 0 when
        // collapsed.
        boolean expanded = slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
        slidingUpPanelLayout.setPanelState(expanded
                ? SlidingUpPanelLayout.PanelState.COLLAPSED
                : SlidingUpPanelLayout.PanelState.EXPANDED);
        titleArrow.setRotation(expanded ? 0 : 180);
    }

    private void collapsePanel() {
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        titleArrow.setRotation(0);
    }

    private void showPage(boolean leaderboard) {
        // The leaderboard shows only if it is asked for and enabled; showPage(true) while
        // leaderboardEnabled is false gives the people page and stores false.
        leaderboardShown = leaderboard && leaderboardEnabled;
        Fragment page = leaderboardShown ? new LeaderboardFragment() : new AttendeeFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.attendees_container, page)
                .commitAllowingStateLoss();
        updateHeader();
    }

    private void updateHeader() {
        peopleView.setChecked(!leaderboardShown);
        leaderboardView.setChecked(leaderboardShown);
        // The sorting icon appears only on the people page, and the points-rules icon only on the
        // leaderboard.
        sortByView.setVisibility(leaderboardShown ? View.GONE : View.VISIBLE);
        leaderboardInfo.setVisibility(leaderboardShown ? View.VISIBLE : View.GONE);
        titleView.setText(getTitle(getActivity()));
    }

    private void showSortingMenu(View anchor) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor, Gravity.END);
        // Each item passes its AttendeeSorting to the presenter; returning true marks the click as
        // handled.
        popup.getMenu().add(R.string.first_name)
                .setOnMenuItemClickListener(item -> {
                    presenter.setSorting(AttendeeSorting.FirstName);
                    return true;
                });
        popup.getMenu().add(R.string.last_name)
                .setOnMenuItemClickListener(item -> {
                    presenter.setSorting(AttendeeSorting.LastName);
                    return true;
                });
        popup.getMenu().add(R.string.company)
                .setOnMenuItemClickListener(item -> {
                    presenter.setSorting(AttendeeSorting.Company);
                    return true;
                });
        popup.show();
    }

    // bound clicks

    public void onPeopleClicked() {
        // Picking the page already shown only collapses the panel, so the existing child page and
        // its state are kept.
        collapsePanel();
        if (leaderboardShown) {
            showPage(false);
        }
    }

    public void onLeaderboardClicked() {
        collapsePanel();
        if (!leaderboardShown) {
            showPage(true);
        }
    }

    /**
     * A tap outside the panel items only collapses the panel.
     */
    public void onSpaceClicked() {
        collapsePanel();
    }

    public void onFavoritesClick() {
        // Opens the favorites and notes pager for the attendee feature id, through the activity
        // rather than the content switcher.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(),
                FakeAttendeeFeature.FEATURE_ID));
    }

    public void onSearchClick() {
        // Search opens the filtered attendee list with simple parameters.
        contentSwitcher().switchContent(ContentTypes.ATTENDEE_FILTERED_LIST, AttendeeFilteredListParams.simple());
    }

    // AttendeeHostPresenter.View

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // The background color goes to the toolbar; the foreground color goes to the title and
        // every toolbar icon, including the navigation icon.
        toolbar.setBackgroundColor(colors.background());
        titleView.setTextColor(colors.foreground());
        navigationIcon.setTint(colors.foreground());
        titleArrow.setColorFilter(colors.foreground());
        sortByView.setColorFilter(colors.foreground());
        leaderboardInfo.setColorFilter(colors.foreground());
        searchView.setColorFilter(colors.foreground());
    }

    @Override
    public void setLeaderboardEnabled(boolean enabled) {
        // Disabling hides the leaderboard item and the title arrow and makes the title
        // unclickable, so the panel can no longer be opened from the title; a leaderboard already
        // shown is replaced by the people page.
        leaderboardEnabled = enabled;
        leaderboardView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        titleArrow.setVisibility(enabled ? View.VISIBLE : View.GONE);
        titleLayout.setClickable(enabled);
        if (!enabled && leaderboardShown) {
            showPage(false);
        }
    }

    @Override
    public void setSelectedSorting(AttendeeSorting sorting) {
    }
}
