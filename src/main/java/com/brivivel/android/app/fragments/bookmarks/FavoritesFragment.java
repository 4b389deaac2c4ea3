/*
 * Shows the user's favorited items for the current event as one list, optionally narrowed to a
 * single feature chosen by the parent fragment. onCreate injects dependencies and builds the
 * adapter. onViewCreated wires the list, toggles the empty message and combines the parent's
 * feature group with the filtered favorite briefcases into filterAndFillContent. That method
 * rebuilds the adapter rows and pushes the item count to countSubject. Pull to refresh triggers a
 * briefcase sync when the app is social, and the spinner stops whenever the briefcases state
 * reports no sync running.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.FavoritesAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.CountableContainer;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.bookmarks.BookmarkBriefcase;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.schedule.ScheduleUtils;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;

public class FavoritesFragment extends BaseAppFragment implements CountableContainer {

    /**
     * View references assigned by FavoritesFragment_ViewBinding and set back to null by its
     * unbind, so they are usable only between those two points.
     */
    public TextView mEmptyText;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Filled from the fragment arguments by FavoritesFragmentBuilder.injectArguments; onCreate
     * passes both to getOrCreateAppStageComponent, so they must be set before it runs.
     */
    public String eventId;
    public String appId;

    /**
     * Compared against each briefcase's event id in onViewCreated; equals is called on this field,
     * so it must be non-null once injection is done.
     */
    @BriefcaseEventId public String briefcaseEventId;

    /**
     * Set by FavoritesFragment_MembersInjector during onCreate; none of these may be used before
     * the inject call there.
     */
    public KeenHelper mKeenHelper;
    public UserProfileProvider userProfileProvider;
    public AppMetadataHelper mAppMetadataHelper;
    public BriefcaseHelper briefcaseHelper;
    public FollowBookmarkController mBookmarkController;
    public SessionReminderController mSessionReminderController;
    public Cursor<HubSettings> hubSettingsCursor;
    public AppConfigsProvider appConfigsProvider;
    public Cursor<Briefcases.State> briefcasesStateCursor;

    public FavoritesAdapter favoritesAdapter;

    /**
     * Starts at 0 and, being a BehaviorSubject, replays its latest count to each new subscriber of
     * getCountsObservable.
     */
    public BehaviorSubject<Integer> countSubject
            = BehaviorSubject.create(0);

    public static FavoritesFragment newFavoritesFragment(String appId, String eventId) {
        return FavoritesFragmentBuilder.newFavoritesFragment(appId, eventId);
    }

    public FavoritesFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: the adapter built next reads hubSettingsCursor and both
        // controllers, which are null until inject returns. The adapter gets the hub settings
        // state as it is at this call.
        BaseBrivivelApplication.getApp(getActivity())
                .getOrCreateAppStageComponent(appId, eventId)
                .inject(this);

        favoritesAdapter = new FavoritesAdapter(
                getActivity(), hubSettingsCursor.getState(),
                mBookmarkController, mSessionReminderController);

        favoritesAdapter.setOnItemClickListener(this::handleItemClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setAdapter(favoritesAdapter);
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getActivity(),
                R.drawable.divider_guide_section_header,
                0,
                R.drawable.divider_guide_list,
                1));

        favoritesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only the whole-data onChanged callback is handled. With zero items the list is
                // hidden and the empty text shows the no-favorites message with its bookmark icon;
                // otherwise the list is shown and the text hidden.
                if (favoritesAdapter.getItemCount() == 0) {
                    if (TextUtils.isEmpty("")) {
                        mEmptyText.setText(R.string.no_favorites);
                        mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_bookmarks, 0, 0);
                    } else {
                        mEmptyText.setText(getString(R.string.no_results_found_for_s, ""));
                        mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
                    }

                    mEmptyText.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmptyText.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Swipe starts disabled. Each non-null profile update then enables it exactly when the app
        // is social, on the main thread because it touches the view.
        mSwipeRefreshLayout.setEnabled(false);
        addOnDestroyView(
                userProfileProvider
                        .profileUpdates()
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> mSwipeRefreshLayout.setEnabled(mAppMetadataHelper.isSocial())));

        // The refresh listener and colors are attached only if the app is social at this moment. A
        // pull calls briefcaseHelper.sync, and the briefcases-state subscription below stops the
        // spinner.
        if (mAppMetadataHelper.isSocial()) {
            // Set up pull to refresh icon
            mSwipeRefreshLayout.setOnRefreshListener(() -> briefcaseHelper.sync());
            mSwipeRefreshLayout.setColorSchemeResources(
                    R.color.appearance_light_blue,
                    R.color.appearance_green,
                    R.color.appearance_yellow,
                    R.color.appearance_red);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // For each emitted list, keeps BookmarkBriefcase entries of the favorite type that are not
        // hidden and belong to briefcaseEventId, and gathers them back into one list. Five
        // briefcases of which two are visible favorites of this event give a list of two. An empty
        // source still yields an empty list, so the screen is refilled rather than left stale.
        Observable<List<BookmarkBriefcase>> bookmarkBriefcases
                = briefcaseHelper.getBriefcaseObservable()
                .flatMap(list -> Observable.from(list)
                        .ofType(BookmarkBriefcase.class)
                        .filter(briefcase -> BookmarkBriefcase.BookmarkType.favorite
                                .equals(briefcase.getBookmarkType())
                                && !briefcase.isBriefcaseHidden()
                                && briefcaseEventId.equals(briefcase.getEventId()))
                        .toList());

        // The parent fragment must implement FavoritesHost or this cast throws ClassCastException.
        // distinctUntilChanged skips a group equal to the previous one, so an unchanged selection
        // does not rebuild the list.
        Observable<FeatureBriefcaseGroup> featureBriefcaseGroups
                = ((FavoritesHost) getParentFragment()).getFeatureBriefcaseGroup().distinctUntilChanged();

        // combineLatest emits only after both the group and briefcase streams have produced a
        // value, then again on every change of either; the search text is fixed to an empty
        // string. debounce keeps only the last value of a burst within 100 ms, and
        // onBackpressureLatest drops older values if delivery lags. Results are observed on the
        // main thread because filterAndFillContent updates the adapter.
        addOnDestroyView(
                Observable.combineLatest(
                        Observable.just(""),
                        featureBriefcaseGroups,
                        bookmarkBriefcases,
                        Triple::create)
                        .debounce(100L, TimeUnit.MILLISECONDS)
                        .onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(triple -> filterAndFillContent((String) ((Triple) triple).first,
                                (FeatureBriefcaseGroup) ((Triple) triple).second,
                                (List<BookmarkBriefcase>) ((Triple) triple).third))
        );

        // Maps each briefcases state to its sync flag and keeps only false values, so the
        // pull-to-refresh spinner is stopped whenever a state reports no sync in progress.
        addOnDestroyView(
                RxUtils.asObservable(briefcasesStateCursor)
                        .map(state -> state.viewState().sync())
                        .filter(RxUtils.not)
                        .subscribe(b -> mSwipeRefreshLayout.setRefreshing(false)));
    }

    @Override
    public Observable<Integer> getCountsObservable() {
        return countSubject.asObservable();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    /**
     * Collects the target ids of the favorite briefcases, then walks the configured features plus
     * a synthetic attendee feature built from the same briefcases. A feature is used if it is
     * bookmarkable and either the group id is "all" or equals the feature's id. Its items are kept
     * when their id is a favorite and they match the search text; schedule items are sorted by
     * day. Under "all", a feature's name string precedes each non-empty block. Example: "all" with
     * one feature matching 3 items and one matching none gives rows [name, a, b, c] and a count of
     * 3.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    private <T extends Feature & BookmarkableFeature> void filterAndFillContent(String searchInput,
                                                         FeatureBriefcaseGroup featureBriefcaseGroup,
                                                         List<BookmarkBriefcase> favoriteBriefcases) {
        int itemsCount = 0;
        Set<String> favoriteItemIds = new HashSet<>();

        for (BookmarkBriefcase briefcase : favoriteBriefcases) {
            favoriteItemIds.add(briefcase.getTargetId());
        }

        ConfigDetails configDetails = appConfigsProvider.getAppStageConfig().data();
        // A fresh copy, so adding the attendee feature leaves the config's own list untouched.
        List<Feature> features =  new ArrayList<>(configDetails.features());
        features.add(hackAttendeeFeature(favoriteBriefcases));
        List<Object> items = new LinkedList<>();

        for (Feature feature : features) {
            boolean matchAll = "all".equals(featureBriefcaseGroup.featureId) &&
                    feature instanceof BookmarkableFeature;

            boolean matchSingleFeature = !"all".equals(featureBriefcaseGroup.featureId) &&
                    feature.id().equals(featureBriefcaseGroup.featureId) &&
                    feature instanceof BookmarkableFeature;

            if (matchAll || matchSingleFeature) {
                List<Object> filteredFeatureItems = new LinkedList<>();
                if (feature instanceof ScheduleFeature) {
                    List filtered = filterItems(((ScheduleFeature) feature).getBookmarkableItems(),
                            favoriteItemIds, searchInput);
                    filteredFeatureItems.addAll(Utils.sortSessionsByDay(filtered));
                    itemsCount += filtered.size();
                } else {
                    List filtered = filterItems(((BookmarkableFeature) feature).getBookmarkableItems(),
                            favoriteItemIds, searchInput);
                    filteredFeatureItems.addAll(filtered);
                    itemsCount += filtered.size();
                }

                if (filteredFeatureItems.size() > 0 && "all".equals(featureBriefcaseGroup.featureId)) {
                    // inserting header if this feature items were not fully filtered out
                    items.add(feature.name());
                }

                items.addAll(filteredFeatureItems);
            }
        }

        // Replaces all adapter rows at once; the past-session flag is read from the same config
        // snapshot used above.
        favoritesAdapter.setItems(
                items,
                ScheduleUtils.shouldIndicatePastSessions(configDetails)
        );

        countSubject.onNext(itemsCount);
    }


    //region ============== Utils ==============
    public static <I extends Bookmarkable> List<I> filterItems(List<I> source,
                                       Set<String> ids, String searchInput) {
        // Keeps source order in a new list sized for the case where every item passes. An item
        // stays only if its id is in ids and Utils.match accepts it for searchInput, so an empty
        // id set returns an empty list.
        ArrayList<I> result = new ArrayList<>(source.size());
        for (I i : source) {
            if (ids.contains(i.getId()) && Utils.match(searchInput, i)) result.add(i);
        }

        return result;
    }


    /**
     * Gathers the bookmark targets that are Attendee instances; null and other targets fail
     * instanceof and are skipped. The result is wrapped in a FakeAttendeeFeature with the current
     * hub settings state and activity, so attendees are filtered like the configured features.
     */
    private FakeAttendeeFeature hackAttendeeFeature(List<BookmarkBriefcase> bookmarkBriefcases) {
        List<Attendee> attendees = new ArrayList<>();
        for (BookmarkBriefcase bookmarkBriefcase : bookmarkBriefcases) {
            if (bookmarkBriefcase.getTarget() instanceof Attendee) {
                attendees.add((Attendee) bookmarkBriefcase.getTarget());
            }
        }

        return new FakeAttendeeFeature(attendees, hubSettingsCursor.getState(), getActivity());
    }

    /**
     * Items for which NavigationParams.fromObjectItem returns null are ignored; any other item
     * switches the content area.
     */
    private void handleItemClick(Object item) {
        SwitcherParams params = NavigationParams.fromObjectItem(item);

        if (params != null) {
            contentSwitcher().switchContent(params);
        }
    }
    //endregion
}
