/*
 * Shows two child fragments in a tabbed pager, with a sliding selector panel that lists bookmark
 * counts grouped by feature. Dependencies are injected in onAttach, and onCreate builds the
 * animations and both adapters. onViewCreated subscribes to briefcase updates and turns each one
 * into a sorted list of FeatureBriefcaseGroup through buildFeatureBriefcaseGroups, then feeds that
 * list to the selector adapter. The chosen group is pushed into mBriefcaseGroupSubject, which
 * getFeatureBriefcaseGroup exposes to FavoritesHost callers. onStart tints the tabs and binds each
 * tab's count label to its page's counts, and onStop drops those bindings.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yheriatovych.reductor.Cursor;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class FavoritesNotesPagerFragment extends BaseAppFragment implements FavoritesHost {

    /**
     * Filled from the "appId" argument by FavoritesNotesPagerFragmentBuilder.injectArguments.
     * onAttach needs it, together with eventId, to fetch the component that injects this fragment,
     * so it must be set before attachment.
     */
    public String appId;

    public String eventId;

    /**
     * Optional group to preselect. It is applied only while savedInstanceState is null, once the
     * feature groups have loaded.
     */
    public String featureId;

    /**
     * Injected in onAttach and read in onCreate to load the arrow animations, so onCreate depends
     * on injection having run first.
     */
    public Context ctx;

    /**
     * Event id that onViewCreated passes to getBookmarkBriefcaseUpdates; briefcase entries are
     * filtered by this value, not by eventId.
     */
    @BriefcaseEventId
    public String mBriefcaseEventId;

    public BriefcaseHelper mBriefcaseHelper;

    public AppConfigsProvider appConfigsProvider;

    public AppSettingsProvider appSettingsProvider;

    /**
     * Current colors are read with getState in both onStart and onViewCreated.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public TabLayout mTabLayout;

    public Toolbar mToolbar;

    public ViewPager mViewPager;

    public SlidingUpPanelLayout mSlidingUpPanelLayout;

    public TextView mFeatureName;

    public ProgressLayout mProgressLayout;

    public View mFeatureSelector;

    public ImageView mSelectorIcon;

    public RecyclerView mRecyclerView;

    /**
     * Replaced on every onStart and unsubscribed in onStop, so tab counts update only while the
     * fragment is started.
     */
    public CompositeSubscription tabCountsSubscription;

    /**
     * Built once in onCreate, so the same page fragments are reattached whenever the view is
     * recreated.
     */
    public FavoritesPagerAdapter adapter;

    public FeatureBriefcaseAdapter mFeatureBriefcaseAdapter;

    /**
     * Arrow rotations for mSelectorIcon; onSpaceClicked cancels mRotateUp before starting
     * mRotateDown.
     */
    public Animation mRotateUp;
    public Animation mRotateDown;

    /**
     * Replays the last selected group to each new subscriber. It emits nothing until
     * setSelectedItem first runs.
     */
    public BehaviorSubject<FeatureBriefcaseGroup> mBriefcaseGroupSubject =
            BehaviorSubject.create();

    /**
     * Position in this list is the sort rank of a feature group, so FakeAttendeeFeature ranks 0
     * and NewsFeature ranks 9.
     */
    public static final List<Class<? extends Feature>> featureOrder =
            Arrays.asList(FakeAttendeeFeature.class,
                    ScheduleFeature.class,
                    SpeakersFeature.class,
                    SponsorsFeature.class,
                    StaffFeature.class,
                    CompaniesFeature.class,
                    ExhibitorsFeature.class,
                    AboutFeature.class,
                    MapFeature.class,
                    NewsFeature.class);

    /**
     * Builds the sort key that Utils.compareFuncBy compares. A group whose class is not in
     * featureOrder gets Integer.MAX_VALUE, unless its featureId is "all", in which case indexOf's
     * -1 is kept. So ScheduleFeature keys 1, an unlisted feature keys MAX_VALUE, and an unlisted
     * "all" group keys -1, lower than every listed feature.
     */
    public static final Func2<FeatureBriefcaseGroup, FeatureBriefcaseGroup, Integer> compareFunction =
            Utils.compareFuncBy(v -> {
                int indexKey = featureOrder.indexOf(v.featureClazz);
                return indexKey == -1 && !"all".equals(v.featureId) ? Integer.MAX_VALUE : indexKey;
            });

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites_notes_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Copies appId and eventId from the activity. A null featureId leaves the argument unset,
     * because the builder skips null.
     */
    public static FavoritesNotesPagerFragment newInstance(BaseAppActivity activity,
            String featureId) {
        return new FavoritesNotesPagerFragmentBuilder(activity.appId, activity.eventId)
                .featureId(featureId)
                .build();
    }

    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        return new FavoritesNotesPagerFragmentBuilder(appId, eventId)
                .build();
    }

    /**
     * Adds the feature's item ids to the given set and returns that same set, so reduce can
     * accumulate every feature into one HashSet seed.
     */
    public static Set collectFeatureItems(Set featureIds, BookmarkableFeature feature) {
        featureIds.addAll(getFeatureItems(feature));
        return featureIds;
    }

    /**
     * Returns the ids of the feature's bookmarkable items. Duplicate ids collapse into one entry,
     * and the list goes through Utils.emptyIfNull before the loop.
     */
    public static Set<String> getFeatureItems(BookmarkableFeature feature) {
        List<? extends Bookmarkable> items = Utils.emptyIfNull(feature.getBookmarkableItems());
        Set<String> featureItems = new HashSet<>();
        for (Bookmarkable item : items) {
            featureItems.add(item.getId());
        }
        return featureItems;
    }

    /**
     * Emits one sorted list of groups: one per bookmarkable feature with a nonzero count, a
     * "removed" group for notes whose target is in no feature, and an "all" group with the grand
     * total. For example, two entries targeting speaker items plus one note on an id found in no
     * feature give a speakers group of 2, a removed group of 1 and all of 3. Hub settings and the
     * stage config are each taken with first(), which errors if the source completes empty.
     */
    public static Observable<List<FeatureBriefcaseGroup>> buildFeatureBriefcaseGroups(
            List<BookmarkBriefcase> bookmarkBriefcaseList, AppConfigsProvider appConfigsProvider,
            AppSettingsProvider appSettingsProvider, Context context) {
        // attendee feature
        Observable<HubSettings> hubSettingsObservable = appSettingsProvider.hubSettingsUpdates()
                .first();

        // Collects the targets of all entries that are Attendee instances; these feed the
        // FakeAttendeeFeature.
        Observable<List<Attendee>> personalBriefcaseObservable = Observable.from(bookmarkBriefcaseList)
                .map(BookmarkBriefcase::getTarget)
                .ofType(Attendee.class)
                .toList();

        // zip waits for both the attendee list and the first hub settings, then emits exactly one
        // FakeAttendeeFeature.
        Observable<FakeAttendeeFeature> attendeeFeatureObservable = Observable.zip(personalBriefcaseObservable,
                hubSettingsObservable,
                (attendees, hubSettings) -> new FakeAttendeeFeature(attendees,
                        hubSettings,
                        context));

        // list of features
        Observable<Feature> featureObservable = appConfigsProvider.appStageConfigUpdates()
                .first()
                .flatMapIterable(appConfig -> appConfig.data().features());

        // Concat puts the attendee feature ahead of the config features. ofType keeps only
        // BookmarkableFeature, and the result is gathered into one list.
        Observable<List<BookmarkableFeature>> featuresObservable = Observable.concat(attendeeFeatureObservable,
                featureObservable)
                .ofType(BookmarkableFeature.class)
                .toList();

        // Runs once per feature list; the inner observables below are cold and re-run on each
        // subscription.
        return featuresObservable.flatMap(bookmarkableFeatures -> {
            Observable<BookmarkableFeature> featureFeaturesObservable = Observable.from(bookmarkableFeatures);

            Observable<List<String>> noteItemsObservable = Observable.from(bookmarkBriefcaseList)
                    .ofType(NoteBriefcase.class)
                    .map(NoteBriefcase::getTargetId)
                    .toList();

            // Unions the item ids of every feature, then counts note target ids absent from that
            // union. A zero count is filtered out, so no removed group appears.
            Observable<FeatureBriefcaseGroup> deletedNotesMapObservable = featureFeaturesObservable.reduce(new HashSet<String>(),
                    FavoritesNotesPagerFragment::collectFeatureItems)
                    .flatMap(features -> noteItemsObservable.map(noteTargetIds -> {
                        int removedNotes = 0;
                        for (String noteTargetId : noteTargetIds) {
                            if (!features.contains(noteTargetId)) {
                                removedNotes++;
                            }
                        }
                        return removedNotes;
                    }))
                    .filter(removedNotesCount -> removedNotesCount != 0)
                    .map(removedNotesCount -> FeatureBriefcaseGroup.removed(context,
                            removedNotesCount));

            // Counts entries of any BookmarkBriefcase type, notes included, whose target id is
            // among the feature's items. Features with a count of zero map to null and are dropped
            // by RxUtils.notNull.
            Observable<FeatureBriefcaseGroup> featureCountGroupsObservable = featureFeaturesObservable
                    .map(bookmarkableFeature -> {
                        Set<String> itemIds = getFeatureItems(bookmarkableFeature);

                        int count = 0;
                        for (BookmarkBriefcase bookmarkBriefcase : bookmarkBriefcaseList) {
                            if (itemIds.contains(bookmarkBriefcase.getTargetId())) {
                                count++;
                            }
                        }
                        if (count == 0) {
                            return null;
                        } else {
                            // The cast requires every BookmarkableFeature here to also be a
                            // Feature; otherwise a ClassCastException is thrown.
                            Feature feature = (Feature) bookmarkableFeature;
                            return new FeatureBriefcaseGroup(count,
                                    feature.id(),
                                    feature.name(),
                                    bookmarkableFeature.getClass(),
                                    feature.icon());
                        }
                    })
                    .filter(RxUtils.notNull);

            // Sums the feature counts and the removed count into the "all" group. Because those
            // observables are subscribed again below, the per-feature counting runs twice.
            Observable<FeatureBriefcaseGroup> allBookmarksCountObservable = Observable.concat(featureCountGroupsObservable,
                    deletedNotesMapObservable)
                    .reduce(0, (count, featureBriefcaseGroup) -> count + featureBriefcaseGroup.count)
                    .map(count -> FeatureBriefcaseGroup.all(context, count));

            // Concatenates the all group, the feature groups and the removed group, then sorts
            // them with compareFunction.
            return Observable.concat(allBookmarksCountObservable,
                    featureCountGroupsObservable,
                    deletedNotesMapObservable)
                    .toSortedList(compareFunction);
        });
    }

    /**
     * On each emission of the helper's observable, keeps only BookmarkBriefcase entries that are
     * not hidden and whose event id equals eventId. eventId must be non-null, because equals is
     * called on it.
     */
    public static Observable<List<BookmarkBriefcase>> getBookmarkBriefcaseUpdates(
            BriefcaseHelper briefcaseHelper, String eventId) {
        return briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(BookmarkBriefcase.class)
                        .filter(b -> !b.isBriefcaseHidden() && eventId.equals(b.getEventId()))
                        .toList());
    }

    @Override
    public String getScreenName() {
        return "feature-favorites-notes";
    }

    /**
     * Injection happens here, before onCreate, which reads ctx; appId and eventId must already be
     * filled from the arguments.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseBrivivelApplication.getApp(context)
                .getOrCreateAppStageComponent(appId,
                        eventId).inject(this);
    }

    /**
     * Back first closes an open selector. When the selector is already closed inside a
     * GuideActivity, it returns to the start fragment. Otherwise it returns false so the default
     * handling applies.
     */
    @Override
    public boolean onBackPressed() {
        if (!isSelectorHidden()) {
            selectorToggle();
            return true;
        } else {
            if (getBaseActivity() instanceof GuideActivity) {
                ((GuideActivity) getBaseActivity()).switchToStartFragment();
                return true;
            }
        }
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRotateUp = AnimationUtils.loadAnimation(ctx, R.anim.rotate_up);
        mRotateDown = AnimationUtils.loadAnimation(ctx, R.anim.rotate_down);
        mFeatureBriefcaseAdapter = new FeatureBriefcaseAdapter(getBaseActivity());
        // A tapped group first toggles the selector, then becomes the selected group and is
        // published to mBriefcaseGroupSubject.
        mFeatureBriefcaseAdapter.setBookmarksClickListener(selectedGroup -> {
            selectorToggle();
            setSelectedItem(selectedGroup);
        });
        adapter = new FavoritesPagerAdapter(getChildFragmentManager(),
                appId,
                eventId);
    }

    /**
     * Acts only when the selector is open; it collapses the panel and turns the arrow back down.
     */
    public void onSpaceClicked() {
        if (!isSelectorHidden()) {
            hideSelector();
            mRotateUp.cancel();
            mSelectorIcon.startAnimation(mRotateDown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isNonSocialApp()) {
            mToolbar.setNavigationIcon(null);
        }
        // Once a CompositeSubscription is unsubscribed, anything added to it is unsubscribed
        // immediately, so a fresh one is created each time.
        if (tabCountsSubscription != null) {
            tabCountsSubscription.unsubscribe();
        }
        tabCountsSubscription = new CompositeSubscription();
        AppearanceSettings.Colors appColors = appColorsCursor.getState();
        mTabLayout.setBackgroundColor(appColors.background());
        mTabLayout.setSelectedTabIndicatorColor(appColors.background());
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                // The title uses full foreground color when the tab is selected and foreground at
                // 0.64 alpha otherwise.
                TextView title = ((TextView) tab.getCustomView()
                        .findViewById(android.R.id.text1));
                title.setTextColor(new ColorStateList(new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{}},
                        new int[]{appColors.foreground(),
                                Utils.applyAlphaToColor(appColors.foreground(), 0.64f)}));
                final TextView countView = (TextView) tab.getCustomView()
                        .findViewById(R.id.count);
                // The count badge is tinted foreground when selected and background otherwise. Its
                // text uses the opposite colors so it stays readable on the badge.
                ColorStateList colorStateList = new ColorStateList(new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{}},
                        new int[]{appColors.foreground(), appColors.background()});
                Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.bg_circle_white));
                drawable.setTintList(colorStateList);
                countView.setBackground(drawable);
                countView.setTextColor(new ColorStateList(new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{}},
                        new int[]{appColors.background(),
                                Utils.applyAlphaToColor(appColors.foreground(), 0.64f)}));
                // Only tabs that have a matching page get a live count. The cast requires that
                // page to implement CountableContainer.
                if (adapter.getCount() > i) {
                    CountableContainer f = (CountableContainer) adapter.getItem(i);
                    this.tabCountsSubscription.add(f.getCountsObservable()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(count -> {
                                String text = String.valueOf(count);
                                countView.setText(text);
                            }));
                }
            }
        }
    }

    /**
     * Updates the visible label before emitting, so subscribers and the label show the same group.
     */
    private void setSelectedItem(FeatureBriefcaseGroup selectedFeaturesGroup) {
        mFeatureName.setText(selectedFeaturesGroup.featureName);
        mBriefcaseGroupSubject.onNext(selectedFeaturesGroup);
    }

    @Override
    public void onStop() {
        if (tabCountsSubscription != null) {
            tabCountsSubscription.unsubscribe();
        }
        super.onStop();
    }

    /**
     * Shows progress and keeps the feature selector disabled until the first group list arrives.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        AppearanceSettings.Colors appColors = appColorsCursor.getState();
        mFeatureName.setTextColor(appColors.text());
        mSelectorIcon.setImageDrawable(
                Utils.tintedDrawable(getActivity(),
                        R.drawable.ic_arrow_down_material,
                        appColors.text()));
        mToolbar.setTitle("");
        mToolbar.setBackgroundColor(appColors.background());
        mToolbar.setNavigationOnClickListener(v -> closeFragment());
        // In a GuideActivity no back arrow is shown; elsewhere a tinted arrow closes the fragment.
        if (getBaseActivity() instanceof GuideActivity) {
            mToolbar.setNavigationIcon(null);
        } else {
            mToolbar.setNavigationIcon(Utils.tintedDrawable(getActivity(),
                    R.drawable.ic_arrow_back,
                    appColors.foreground()));
        }
        MenuTint.colorIcons(mToolbar, appColors.foreground());
        mViewPager.setAdapter(adapter);
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout) {
            @Override
            public void onPageSelected(int position) {
                // only pages that have a matching tab are forwarded
                if (position < mTabLayout.getTabCount()) {
                    super.onPageSelected(position);
                }
            }
        });
        // mFeatureBriefcaseAdapter outlives the view, so a recreated view reattaches the same
        // adapter and its groups.
        if (mRecyclerView.getAdapter() != mFeatureBriefcaseAdapter) {
            mRecyclerView.setAdapter(mFeatureBriefcaseAdapter);
        }
        // Each briefcase update rebuilds the whole group list.
        Observable<List<FeatureBriefcaseGroup>> featureBriefcaseGroupObservable = getBookmarkBriefcaseUpdates(
                mBriefcaseHelper,
                mBriefcaseEventId).flatMap(bookmarkBriefcases -> buildFeatureBriefcaseGroups(bookmarkBriefcases,
                appConfigsProvider,
                appSettingsProvider,
                getActivity()));
        mFeatureSelector.setEnabled(false);
        mFeatureSelector.setOnClickListener(v -> selectorToggle());
        // The subscription is handed to addOnDestroyView. Each emission enables the selector,
        // replaces the groups and publishes the current selection.
        addOnDestroyView(featureBriefcaseGroupObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(featureItems -> {
                    mFeatureSelector.setEnabled(true);
                    mFeatureBriefcaseAdapter.setItemGroups(featureItems);
                    // While savedInstanceState is null this runs on every emission, so each update
                    // reapplies featureId as the selection.
                    if (savedInstanceState == null && !TextUtils.isEmpty(featureId)) {
                        mFeatureBriefcaseAdapter.setSelectedFeature(featureId);
                    }
                    setSelectedItem(mFeatureBriefcaseAdapter.getSelectedFeatureGroup());
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    Timber.d("Feature groups are %s",
                            featureItems.toString());
                }));
    }

    private void hideSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void showSelector() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Any panel state other than EXPANDED counts as hidden. A null panel also counts as hidden, so
     * onBackPressed before the view exists goes to the other branch.
     */
    private boolean isSelectorHidden() {
        return mSlidingUpPanelLayout == null ||
                mSlidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    private void selectorToggle() {
        if (!isSelectorHidden()) {
            hideSelector();
        } else {
            showSelector();
        }
    }

    /**
     * asObservable hides the subject, so callers can observe selections but cannot push them.
     */
    @Override
    public Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup() {
        return mBriefcaseGroupSubject.asObservable();
    }

    /**
     * Fixed two-page adapter: position 0 is the favorites fragment and position 1 is the notes
     * fragment.
     */
    public static class FavoritesPagerAdapter extends FragmentPagerAdapter {

        /**
         * Created once per adapter, and getItem returns these same instances, which lets onStart
         * reach each page's counts. A position outside 0..1 throws ArrayIndexOutOfBoundsException.
         */
        public final Fragment[] fragments;

        public FavoritesPagerAdapter(FragmentManager fm, String appId, String eventId) {
            super(fm);
            fragments = new Fragment[]{
                    FavoritesFragment.newFavoritesFragment(appId,
                            eventId),
                    NotesFragment.newInstance(appId,
                            eventId)};
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
