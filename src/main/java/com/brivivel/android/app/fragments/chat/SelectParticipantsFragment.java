/*
 * Shows a modal screen with a searchable, filterable attendee list for picking chat participants,
 * and returns the picked ones to the hosting activity as a ChatParticipant list under
 * KEY_PARTICIPANTS. A ParticipantSelectionHelper holds the selection. Its change callback updates
 * the create item, the chips and the "selected/limit" subtitle. Three presenters handle search and
 * paging, chips, and block state through the View callbacks below. Presenters are attached in
 * onStart and detached in onStop, and their callbacks use the adapter, chips helper and filter
 * controller built in onViewCreated. In single-selection mode one tap ends the screen. In
 * multi-selection mode the create item ends it.
 */
package com.brivivel.android.app.fragments.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.AttendeeParticipantAdapter;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ProfileUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.SimpleTextWatcher;
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior;
import com.brivivel.android.app.widget.controller.FilterPanelController;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import timber.log.Timber;

public class SelectParticipantsFragment extends BaseAppFragment implements
        AppStageInjectable,
        ParametrizedFragment<SelectParticipantsParams>,
        AttendeeSearchPresenter.View,
        ParticipantChipsPresenter.View,
        EventBlocksPresenter.View {

    /**
     * Key under which onConversationPartyCreated stores the participant list in the result Intent.
     */
    public static final String KEY_PARTICIPANTS = "participants";

    /**
     * Rows left below the last visible one at which the scroll listener asks for more. With 100
     * loaded items and row 75 visible, 100 - 75 = 25 < 30, so loadMore runs.
     */
    public static final int LOAD_MORE_THRESHOLD = 30;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_participants;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Set by injectMembers. onViewCreated reads the cursors right away, so injection must happen
     * before the view is built.
     */
    @Inject
    public AttendeeSearchPresenter participantsPresenter;

    @Inject
    public ParticipantChipsPresenter chipsPresenter;

    @Inject
    public EventBlocksPresenter blocksPresenter;

    @Inject
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Inject
    public Cursor<HubSettings> hubSettingsCursor;

    @Inject
    public KeenHelper keenHelper;

    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.empty)
    public TextView emptyText;

    @BindView(R.id.progress_view)
    public MaterialProgressView progressView;

    @BindView(R.id.filter_results_layout)
    public View filterResultsView;

    @BindView(R.id.attendee_search)
    public BrivivelEditText searchEditText;

    /**
     * Created in initializeSearchView. The scroll, key and text listeners all call it.
     */
    public ParticipantChipsHelper chipsHelper;

    public AttendeeParticipantAdapter adapter;
    /**
     * Created first in initializeParticipantsView, because the adapter, the chips helper and
     * initializeMenu all read its mode.
     */
    public ParticipantSelectionHelper participantSelectionHelper;

    public FilterPanelController filterPanelController;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Colors are read once per view creation. Later changes to the cursor state do not restyle
        // this screen.
        final AppearanceSettings.Colors colors = colorsCursor.getState();

        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout);

        toolbar.setTitle(getContentParams(this).title());
        // Only in multi-selection, where updateSubtitle shows a count, are the smaller title and
        // subtitle styles applied.
        if (getContentParams(this).multiSelection()) {
            toolbar.setTitleTextAppearance(getContext(), R.style.Text_14_Medium);
            toolbar.setSubtitleTextAppearance(getContext(), R.style.Text_12);
        }
        toolbar.setTitleTextColor(colors.text());
        toolbar.setSubtitleTextColor(colors.subtitle());
        appBarLayout.setBackgroundColor(colors.background());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The menu must be inflated before initializeMenu, because findFilterMenuItem and
        // findCreateMenuItem look up items in it.
        toolbar.inflateMenu(R.menu.menu_participants_selection);

        // The order matters: initializeSearchView and initializeMenu both read
        // participantSelectionHelper, which the first call creates.
        initializeParticipantsView();
        initializeSearchView();
        initializeMenu();
    }

    private void initializeParticipantsView() {
        final SelectParticipantsParams params = getContentParams(this);

        // The limit from params applies only in multi mode. Single mode uses a limit of 1, and
        // each accepted tap goes straight to onConversationPartyCreated.
        if (params.multiSelection()) {
            participantSelectionHelper = ParticipantSelectionHelper
                    .multiSelection(params.participantsLimit(), this::onConversationPartyCreated);
        } else {
            participantSelectionHelper = ParticipantSelectionHelper
                    .singleSelection(this::onConversationPartyCreated);
        }

        participantSelectionHelper.setOnSelectionMaxReachedAction(this::onParticipantsSelectionMaxReached);
        participantSelectionHelper.setOnSelectionChangedAction(this::onParticipantsSelectionChanged);
        // Replaces the default accept-all validator, so both silent row checks and tap checks go
        // through attendeeSelectionEnabled.
        participantSelectionHelper.setAttendeeValidator(this::attendeeSelectionEnabled);

        adapter = new AttendeeParticipantAdapter(getContext(), participantSelectionHelper, hubSettingsCursor.getState());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The check runs on every scroll event, upward ones included, while the gap stays
                // under LOAD_MORE_THRESHOLD.
                if (layoutManager.getItemCount() - layoutManager.findLastVisibleItemPosition() < LOAD_MORE_THRESHOLD) {
                    participantsPresenter.loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag hides the keyboard and drops the chip selection. After that, the
                // next backspace on an empty field selects the last chip again instead of removing
                // one.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboardFor(SelectParticipantsFragment.this);

                    chipsHelper.clearSelection();
                }
            }
        });

        // Sets the first "0/limit" subtitle in multi mode, or clears it in single mode.
        updateSubtitle();
    }

    /**
     * Called with forceUserNotification false for silent checks through selectable, and true for
     * taps through onToggleAttendee. Attendees whose invite status does not allow chat are refused
     * in both modes. Blocked attendees are refused as well. Dialogs show only for taps, but the
     * not-joined event is logged on every refusal, silent checks included.
     */
    private boolean attendeeSelectionEnabled(Attendee attendee, boolean forceUserNotification) {
        final boolean multiSelection = participantSelectionHelper.multiSelectionEnabled();

        if (!ProfileUtils.isAbleToChat(attendee.inviteStatus())) {
            if (forceUserNotification) {
                ChatDialogs.showParticipantHasNotJoinedDialog(getContext());
            }

            Logbook.logChatUserHasNotJoinedEvent("group_chat_participants_search");
            return false;
        }
        // blocked attendees are rejected only in multi-selection
        if (multiSelection && blocksPresenter.isBlocked(attendee)) {
            if (forceUserNotification) {
                // The dialog's action asks blocksPresenter to unblock the attendee, but this tap
                // is still refused.
                ChatDialogs.showParticipantBlockedDialog(getContext(), (dialog, action) -> blocksPresenter.unblock(attendee));
            }

            return false;
        }

        return true;
    }

    private void initializeSearchView() {
        //noinspection ConstantConditions
        chipsHelper = new ParticipantChipsHelper(getView(), participantSelectionHelper.multiSelectionEnabled());
        // The ids handed back are the ones the chips presenter gave in onInsertChip, so removal
        // and selection are reported in the presenter's own ids.
        chipsHelper.setOnChipRemoveAction(chip -> chipsPresenter.removeChip(chip.getId()));
        chipsHelper.setOnChipSelectedAction(chip -> chipsPresenter.onChipSelected(chip.getId()));

        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSearchPhraseChanged(s, before, count);
            }
        });
        // The IME search action searches the whole current text, then hides the keyboard and
        // returns focus to the list. Returning true marks the action as handled.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchEditText.getText());

                hideKeyboard();

                return true;
            }

            return false;
        });
        // Backspace on an empty field deletes chips in two steps. The first press selects the last
        // chip (-1 means none is selected), and the second removes it. Checking ACTION_UP keeps
        // one press from acting on both its down and up events.
        searchEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL &&
                    event.getAction() == KeyEvent.ACTION_UP &&
                    TextUtils.isEmpty(searchEditText.getText())) {

                int selectedChipId = chipsHelper.getSelectedChipId();
                if (selectedChipId == -1) {
                    chipsHelper.selectLast();
                } else {
                    chipsPresenter.removeChip(selectedChipId);
                }

                return true;
            }

            return false;
        });
    }

    private void initializeMenu() {
        final AppearanceSettings.Colors colors = colorsCursor.getState();

        //noinspection ConstantConditions
        filterPanelController = new FilterPanelController(filterResultsView, () -> participantsPresenter.applyFilter(AttendeeFilter.empty()));
        filterPanelController.setPanelColor(colors.background());

        final MenuItem filterItem = findFilterMenuItem();
        final ImageView iconImage = (ImageView) filterItem.getActionView().findViewById(R.id.filters_icon);
        iconImage.setColorFilter(colors.foreground());
        iconImage.setOnClickListener(v -> participantsPresenter.selectFilter());
        // Stays hidden until onFilteringEnabled allows it.
        filterItem.setVisible(false);

        final MenuItem createItem = findCreateMenuItem();
        if (participantSelectionHelper.multiSelectionEnabled()) {
            createItem.setVisible(true);
            final Drawable tintedDrawable = Utils.tintedDrawable(createItem.getIcon(), colors.foreground());
            createItem.setIcon(tintedDrawable);
            createItem.setOnMenuItemClickListener(menuItem -> {
                participantSelectionHelper.createParty();
                return true;
            });

            // Called once up front so that, before any toggle, the create item shows as disabled
            // and the subtitle shows the zero count.
            onParticipantsSelectionChanged();
        } else {
            createItem.setVisible(false);
        }
    }

    public static void hideKeyboardFor(SelectParticipantsFragment fragment) {
        fragment.hideKeyboard();
    }

    private MenuItem findFilterMenuItem() {
        return toolbar.getMenu().findItem(R.id.attendee_filter);
    }

    private MenuItem findCreateMenuItem() {
        return toolbar.getMenu().findItem(R.id.create_conversation);
    }

    /**
     * Expanding the app bar and focusing the list takes focus away from the search field after the
     * keyboard closes.
     */
    private void hideKeyboard() {
        Utils.hideKeyboard(getContext(), searchEditText);

        appBarLayout.setExpanded(true);
        recyclerView.requestFocus();
    }

    private void onParticipantsSelectionChanged() {
        // True only when more than one attendee is selected. With one selected, the icon is dimmed
        // to alpha 0x33 (51 of 255, about 20%) and the item is disabled.
        final boolean conversationCreateEnabled = participantSelectionHelper.isAbleToCreateConversation();
        final MenuItem createItem = findCreateMenuItem();

        createItem.getIcon().setAlpha(conversationCreateEnabled ? 0xFF : 0x33);
        createItem.setEnabled(conversationCreateEnabled);

        final List<Attendee> selectedAttendees = participantSelectionHelper.getSelectedAttendees();
        // The chips are rebuilt from the selection in the order attendees were selected, as the
        // helper's LinkedHashMap keeps them.
        chipsPresenter.updateChips(selectedAttendees);

        updateSubtitle();
    }

    private void updateSubtitle() {
        final boolean multiSelection = participantSelectionHelper.multiSelectionEnabled();

        if (multiSelection) {
            // For example, 3 selected with a limit of 10 gives "3/10", with digits formatted for
            // the default locale.
            final String subtitle = String.format(Locale.getDefault(), "%d/%d",
                    participantSelectionHelper.getSelectedCount(),
                    participantSelectionHelper.getSelectionLimit());

            toolbar.setSubtitle(subtitle);
        } else {
            toolbar.setSubtitle(null);
        }
    }

    private void onParticipantsSelectionMaxReached() {
        // The limit is put into the string resource as its format argument.
        final String text = getString(R.string.people_selection_limit_reached, participantSelectionHelper.getSelectionLimit());
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void notifySearchPhraseChanged(SelectParticipantsFragment fragment, CharSequence s, int before, int count) {
        fragment.onSearchPhraseChanged(s, before, count);
    }

    /**
     * While a chip is selected, any edit that changes the text length is taken to replace the
     * chip, and the chip is removed. Example: with an empty field and a chip selected, typing one
     * letter gives before 0 and count 1. The field is then set to subSequence(0, 1), that letter,
     * with the cursor after it. A deletion clears the field, and an edit that keeps the length
     * only searches.
     */
    private void onSearchPhraseChanged(CharSequence s, int before, int count) {
        final int selectedChipId = chipsHelper.getSelectedChipId();
        if (selectedChipId != -1 && count != before) {
            chipsPresenter.removeChip(selectedChipId);

            if (count > before) {
                searchEditText.setText(s.subSequence(before, count));
                searchEditText.setSelection(count - before);
            } else {
                searchEditText.setText(null);
            }

        } else {
            search(s);
        }
    }

    private void search(CharSequence phrase) {
        // A null phrase is skipped. Each other phrase is reported to analytics and then given to
        // the presenter.
        if (phrase != null) {
            keenHelper.reportAttendeeSearch(phrase.toString());

            participantsPresenter.search(phrase.toString(), true);
        }
    }

    /**
     * Used both by a single-mode tap and by the create item. The result is set on the hosting
     * activity before the fragment closes.
     */
    private void onConversationPartyCreated(ArrayList<ChatParticipant> list) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(KEY_PARTICIPANTS, list);

        getBaseActivity().setResult(Activity.RESULT_OK, result);

        closeFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked. The only request started here is the filter screen, in
        // onSelectFilter with code 0.
        if (resultCode == Activity.RESULT_OK) {
            final AttendeeFilter filter = data.getParcelableExtra(AttendeeFilterFragment.RESULT_FILTER);
            participantsPresenter.applyFilter(filter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        blocksPresenter.attachView(this);
        chipsPresenter.attachView(this);
        participantsPresenter.attachView(this);

        // Reruns the search with whatever text remains in the field, so the list reloads each time
        // the screen starts.
        search(searchEditText.getText());

        //noinspection ConstantConditions
        searchEditText.postDelayed(() -> Utils.requestFocusAndKeyboard(searchEditText), 500);
    }

    @Override
    public void onStop() {
        // Presenters are detached before super.onStop, the reverse of onStart, where they are
        // attached after super.onStart.
        blocksPresenter.detachView();
        chipsPresenter.detachView();
        participantsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onAttendeesLoading(boolean loading) {
        if (loading) {
            // INVISIBLE keeps the list's layout space while the progress view shows. When loading
            // ends, the list returns to the top.
            recyclerView.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.GONE);

            progressView.show();

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.scrollToPosition(0);

            progressView.hide();
        }
    }

    @Override
    public void onAttendeesLoaded(List<Attendee> attendees, int totalCount, boolean clearList) {
        // clearList decides between the sectioned reset of the adapter and a plain setItems call.
        if (clearList) {
            adapter.setItemsWithSections(attendees);
        } else {
            adapter.setItems(attendees);
        }

        // The empty placeholder is based on this batch's size and the search text, while the
        // filter panel shows the server's totalCount.
        Utils.setEmptyPlaceholderForSearch(attendees.size(), searchEditText.getText(), emptyText);

        filterPanelController.setFilteredResultCount(totalCount);
    }

    @Override
    public void onAttendeesLoadingMore(boolean show) {
        adapter.showProgress(show);
    }

    @Override
    public void onAttendeesLoadingError(Throwable e) {
        Timber.e(e, "Attendee loading error");
        Utils.showAlert(getContext(), getString(R.string.unknown_error));
    }

    /**
     * Selecting a chip needs no change on this screen.
     */
    @Override
    public void onParticipantChipSelected(Attendee attendee) {

    }

    @Override
    public void onFilterApplied(AttendeeFilter filter) {
        // The panel shows only when at least one filter is applied, and the toolbar badge shows
        // how many.
        filterPanelController.changeVisibility(filter.appliedFiltersCount() > 0);

        final View filterMenuView = findFilterMenuItem().getActionView();
        final CounterFrameLayout frameLayout = (CounterFrameLayout) filterMenuView.findViewById(R.id.filters_frame);
        frameLayout.setCounterValue(filter.appliedFiltersCount());
    }

    @Override
    public void onFilteringEnabled(boolean enabled) {
        // The filter item stays hidden in multi-selection even when the presenter enables
        // filtering.
        final boolean filterEnabled = enabled && !getContentParams(this).multiSelection();
        findFilterMenuItem().setVisible(filterEnabled);
    }

    @Override
    public void onSelectFilter(AttendeeAvailableFilters filterInfo, AttendeeFilter appliedFilter) {
        // Request code 0. The chosen filter comes back through onActivityResult.
        contentSwitcher().switchContentForResult(
                ContentTypes.ATTENDEE_FILTER,
                AttendeeFilterParams.create(appliedFilter, filterInfo),
                0
        );
    }

    @Override
    public void onInsertChip(int chipId, int position, Attendee attendee) {
        // The chip label is the badge name, or empty when the attendee has no badge.
        String chipLabel = attendee.badge() == null ? "" : attendee.badge().attrs().name();

        chipsHelper.insertChip(position, chipId, chipLabel);

        if (!TextUtils.isEmpty(searchEditText.getText())) {
            // Clearing the field fires the text watcher, which runs onSearchPhraseChanged again.
            searchEditText.setText(null);
        }
    }

    @Override
    public void onRemoveChip(int chipId, Attendee attendee) {
        // Unchecking fires the selection change callback, which updates the chips and subtitle
        // again. The full adapter refresh then clears the row's check mark.
        chipsHelper.removeChip(chipId);

        participantSelectionHelper.uncheck(attendee);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateChip(int chipId, Attendee attendee) {
        // Uses the same label rule as onInsertChip.
        String chipLabel = attendee.badge() == null ? "" : attendee.badge().attrs().name();

        chipsHelper.updateChip(chipId, chipLabel);
    }

    @Override
    public void onBlockedProfilesUpdated() {
        // Block state changes what attendeeSelectionEnabled allows, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }
}
