/*
 * Shows an event schedule as a swipeable pager of days and acts as the view for SchedulePresenter,
 * which pushes in the day list, saved scroll positions, menu state, registration mode and ticket
 * info. The adapter, its data-set observer and the now-button controller are built in onCreate, so
 * onViewCreated can hand the adapter to the pager and tab strip. The presenter is attached in
 * onStart and detached in onStop. Scroll positions travel both ways: the fragment reports them
 * when a session list settles or a page changes, and the presenter sends them back through
 * restorePosition. Toolbar colours come from the injected colour cursor's current state.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.core.widget.TextViewCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.schedule.SchedulePagerAdapter;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.ScheduleMode;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.RVUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.OnPageChangeListener;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.yheriatovych.reductor.Cursor;

import androidx.core.view.ViewCompat;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public class SchedulePagerFragment
        extends BaseAppFragment
        implements AppStageInjectable, SchedulePresenter.View, DayFragment.DayHost {

    /**
     * Delay in milliseconds passed to postOnAnimationDelayed in saveSessionListPosition before the
     * current day's scroll position is read.
     */
    public static final int STORE_SESSION_LIST_POSITION_DELAY = 500;
    /**
     * Delay in milliseconds between switching to the restored day and scrolling its session list
     * in restorePosition.
     */
    public static final int RESTORE_SESSION_LIST_POSITION_DELAY = 100;

    /**
     * Ties the filter modal started from the filter menu item to the result handled in
     * onActivityResult.
     */
    public static final int FILTER_REQUEST_CODE = 27;

    /**
     * Set through SchedulePagerFragment_MembersInjector; presenter is already used in onCreate, so
     * injection has to be done before then.
     */
    public NotificationsPresenter notificationsPresenter;
    /**
     * Read with getState() at each use, so every read sees the colour settings current at that
     * moment.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public SchedulePresenter presenter;

    /**
     * View fields are assigned by SchedulePagerFragment_ViewBinding and set back to null by its
     * unbind.
     */
    public Toolbar mToolbar;
    public View titleLayout;
    public TextView title;
    public TextView subtitle;

    public View mNoContentView;
    public ViewPager mViewPager;
    public SchedulePagerTabStripView mTabs;
    public FloatingActionButton mFab;

    public View filterContainer;
    public TabLayout filter;

    public CardView noModificationCard;

    /**
     * Both are filled by SchedulePagerFragmentBuilder.injectArguments; featureId is handed to the
     * adapter in onCreate, so it must be set first.
     */
    public String featureId;
    public String titleText;

    /**
     * Created empty in onCreate and filled later by updateSchedule.
     */
    public SchedulePagerAdapter mAdapter;
    public NowButtonViewController nowButtonViewController;

    /**
     * When the host is not a GuideActivity, onStart casts this to CounterDrawableWrapper, which
     * relies on the drawer icon from Utils.getNavigationDrawerIcon being of that type.
     */
    public Drawable navigationIcon;

    public SchedulePagerFragment() {
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Waits STORE_SESSION_LIST_POSITION_DELAY ms on the pager's animation timeline, then asks the
     * current DayFragment for its scroll pair and stores it with the presenter under that day and
     * featureId. Nothing is stored when the day returns null.
     */
    private void saveSessionListPosition() {
        ViewCompat.postOnAnimationDelayed(mViewPager, () -> {
            final DayFragment currentItem = mAdapter.getCurrentItem();
            final String dayId = currentItem.dayId;
            final Pair<Integer, Integer> pair = currentItem.getScrollPosition();
            if (pair != null) {
                presenter.onSaveSessionListPosition(dayId, featureId, pair.first, pair.second);
            }
        }, STORE_SESSION_LIST_POSITION_DELAY);
    }

    /**
     * Static entry point used by the one-shot primary-item listener in onViewCreated; it only
     * forwards to the private saveSessionListPosition.
     */
    public static void saveSessionListPositionFor(SchedulePagerFragment schedulePagerFragment) {
        schedulePagerFragment.saveSessionListPosition();
    }

    /**
     * The menu is inflated before MenuTint.colorIcons so the new items get tinted, and before
     * updateFilterMenuItem and updateSearchMenuItem look items up with findItem.
     */
    private void setupToolbar(AppearanceSettings.Colors colors) {
        mToolbar.setBackgroundColor(colors.background());

        this.title.setText(titleText);
        this.title.setTextColor(colors.text());
        this.subtitle.setTextColor(colors.subtitle());

        // Inside GuideActivity the icon is a tinted back arrow that closes this fragment.
        // Elsewhere the drawer icon opens the host's left menu, which casts the host to
        // BaseNavigationDrawerActivity.
        if (getBaseActivity() instanceof GuideActivity) {
            navigationIcon = Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, colors.foreground());
            mToolbar.setNavigationOnClickListener(v -> closeFragment());
        } else {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            navigationIcon.setTint(colors.foreground());
            mToolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        }
        mToolbar.setNavigationIcon(navigationIcon);
        mToolbar.inflateMenu(R.menu.menu_schedule);

        nowButtonViewController.applyColors(colors);
        MenuTint.colorIcons(mToolbar, colors.foreground());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the filter modal is handled: the chosen ScheduleFilterData
        // replaces this screen with a filtered list for the same feature. The superclass call
        // still runs afterwards in every case.
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            final ScheduleFiltersFragment.ScheduleFilterData filter = data.getParcelableExtra(BaseFilterFragment.RESULT_FILTER);
            getBaseActivity().switchContent(ScheduleFilteredListFragment.create(featureId, filter));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new SchedulePagerAdapter(getChildFragmentManager(), featureId, Collections.emptyList());

        // Switches between the pager with its tabs and the no-content view on each adapter change;
        // a day list of size 0 hides the pager and tabs and shows mNoContentView. It touches view
        // fields, so it needs the views to be bound when data changes.
        mAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (mAdapter.getCount() > 0) {
                    mViewPager.setVisibility(View.VISIBLE);
                    mTabs.setVisibility(View.VISIBLE);
                    mNoContentView.setVisibility(View.GONE);
                } else {
                    mViewPager.setVisibility(View.GONE);
                    mTabs.setVisibility(View.GONE);
                    mNoContentView.setVisibility(View.VISIBLE);
                }
            }
        });

        presenter.onCreate(savedInstanceState);

        nowButtonViewController = new NowButtonViewController(getContext(), presenter);
    }

    /**
     * Bound to the fab by the view binding; opens favourites and notes for the same feature.
     */
    public void onFabClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }

    /**
     * Bound to the whole card; it only asks the presenter to hide the notification, and the card
     * itself changes visibility only through onShowNoModificationNotification.
     */
    public void onNoModificationCloseClick() {
        presenter.hideNoModificationNotification();
        Logbook.logRegistrationCloseModifyDisabledBanner();
    }

    @Override public void onSessionListScrollStateChanged(String dayId, RecyclerView recyclerView, int newState) {
        // Positions are saved only once scrolling stops, so the moving positions during a fling
        // are not stored. The cast requires the list to use a LinearLayoutManager.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            final LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            final Pair<Integer, Integer> pair = RVUtils.getPositionOffset(recyclerView, llm);

            presenter.onSaveSessionListPosition(dayId, featureId, pair.first, pair.second);
        }
    }

    @Override
    public void onSessionListScrolled(String dayId, RecyclerView recyclerView, int dx, int dy) {
        // Every scroll event, however small, asks the now-button controller to show its tooltip.
        nowButtonViewController.showTooltip();
    }

    @Override
    public void onShowBookmarks(boolean visible) {
        if (visible) {
            // The false argument shows and hides the fab without animation.
            mFab.show(false);
        } else {
            mFab.hide(false);
        }
    }

    @Override
    public void onShowNoModificationNotification(boolean visible) {
        noModificationCard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShowSchedulePersonalInfo(ZoneId timeZone, RegistrationTicket ticket) {
        // The timezone line appears only when the event's zone differs from the device's default
        // zone.
        boolean showTimezone = !ZoneId.systemDefault().equals(timeZone);
        // Starts from the no-subtitle state with the large title style; each branch below that
        // shows a subtitle also shrinks the title to Text_14_Medium.
        subtitle.setVisibility(View.GONE);
        TextViewCompat.setTextAppearance(title, R.style.Text_20_Medium);

        if (showTimezone) {
            // The offset is taken at the device's current wall-clock time placed in the event
            // zone. A zero offset gives an empty string, so a zone at +01:00 yields "+01:00" while
            // one at +00:00 adds nothing.
            final ZoneOffset now = LocalDateTime.now().atZone(timeZone).getOffset();
            final String offset = now.getTotalSeconds() == 0 ? "" : now.getId();

            subtitle.setText(getString(R.string.timzeone_s, timeZone.getId(), offset));
            subtitle.setVisibility(View.VISIBLE);
            TextViewCompat.setTextAppearance(title, R.style.Text_14_Medium);
        }

        // Without a ticket the title loses its dropdown arrow and click handler, undoing an
        // earlier call that had one.
        if (ticket == null) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            titleLayout.setOnClickListener(null);
        } else {
            final String ticketId = getString(R.string.ticket_id, ticket.getId());
            // When the subtitle already holds the timezone, the ticket text is appended to the
            // title: titleText "Agenda" and ticket text "T1" give "Agenda T1".
            if (showTimezone) {
                title.setText(String.format("%s %s", titleText, ticketId));
            } else {
                subtitle.setText(ticketId);
                subtitle.setVisibility(View.VISIBLE);
                TextViewCompat.setTextAppearance(title, R.style.Text_14_Medium);
            }

            // A tinted chevron marks the title as tappable, and tapping it opens the tickets
            // bottom sheet.
            final AppearanceSettings.Colors colors = appColorsCursor.getState();
            final Drawable arrow = Utils.tintedDrawable(getContext(), R.drawable.ic_chevron_down, colors.foreground());
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null);
            titleLayout.setOnClickListener((v) -> {
                UserTicketsBottomSheetFragment.show(featureId, getFragmentManager());
                Logbook.logRegistrationShowTickets();
            });
        }

        // The color is reapplied last, since setTextAppearance restyles the title above and may
        // reset its text color.
        title.setTextColor(appColorsCursor.getState().text());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Presenter callbacks reach this fragment only between this attach and the detach in
        // onStop.
        presenter.attachView(this, featureId);

        // The notification counter is wired only outside GuideActivity, where navigationIcon is
        // the drawer icon that shows the count.
        if (!(getBaseActivity() instanceof GuideActivity)) {
            notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
                @Override
                public void hasNewNotificationsOrMessages(int value) {
                    ((CounterDrawableWrapper) navigationIcon).setCounterValue(value);
                }
            });
        }

        nowButtonViewController.refreshIcon();
    }

    @Override
    public void onStop() {
        presenter.detachView();
        // detachView is called here even when attachView was skipped inside GuideActivity.
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onUpdateScheduleRegistrationMode(ScheduleMode mode) {
        // Tab 0 is the full schedule and tab 1 the registered-only one. Selecting a tab that was
        // not already selected also fires the listener set in onViewCreated, which sends the same
        // mode back to the presenter.
        switch (mode) {
            case HIDDEN:
                filterContainer.setVisibility(View.GONE);
                break;
            case SHOW_FULL:
                filterContainer.setVisibility(View.VISIBLE);
                filter.getTabAt(0).select();
                break;
            case SHOW_REGISTERED_ONLY:
                filterContainer.setVisibility(View.VISIBLE);
                filter.getTabAt(1).select();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound before setupToolbar calls applyColors on the same controller.
        nowButtonViewController.bindRootView(view);

        mToolbar.setSubtitle(null);

        Utils.setFabColor(mFab, getResources().getColor(R.color.ocean_blue));

        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.normal_margin));
        // Keeps up to three day pages on each side of the current one alive, so nearby days keep
        // their list state without being rebuilt.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);

        final AppearanceSettings.Colors colors = appColorsCursor.getState();
        // setupToolbar inflates the menu that the presenter's later menu updates look items up in.
        setupToolbar(colors);

        mTabs.setBackgroundColor(colors.background());
        mTabs.setForegroundColor(colors.foreground());
        mTabs.setDateTitleAdapter(mAdapter);
        mTabs.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position, boolean animate) {
                presenter.onDaySelected(mAdapter.getDay(position));
                nowButtonViewController.showTooltip();

                if (animate) {
                    // An animated page change arms a one-shot listener: when the adapter reports
                    // the new primary fragment, the position is saved and the listener removes
                    // itself, so later primary changes do not save again.
                    mAdapter.setOnPrimaryItemChangedListener(primaryFragment -> {
                        saveSessionListPositionFor(SchedulePagerFragment.this);
                        mAdapter.setOnPrimaryItemChangedListener(null);
                    });
                }
            }
        });
        // Page changes made through the tab strip save the position right away.
        mTabs.setPageChangeListener((pager, position) -> {
            saveSessionListPosition();
        });

        filter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // Tab 0 maps to SHOW_FULL and any other tab to SHOW_REGISTERED_ONLY, each logged.
                if (position == 0) { // all
                    presenter.updateScheduleRegistrationMode(ScheduleMode.SHOW_FULL);
                    Logbook.logRegistrationSelectFullSchedule();
                } else {
                    presenter.updateScheduleRegistrationMode(ScheduleMode.SHOW_REGISTERED_ONLY);
                    Logbook.logRegistrationSelectMySchedule();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void openTimeline() {
        getBaseActivity().switchContent(TimeLineFragment.newInstance(getBaseActivity()), true);
    }

    @Override
    public void restorePosition(Day day, int offset, int position) {
        // A day missing from the adapter gives -1 and nothing is restored.
        final int dayPosition = mAdapter.getPosition(day);

        if (dayPosition == -1) {
            // The day is not in the schedule
            return;
        }

        // The jump is not animated, so the delayed scroll below finds the restored day as the
        // current item. When the event is today, the now-button tooltip is queued.
        mViewPager.setCurrentItem(dayPosition, false);
        mViewPager.postDelayed(() -> mAdapter.getCurrentItem()
                        .scrollToPosition(offset, position)
        , RESTORE_SESSION_LIST_POSITION_DELAY);
        if (presenter.eventIsToday()) {
            nowButtonViewController.markTooltipPending();
        }
    }

    @Override
    public void setCurrentDaySession(Day day, Session session, boolean animate, boolean select) {
        // The previous page must be read before setCurrentItem changes it, since it decides the
        // delay below.
        final int previousPosition = mViewPager.getCurrentItem();
        final int currentPosition = mAdapter.getPosition(day);

        if (currentPosition == -1) {
            // The day is not in the schedule
            return;
        }

        mViewPager.setCurrentItem(currentPosition, animate);

        if (!select) {
            return;
        }

        final int delay;
        if (animate) {
            // The delay follows the page change: an animated move onto the same page waits 50 ms,
            // an animated move to another page 150 ms, and a move without animation 550 ms. For
            // example, animate true with the pager on page 0 and the day at page 2 waits 150 ms.
            delay = previousPosition == currentPosition ? 50 : 150;
        } else {
            // no animate
            delay = 550;
        }

        mViewPager.postDelayed(() -> {
            mAdapter.getCurrentItem().scrollToSession(session, () -> {
                // The tooltip is queued only after a non-animated scroll to the session finishes.
                if (!animate) {
                    nowButtonViewController.markTooltipPending();
                }
            }, animate);
        }, delay);
    }

    @Override public void updateFilterMenuItem(List<Session> sessions, ScheduleFeature feature) {
        // The filter item is shown only when ScheduleFiltersHelper finds filters for these
        // sessions. Its click opens ScheduleFiltersFragment in a ModalActivity under
        // FILTER_REQUEST_CODE. Each call replaces the listener, so it always captures the latest
        // sessions and feature.
        final boolean hasFilters = ScheduleFiltersHelper.hasFilters(sessions, feature, getActivity());
        final MenuItem menuItem = mToolbar.getMenu().findItem(R.id.menu_filter_item);
        menuItem.setVisible(hasFilters);
        menuItem.setOnMenuItemClickListener((item) -> {
            final ScheduleFiltersFragment fragment = ScheduleFilteredListFragment.createFiltersFragment(sessions, feature, getActivity());
            startActivityForResult(ModalActivity.intent(getBaseActivity(), fragment), FILTER_REQUEST_CODE);
            return true;
        });
    }

    @Override
    public void updateSchedule(List<Day> schedule) {
        // Any adapter change reaches the observer registered in onCreate; the now-button
        // visibility is then recomputed for the new day list.
        mAdapter.setData(schedule);
        nowButtonViewController.updateVisibility();
    }

    @Override public void updateSearchMenuItem(boolean hasSearch) {
        final MenuItem menuItem = mToolbar.getMenu().findItem(R.id.menu_search);
        menuItem.setVisible(hasSearch);
        // Search opens the filtered list for this feature without a filter.
        menuItem.setOnMenuItemClickListener((item) -> {
            getBaseActivity().switchContent(ScheduleFilteredListFragment.create(featureId));
            return true;
        });
    }

    @Override
    public int getLayoutResId() {
        // Layout whose view ids SchedulePagerFragment_ViewBinding looks up.
        return R.layout.schedule_pager;
    }

    @Override
    public String getScreenName() {
        return "feature-schedule";
    }
}
