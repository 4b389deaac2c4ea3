/*
 * Shows the user's note briefcases as a list, optionally narrowed to one tagged target, grouped by
 * the feature whose items each note is attached to, and lets the user select notes to share or
 * hide. onCreate injects dependencies and builds the adapter, which outlives the view;
 * onViewCreated styles the floating buttons, wires pull-to-refresh to a briefcase sync, and
 * combines the note stream, a feature-group stream and a fixed empty search term into a debounced
 * pipeline that builds NoteGroup lists. Each result replaces the adapter contents and pushes the
 * total note count into countSubject, which getCountsObservable exposes. The click handlers and
 * toggleMode share mActionMode with the adapter's selection to swap the new-note button for the
 * share/delete menu.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.NotesAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.bookmarks.FavoritesHost;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler;
import com.yheriatovych.reductor.Cursor;

import androidx.appcompat.app.AlertDialog;

import app.notes.groups.NoteGroupValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class NotesFragment extends BaseAppFragment implements CountableContainer {

    /**
     * NotesFragmentBuilder stores these under "appId" and "eventId", and its injectArguments
     * copies them back; onCreate needs both before it can build the injection component.
     */
    public String appId;
    public String eventId;
    /**
     * When non-null, only notes whose target id equals this object's id are listed, and new notes
     * are created against it.
     */
    public Bookmarkable taggableTarget;

    /**
     * Compared with each note's event id, so notes from other events are dropped; assigned by
     * NotesFragment_MembersInjector.
     */
    @BriefcaseEventId public String mBriefcaseEventId;
    public BriefcaseHelper mBriefcaseHelper;
    public AppMetadataHelper mAppMetadataHelper;
    public UserProfileProvider userProfileProvider;
    public AppConfigsProvider appConfigsProvider;
    public Cursor<HubSettings> hubSettingsCursor;
    public Cursor<Briefcases.State> briefcasesStateCursor;

    public RecyclerView mRecyclerView;
    public FloatingActionMenu mNoteActions;
    public FloatingActionButton mNewNote;
    public FloatingActionButton mShareNote;
    public FloatingActionButton mDeleteNote;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public View mEmptyView;
    public int mSecondaryColor;
    public Drawable mShareIcon;
    public Drawable mDeleteIcon;

    public NotesAdapter mNotesAdapter;
    /**
     * True while the share/delete menu replaces the new-note button; toggleMode is the only place
     * that changes it.
     */
    public boolean mActionMode = false;
    /**
     * Starts at 0, so a subscriber sees 0 until the first note list is built; completed in
     * onDestroy, which ends every count stream obtained from getCountsObservable.
     */
    public BehaviorSubject<Integer> countSubject = BehaviorSubject.create(0);

    /**
     * Stores the target in the arguments Bundle as a Parcelable; put casts, so a Bookmarkable that
     * is not Parcelable throws ClassCastException here.
     */
    public static class BookmarkbleBundler implements ArgsBundler<Bookmarkable> {

        @Override
        public void put(String key, Bookmarkable bookmarkable, Bundle bundle) {
            bundle.putParcelable(key, (Parcelable) bookmarkable);
        }

        @Override
        public Bookmarkable get(String key, Bundle bundle) {
            return (Bookmarkable) bundle.getParcelable(key);
        }
    }

    /**
     * Collects the ids of a feature's bookmarkable items into a set, used as a fast membership
     * test against note target ids; duplicate ids collapse.
     */
    private Set<String> getFeatureItems(BookmarkableFeature feature) {
        List<? extends Bookmarkable> features = Utils.emptyIfNull(feature.getBookmarkableItems());
        HashSet<String> featureIds = new HashSet<>();
        for (Bookmarkable bookmarkable : features) {
            featureIds.add(bookmarkable.getId());
        }
        return featureIds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything touches the injected helpers, cursors and providers,
        // and it depends on appId and eventId already being set.
        BaseBrivivelApplication.getApp(getActivity()).getOrCreateAppStageComponent(appId, eventId).inject(this);

        // Created here rather than in onViewCreated so the adapter and its selection survive view
        // recreation; the check before setAdapter relies on this.
        mNotesAdapter = new NotesAdapter(getBaseActivity());
        mNotesAdapter.setOnNoteClickListener(new NotesAdapter.OnNoteClickListener() {
            @Override
            public void onNoteClick(int position) {
                onNoteItemClick(position);
            }

            @Override
            public void onNoteLongClick(int position) {
                onNoteItemLongClick(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countSubject.onCompleted();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts in browse mode without animation: new-note button visible, action menu hidden.
        mNewNote.show(false);
        mNoteActions.hideMenu(false);
        Utils.setFabColor(mNewNote, mSecondaryColor);
        Utils.setFamColor(mNoteActions, mSecondaryColor);

        // mutate() gives this drawable its own state so tinting it does not change other drawables
        // loaded from the same resource; wrap allows tinting through DrawableCompat.
        mShareIcon = DrawableCompat.wrap(mShareIcon.mutate());
        mShareIcon.setTint(mSecondaryColor);
        mShareNote.setImageDrawable(mShareIcon);

        mDeleteIcon = DrawableCompat.wrap(mDeleteIcon.mutate());
        mDeleteIcon.setTint(mSecondaryColor);
        mDeleteNote.setImageDrawable(mDeleteIcon);

        // Only onChanged is overridden, so the empty view is updated on whole-data-set change
        // notifications, not on item-range notifications.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmptyView.setVisibility(mNotesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };
        mNotesAdapter.registerAdapterDataObserver(observer);
        // The adapter outlives the view, so the observer must be removed when the view is
        // destroyed or it would keep touching a dead mEmptyView.
        addOnDestroyView(Subscriptions.create(() -> mNotesAdapter.unregisterAdapterDataObserver(observer)));

        if (mRecyclerView.getAdapter() != mNotesAdapter) {
            mRecyclerView.setAdapter(mNotesAdapter);
        }
        // Adds 90 dp of space below the last item, on top of the section and list dividers.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90.0F)));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(), R.drawable.divider_guide_section_header, 1, R.drawable.divider_guide_list));

        // Refresh stays off until a non-null profile arrives; each profile then re-enables it only
        // for social apps.
        mSwipeRefreshLayout.setEnabled(false);

        final Observable<Profile> userProfileObservable = userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread());

        addOnDestroyView(userProfileObservable
                .subscribe(profile -> {
                    mSwipeRefreshLayout.setEnabled(mAppMetadataHelper.isSocial());
                }));

        if (mAppMetadataHelper.isSocial())
        {
            mSwipeRefreshLayout.setOnRefreshListener(() -> mBriefcaseHelper.sync());
            mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                    R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);
        } else
        {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // Each briefcases state is reduced to its sync flag; values that pass RxUtils.not clear
        // the refresh spinner started by the sync call.
        addOnDestroyView(RxUtils.asObservable(briefcasesStateCursor)
                .map(state -> state.viewState().sync())
                .filter(RxUtils.not)
                .subscribe(aVoid -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                }));

        // For each briefcase list, keeps notes that are not hidden, have a target, match
        // taggableTarget if set and belong to mBriefcaseEventId, then sorts newest first because
        // rhs is compared before lhs: timestamps 5 and 9 come out as 9, 5.
        Observable<List<NoteBriefcase>> bookmarkableSource = mBriefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(NoteBriefcase.class)
                        .filter(bookmark -> !bookmark.isBriefcaseHidden()
                                && bookmark.getTarget() != null
                                && (taggableTarget == null || taggableTarget.getId().equals(bookmark.getTargetId()))
                                && mBriefcaseEventId.equals(bookmark.getEventId())
                        )
                        .toSortedList((lhs, rhs) -> Long.compare(rhs.timestamp(), lhs.timestamp()))
                );

        Observable<FeatureBriefcaseGroup> featureSource;
        // Inside a FavoritesHost the parent drives which group is shown; standalone, the one group
        // from FeatureBriefcaseGroup.all is used for the fragment's life.
        if (getParentFragment() instanceof FavoritesHost) {
            featureSource = ((FavoritesHost) getParentFragment()).getFeatureBriefcaseGroup();
        } else {
            FeatureBriefcaseGroup group = FeatureBriefcaseGroup.all(getContext(), 0);
            featureSource = Observable.just(group);
        }

        // The search term is fixed, so Utils.match below is always called with an empty string.
        Observable<String> searchSource = Observable.just("");

        // combineLatest emits only after all three sources have emitted, then on any change; the
        // 100 ms debounce collapses bursts, so two changes 30 ms apart yield one rebuild.
        Observable<Triple<String, FeatureBriefcaseGroup, List<NoteBriefcase>>> observable = Observable.combineLatest(searchSource, featureSource, bookmarkableSource, Triple::create)
                .debounce(100L, TimeUnit.MILLISECONDS);

        // switchMap drops a rebuild still in progress when a newer triple arrives, so stale
        // groupings never reach the adapter.
        addOnDestroyView(observable.switchMap(triple -> {
            final String search = triple.first;
            final FeatureBriefcaseGroup featureId = triple.second;
            final List<NoteBriefcase> bookmarks = triple.third;
            // Hub settings are read once per rebuild, not observed, so a settings change alone
            // does not refresh the list.
            final HubSettings hubSettings = hubSettingsCursor.getState();

            final Observable<Feature> features = Observable.from(appConfigsProvider.getAppStageConfig().data().features());
            // The attendee pseudo-feature built from the notes' attendee targets is emitted before
            // the configured features, so its group comes first; toList emits even when no note
            // targets an attendee, so it is built with an empty list then.
            final Observable<Feature> combine = Observable.<Feature>concat(Observable.from(bookmarks)
                            .map(NoteBriefcase::getTarget)
                            .ofType(Attendee.class)
                            .toList()
                            .map(attendees -> (Feature) new FakeAttendeeFeature(attendees, hubSettings, getActivity())),
                    features);

            Observable<NoteGroup> noteGroups;

            // Keeps every feature in "all" mode, else only the one whose id matches the group;
            // each feature yields the notes whose target id is among its items, so a note whose
            // target sits in two features appears in both groups.
            noteGroups = combine.filter(feature -> "all".equals(featureId.featureId) || featureId.featureId.equals(feature.id()))
                    .ofType(BookmarkableFeature.class)
                    .map(feature -> {
                        Set<String> featureItems = getFeatureItems(feature);
                        ArrayList<NoteBriefcase> filteredNotes = new ArrayList<>(bookmarks.size());
                        for (NoteBriefcase bookmark : bookmarks) {
                            if (featureItems.contains(bookmark.getTargetId())) {
                                if (Utils.match(search, bookmark.attrs().text())
                                        || Utils.match(search, bookmark.getTarget())) {
                                    filteredNotes.add(bookmark);
                                }
                            }
                        }
                        // Features with no matching notes map to null and are dropped by the
                        // notNull filter, so no empty sections are shown.
                        if (filteredNotes.isEmpty()) return null;
                        return NoteGroup.create(((Feature) feature).name(), filteredNotes);
                    })
                    .filter(RxUtils.notNull);

            // Notes whose target is in none of the current features
            Observable<NoteGroup> removedNotes;
            // Notes whose target is in no feature are gathered only when showing everything or the
            // "removed" group.
            if ("all".equals(featureId.featureId) || "removed".equals(featureId.featureId)) {
                // Unions the item ids of all features, including the attendee pseudo-feature, into
                // one set.
                final Observable<Set<String>> itemsFromCollectionObservable = combine
                        .ofType(BookmarkableFeature.class)
                        .reduce(new HashSet<String>(), (featureItems, feature) -> {
                            featureItems.addAll(getFeatureItems(feature));
                            return featureItems;
                        });

                removedNotes = itemsFromCollectionObservable.map(featureItems -> {
                    ArrayList<NoteBriefcase> notRemoved = new ArrayList<>(bookmarks.size());
                    for (NoteBriefcase bookmark : bookmarks) {
                        if (!featureItems.contains(bookmark.getTargetId())) {
                            if (Utils.match(search, bookmark.attrs().text())
                                    || Utils.match(search, bookmark.getTarget())) {
                                // Sets the flag on the shared note object itself; onNoteItemClick
                                // later passes its negation to ViewNoteFragmentBuilder.
                                bookmark.wasFeatureRemoved = true;
                                notRemoved.add(bookmark);
                            }
                        }
                    }
                    if (notRemoved.isEmpty()) return null;
                    return NoteGroup.create(getString(R.string.other), notRemoved);
                }).filter(RxUtils.notNull);
            } else {
                // The raw cast only makes the empty observable fit the NoteGroup type.
                removedNotes = (Observable) Observable.empty();
            }
            // Feature groups come before the "Other" group; the group travels with the list so the
            // subscriber knows which layout to use.
            return Observable.concat(noteGroups, removedNotes).toList().map(groups -> Pair.create(featureId, groups));
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // Leaves action mode and clears the selection on each update, because the
                    // selection is kept by position and positions may have moved.
                    toggleMode(true);
                    final FeatureBriefcaseGroup featureIdFiltered = pair.first;
                    final List<NoteGroup> filteredGroups = pair.second;

                    // Sums notes over all groups: groups of 2 and 3 notes give 5; a note listed in
                    // two groups counts twice.
                    int totalCount = 0;
                    for (NoteGroup noteGroup : filteredGroups) {
                        totalCount += noteGroup.notes().size();
                    }
                    countSubject.onNext(totalCount);

                    // "all" shows sectioned groups; any other group shows the first group's notes
                    // as a flat list, or an empty list when nothing matched.
                    if ("all".equals(featureIdFiltered.featureId)) {
                        mNotesAdapter.setGroupedItems(filteredGroups);
                    } else {
                        if (!filteredGroups.isEmpty()) {
                            mNotesAdapter.setItems(filteredGroups.get(0).notes());
                        } else {
                            mNotesAdapter.setItems(Collections.emptyList());
                        }
                    }
                }));
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_notes;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notes);
    }

    /**
     * Enters action mode when a selection appears; leaves it when forced or when the selection
     * becomes empty. Trace: long-press sets count 1 with mActionMode false, so the menu shows;
     * tapping the same item drops the count to 0 with mActionMode true, so the button returns and
     * the selection clears.
     */
    private void toggleMode(boolean isCancelActions) {
        boolean hasSelection = mNotesAdapter.getSelectedCount() > 0;
        if (hasSelection && !mActionMode) {
            mActionMode = true;
            mNewNote.hide(false);
            mNoteActions.showMenu(true);
        } else if (isCancelActions || (!hasSelection && mActionMode)) {
            mActionMode = false;
            mNewNote.show(true);
            mNoteActions.hideMenu(false);
            mNotesAdapter.removeSelection();
        }
    }

    public void onNewNoteClick() {
        // Passes the same target so a note created from a filtered list is attached to it.
        getBaseActivity().switchContent(NewNoteFragment.newInstanceCreateNote(appId, eventId, taggableTarget));
    }

    private void onNoteItemClick(int position) {
        // Outside action mode a tap opens the note; inside it a tap toggles selection like a long
        // press.
        if (!mActionMode) {
            NoteBriefcase noteBookmark = mNotesAdapter.getItem(position);
            getBaseActivity().switchContent(new ViewNoteFragmentBuilder(!noteBookmark.wasFeatureRemoved, noteBookmark.id()).build());
        } else {
            onListItemSelect(position);
        }
    }

    private void onNoteItemLongClick(int position) {
        onListItemSelect(position);
    }

    private void onListItemSelect(int position) {
        mNotesAdapter.toggleSelection(position);
        toggleMode(false);
    }

    /**
     * Selected indices are positions in getItems(), and the cast assumes each selected position
     * holds a NoteBriefcase.
     */
    public void shareNotes() {
        List<Object> notes = mNotesAdapter.getItems();
        SparseBooleanArray selectedItems = mNotesAdapter.getSelectedIds();
        List<NoteBriefcase> selectedNoteBriefcases = new ArrayList<>();
        for (int i = 0; i < notes.size(); i++) {
            if (selectedItems.get(i)) {
                selectedNoteBriefcases.add((NoteBriefcase) notes.get(i));
            }
        }
        IntentUtils.shareText(getBaseActivity(), Utils.buildNotesShareText(getActivity(), selectedNoteBriefcases));
    }

    /**
     * Does nothing without a selection; Cancel calls toggleMode(false), which keeps both the
     * selection and action mode.
     */
    public void deleteNotes() {
        if (mNotesAdapter.getSelectedCount() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.confirm_deletion);
            builder.setMessage(R.string.delete_notes_alert);
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> toggleMode(false));
            builder.setPositiveButton(R.string.delete, (dialog, which) -> {
                List<Object> notes = mNotesAdapter.getItems();
                SparseBooleanArray erasableItems = mNotesAdapter.getSelectedIds();

                for (int i = 0; i < notes.size(); i++) {
                    if (erasableItems.get(i)) {
                        NoteBriefcase noteBriefcase = (NoteBriefcase) notes.get(i);
                        // Saves a copy with hidden status set instead of deleting the record.
                        noteBriefcase = noteBriefcase.toBuilder()
                                .hidden(noteBriefcase.hidden()
                                        .withStatus(true)
                                )
                                .build();
                        mBriefcaseHelper.save(noteBriefcase);
                    }
                }
                // Leaves action mode and clears the selection once every selected note has been
                // saved.
                toggleMode(true);
            });
            builder.show();
        }
    }

    @Override
    public boolean onBackPressed() {
        // While selecting, Back only cancels the selection and consumes the event.
        if (mActionMode) {
            toggleMode(true);
            return true;
        }
        return false;
    }

    /**
     * The Parcelable bound guarantees the target can pass through BookmarkbleBundler's cast.
     */
    public static <Target extends Bookmarkable & Parcelable> NotesFragment newInstance(BaseAppActivity activity, Target target) {
        return new NotesFragmentBuilder(activity.appId, activity.eventId)
                .taggableTarget(target)
                .build();
    }

    public static NotesFragment newInstance(String appId, String eventId) {
        return new NotesFragmentBuilder(appId, eventId).build();
    }

    /**
     * A named section of notes; create builds it as a NoteGroupValue.
     */
    public abstract static class NoteGroup {
        public abstract String name();

        public abstract List<NoteBriefcase> notes();

        public static NoteGroup create(String name, List<NoteBriefcase> notes) {
            return new NoteGroupValue(name, notes);
        }
    }

    @Override
    public Observable<Integer> getCountsObservable() {
        return countSubject.asObservable();
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
