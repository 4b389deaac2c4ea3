/*
 * Shows one session's details with a registration status bar and a snapping pager of recommended
 * sessions, and serves as the view for a recommendations presenter and a registration presenter.
 * onViewCreated builds the toolbar reminder menu and the pager, onStart attaches both presenters
 * with this session's id, and onStop detaches them, so presenter callbacks only arrive while the
 * fragment is started. onRegistrationEnabled picks the path: with registration on, the bottom
 * status bar is built and recommendations are cleared; with it off, recommendations are requested
 * and come back through onRecommendationsUpdated. Opening a recommendation uses
 * RECOMMENDED_SESSION_REQUEST_CODE, and a discard result returns through onActivityResult to the
 * recommendations presenter.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Reminder;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.DefaultItemAnimator;
import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;
import com.brivivel.android.app.widget.behavior.BottomBarBehavior;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.BetweenItemsDecoration;
import com.brivivel.android.app.widget.listeners.SnapHelperPageChangeListener;
import com.yheriatovych.reductor.Cursor;

import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.Collections;
import java.util.List;

public class SessionFragment extends BaseSessionFragment implements RecommendedSessionListPesenter.View,
                                                                    RegistrationSessionPresenter.View {
    /**
     * onActivityResult acts on a result only when it carries this code together with RESULT_OK.
     */
    public static final int RECOMMENDED_SESSION_REQUEST_CODE = 101;

    /**
     * The foreground color of its current state tints the reminder icon in onReminderUpdated.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * The registration status bar is inflated into this layout and later found in it by id, so its
     * BottomBarBehavior depends on this parent.
     */
    public CoordinatorLayout coordinatorLayout;
    /**
     * Receives bottom padding equal to the status bar's measured height.
     */
    public LinearLayout sessionContentLayout;
    /**
     * Carousel of recommendations; a PagerSnapHelper makes it settle on one item at a time.
     */
    public RecyclerView vSessionRecommendationsPager;
    /**
     * Hidden when there is exactly one recommendation, because a single dot carries no
     * information.
     */
    public RecyclerViewDotsIndicator vIndicator;
    /**
     * Hidden whenever the recommendation list is empty.
     */
    public LinearLayout vSessionRecommendationsContainer;
    /**
     * Watched only until the recommendations pager first scrolls into view.
     */
    public NestedScrollView vScrollView;

    public RecommendedSessionListPesenter recommendedSessionsPresenter;
    public RegistrationSessionPresenter registrationSessionPresenter;
    public SessionReminderController reminderController;

    /**
     * Both pixel sizes come from dimension resources: this one is passed to the adapter, and the
     * next one is the spacing given to BetweenItemsDecoration.
     */
    public int recommendationsPagerLeftRightPadding;
    public int dBetweenRecommendationsMargin;
    /**
     * Created in onViewCreated, which runs before onStart attaches the presenters that fill it.
     */
    public SessionRecommendationsAdapter sessionRecommendationsAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        // Fills the presenters, the reminder controller and the colors cursor before they are used
        // in onViewCreated and onStart.
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu must be inflated here so that getReminderMenuItem can find the reminder item
        // when onReminderUpdated runs.
        setupRegistrationSessionMenu();
        setupSessionRecommendations();
    }

    @Override
    public void onStart() {
        super.onStart();
        recommendedSessionsPresenter.attachView(this);
        // The session id lets the registration presenter report this session's status and tickets.
        registrationSessionPresenter.attachView(this, sessionId);
        reminderController.update();
    }

    @Override
    public void onStop() {
        // Detaching before super.onStop reverses the attach order in onStart and stops presenter
        // callbacks once the view is no longer started.
        registrationSessionPresenter.detachView();
        recommendedSessionsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other code or any other result code are left to the superclass.
        if (requestCode == RECOMMENDED_SESSION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            final String discardRecommendationAt;
            // The returned intent must carry extras, and the string under "discarded_session"
            // names the recommendation that the presenter should drop.
            discardRecommendationAt = data.getExtras().getString("discarded_session");
            recommendedSessionsPresenter.onRecommendedSessionDiscarded(discardRecommendationAt);
        }
    }

    private void setupSessionRecommendations() {
        // Puts the spacing from dBetweenRecommendationsMargin between adjacent recommendation
        // cards.
        vSessionRecommendationsPager.addItemDecoration(new BetweenItemsDecoration(dBetweenRecommendationsMargin));
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(vSessionRecommendationsPager);
        // onPageSelected fires when a snap settles on a new page, so each page the user swipes to
        // is reported once as shown.
        vSessionRecommendationsPager.addOnScrollListener(new SnapHelperPageChangeListener(snapHelper, vSessionRecommendationsPager.getLayoutManager()) {
            @Override
            public void onPageSelected(int position) {
                // Page 0 never triggers this before the user swipes, so it is reported by the
                // scroll-view listener below.
                recommendedSessionsPresenter.onRecommendedSessionShown(sessionRecommendationsAdapter.getItem(position));
            }
        });

        // The click callback forwards the tapped session to the presenter, which answers through
        // showRecommendedSession.
        sessionRecommendationsAdapter = new SessionRecommendationsAdapter(
                getContext(),
                reminderController,
                session -> recommendedSessionsPresenter.onRecommendedSessionClicked(session),
                recommendationsPagerLeftRightPadding
        );

        vSessionRecommendationsPager.setAdapter(sessionRecommendationsAdapter);
        // Sharing the same snap helper keeps the dots in step with the page the pager snaps to.
        vIndicator.attachToSnapHelper(snapHelper, vSessionRecommendationsPager, sessionRecommendationsAdapter);

        vSessionRecommendationsPager.setItemAnimator(new DefaultItemAnimator());

        // Reports the first recommendation as shown once the pager scrolls into view, then stops listening
        vScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Rect scrollBounds = new Rect();
                // getLocalVisibleRect overwrites this rectangle and returns true when any part of
                // the pager is on screen.
                vScrollView.getHitRect(scrollBounds);
                if (vSessionRecommendationsPager.getLocalVisibleRect(scrollBounds)) {
                    recommendedSessionsPresenter.onRecommendedSessionShown(sessionRecommendationsAdapter.getItem(0));
                    // Removing the listener inside its own callback makes the report for item 0
                    // happen once instead of on every scroll.
                    vScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                }
            }
        });
    }

    private void setupRegistrationSessionMenu() {
        toolbar.inflateMenu(R.menu.menu_session_reminder);
        // Returning true consumes the tap after logging it and opening the picker.
        getReminderMenuItem().setOnMenuItemClickListener(item -> {
            Logbook.logRegistrationTapReminder();
            showReminderPickerDialog();
            return true;
        });
    }

    /**
     * The status bar is inflated only when the coordinator does not already hold one, so repeated
     * calls reuse it instead of stacking copies.
     */
    private void setupRegistrationBottomBar() {
        final View statusLayout;
        if (getStatusLayout() == null) {
            final LayoutInflater mInflater = LayoutInflater.from(getContext());
            // With a root given, inflate attaches the layout and returns the root itself, so the
            // bar has to be looked up by id afterwards.
            final View view = mInflater.inflate(R.layout.layout_session_registration_status, coordinatorLayout);
            statusLayout = view.findViewById(R.id.session_registration_status_layout);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) statusLayout.getLayoutParams();
            layoutParams.setBehavior(new BottomBarBehavior());
        } else {
            statusLayout = getStatusLayout();
        }
        // The bar's height is unknown until it has been laid out, so the padding is applied from a
        // one-time global layout callback.
        statusLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings({"deprecation", "RedundantSuppression"})
            @Override
            public void onGlobalLayout() {
                final View statusLayout = getStatusLayout();
                final int statusLayoutHeight = statusLayout.getMeasuredHeight();
                // For example, a bar measured at 168 px gives the content 168 px of bottom
                // padding, so its last lines can scroll clear of the bar.
                sessionContentLayout.setPadding(0, 0, 0, statusLayoutHeight);
                statusLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns null until setupRegistrationBottomBar has inflated the bar; onShowRegistrationInfo
     * needs it to exist.
     */
    private View getStatusLayout() {
        return coordinatorLayout.findViewById(R.id.session_registration_status_layout);
    }

    private MenuItem getReminderMenuItem() {
        return toolbar.getMenu().findItem(R.id.menu_reminder);
    }

    /**
     * Runs in two steps: the user picks a reminder, then is asked whether it should apply to all
     * registered sessions.
     */
    private void showReminderPickerDialog() {
        SessionRegistrationDialogs.showReminderDialog(getContext(),
                reminder -> showSetReminderForAllRegisteredSessionsDialog(reminder)
        );
    }

    private void showSetReminderForAllRegisteredSessionsDialog(Reminder reminder) {
        // The two callbacks differ only in the flag passed to updateReminder: true for the first
        // and false for the second.
        SessionRegistrationDialogs.showSetReminderForAllRegisteredSessionsDialog(getContext(), reminder.getMinutes(),
                () -> registrationSessionPresenter.updateReminder(reminder, true),
                () -> registrationSessionPresenter.updateReminder(reminder, false)
        );
    }

    @Override
    public void showRecommendedSession(Session session) {
        // Passing the request code sends the outcome of the recommended-session screen back to
        // onActivityResult.
        contentSwitcher().switchContentForResult(ContentTypes.RECOMMENDED_SESSION, SessionParams.create(session), RECOMMENDED_SESSION_REQUEST_CODE);
    }

    @Override
    public void onReminderUpdated(Reminder reminder) {
        final MenuItem reminderMenuItem = getReminderMenuItem();
        // HIDDEN hides the item, and any other reminder shows it with that reminder's icon tinted
        // in the current foreground color.
        if (reminder == Reminder.HIDDEN) {
            reminderMenuItem.setVisible(false);
        } else {
            @ColorInt int foregroundColor = colorsCursor.getState().foreground();

            reminderMenuItem.setVisible(true);
            reminderMenuItem.setIcon(Utils.tintedDrawable(getContext(), reminder.getIconId(), foregroundColor));
        }
    }

    @Override
    public void onShowModification(RegistrationSession session, String modificationUrl) {
        // Confirming the dialog opens modificationUrl in a browser.
        SessionRegistrationDialogs.showModificationDialog(getContext(), session,
                () -> IntentUtils.openBrowser(getContext(), modificationUrl));
    }

    @Override
    public void onShowRegistrationInfo(RegistrationSession session, RegistrationTicket registrationTicket,
                                                       boolean multipleTicketsExist) {
        // The bar is expected to exist already, because onRegistrationEnabled(true) builds it.
        final View statusLayout = getStatusLayout();
        final TextView statusText;
        // If their are multiple registration tickets attached show this in UI and add onclick behaviour
        if (multipleTicketsExist) {
            // With several tickets, the status text goes into the description view, the name view
            // shows the ticket id with a chevron, and tapping the bar lists the tickets.
            statusText = statusLayout.findViewById(R.id.ticket_description);
            statusText.setVisibility(View.VISIBLE);

            final TextView ticketName = statusLayout.findViewById(R.id.ticket_name);
            ticketName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0);
            ticketName.setText(getString(R.string.ticket_id, registrationTicket.getId()));

            statusLayout.setOnClickListener(v -> {
                SessionTicketsBottomSheetFragment.show(sessionId, getFragmentManager());
                Logbook.logRegistrationDetailsShowTickets();
            });
        } else {
            // With one ticket, the name view itself holds the status text, and the chevron,
            // description and click handler are cleared so a previous multi-ticket state does not
            // remain.
            statusText = statusLayout.findViewById(R.id.ticket_name);
            statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            statusLayout.findViewById(R.id.ticket_description).setVisibility(View.GONE);

            statusLayout.setOnClickListener(null);
        }

        final ImageView markView = statusLayout.findViewById(R.id.session_overlap_mark);
        final ImageView statusIcon = statusLayout.findViewById(R.id.session_registration_status_view);

        // Tapping the status icon asks the presenter to modify this registration, which can lead
        // to onShowModification or onModificationDisabled.
        statusIcon.setOnClickListener(v -> registrationSessionPresenter.modifyRegistration(session));
        statusIcon.setVisibility(View.VISIBLE);

        // AVAILABLE_OVERLAPPED shows the same text and icon as AVAILABLE plus the overlap mark.
        // UNAVAILABLE_MODIFICATION shows the same as UNAVAILABLE. Any other status leaves the previous text and icon in
        // place.
        switch (session.getStatus()) {
            // Mandatory and optional registrations look the same here.
            case REGISTERED:
            case REGISTERED_OPTIONAL:
                statusText.setText(R.string.registered);
                markView.setVisibility(View.GONE);
                statusIcon.setImageResource(R.drawable.ic_checkbox_circle_checked_inactive);
                break;
            case AVAILABLE: {
                statusText.setText(R.string.available);
                markView.setVisibility(View.GONE);
                statusIcon.setImageResource(R.drawable.ic_plus_circle_border);
            }
            break;
            case AVAILABLE_OVERLAPPED: {
                statusText.setText(R.string.available);
                markView.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.ic_plus_circle_border);
            }
            break;
            case UNAVAILABLE:
            case UNAVAILABLE_MODIFICATION: {
                statusText.setText(R.string.unavailable);
                markView.setVisibility(View.GONE);
                statusIcon.setImageResource(R.drawable.ic_unavailable);
            }
            break;
        }
    }

    @Override
    public void onRegistrationEnabled(boolean enabled) {
        final MenuItem bookmarkMenuItem = toolbar.getMenu().findItem(R.id.menu_bookmark);
        // The bookmark action is shown only when registration is disabled.
        bookmarkMenuItem.setVisible(!enabled);
        if (enabled) {
            // Registration mode replaces recommendations: the empty list hides the recommendations
            // container.
            setupRegistrationBottomBar();
            onRecommendationsUpdated(Collections.emptyList());
        } else {
            // The presenter answers asynchronously through onRecommendationsUpdated.
            recommendedSessionsPresenter.updateRecommendedSessions(sessionId);
        }
    }

    @Override
    public void onModificationDisabled(RegistrationSession registrationSession) {
        SessionRegistrationDialogs.showModificationDisabledDialog(getContext(), registrationSession);
    }

    @Override
    public void onRecommendationsUpdated(List<Session> recommendedSessions) {
        sessionRecommendationsAdapter.setData(recommendedSessions);
        // For example, an empty list hides the container, one item shows the container without
        // dots, and three items show both the container and the dots.
        vSessionRecommendationsContainer.setVisibility(recommendedSessions.isEmpty() ? View.GONE : View.VISIBLE);
        vIndicator.setVisibility(recommendedSessions.size() == 1 ? View.GONE : View.VISIBLE);
        // Called last, after the visibility changes above.
        updateDescriptionExpanded();
    }
}
