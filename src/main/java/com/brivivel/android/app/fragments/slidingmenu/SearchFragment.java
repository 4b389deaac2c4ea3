/*
 * Runs a modal search screen that passes the typed query stream to GlobalSearchPresenter and shows
 * its callbacks in a RecyclerView with a sticky section header, an empty-state text and a progress
 * view. The presenter is attached in onStart and detached in onStop, and it gets the query stream
 * in onSearchEngineCreated. Alongside this, settled non-empty queries are reported to keenHelper.
 * The first search-close event either returns a GuideActivity to its start fragment or finishes
 * any other host activity. Tapping a result opens an about section or navigates with switcher
 * params built from the tapped object.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.adapters.SearchAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.schedule.ScheduleUtils;
import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import rx.subscriptions.Subscriptions;

public class SearchFragment extends AbstractSearchableFragment<SearchView> implements AppStageInjectable,
        GlobalSearchPresenter.View {

    /**
     * Set by SearchFragment_MembersInjector.injectMembers; these four injected fields stay null
     * until that runs.
     */
    public GlobalSearchPresenter globalSearchPresenter;
    public KeenHelper keenHelper;
    public Cursor<HubSettings> hubSettingsCursor;
    public AppConfigsProvider appConfigsProvider;
    /**
     * Assigned by SearchFragment_ViewBinding's constructor and reset to null by its unbind, so
     * they are usable only while the view is bound.
     */
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView mEmptyTextView;
    public MaterialProgressView progressView;
    public StickyHeaderLayout mStickyHeaderLayout;

    /**
     * Created once in onCreate, so the same adapter object is reused when the fragment's view is
     * destroyed and recreated.
     */
    public SearchAdapter searchAdapter;

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.searchAdapter = new SearchAdapter(getActivity());
        this.searchAdapter.setOnItemClickListener(this::handleObjectClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(toolbar);

        // The sticky header starts hidden and only onSearchResult shows it; onSearchEmpty and
        // onSearchError hide it again.
        mStickyHeaderLayout.setVisibility(View.GONE);

        // Show the empty text only while the adapter has no items
        final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // getItemCount() < 1 means zero items, so the text appears for an empty list and
                // hides once any item is present.
                final boolean isEmpty = searchAdapter.getItemCount() < 1;
                mEmptyTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        };
        searchAdapter.registerAdapterDataObserver(observer);

        // The adapter outlives the view, so the observer is removed when the view is destroyed;
        // otherwise each recreated view would add another observer still holding the old empty
        // text view.
        addOnDestroyView(Subscriptions.create(() ->
                searchAdapter.unregisterAdapterDataObserver(observer)));

        recyclerView.setAdapter(searchAdapter);

        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                0,
                R.drawable.divider_guide_list,
                1));

        // The header is inflated against the sticky container only to get matching layout params
        // (attachToRoot is false), then added explicitly.
        ViewGroup root = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        View header = LayoutInflater.from(getContext()).inflate(
                searchAdapter.getSectionHeaderLayout(), root, false);
        root.addView(header);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Passes the list and adapter to the sticky layout on every scroll event, with no
                // throttling.
                mStickyHeaderLayout.doTheStickyThing(recyclerView, searchAdapter);
            }
        });

        setupSubscriptions();
    }

    /**
     * Both subscriptions go through addOnDestroyView, like the observer removal above, tying them
     * to this view's lifetime. A query is reported only after 2 seconds with no newer value. Empty
     * queries are dropped, and a query equal to the last reported one is skipped. For example,
     * typing "caf" then "cafe" quickly reports only "cafe", and clearing the field and typing
     * "cafe" again reports nothing new.
     */
    private void setupSubscriptions() {
        // Report non-empty search queries to analytics
        addOnDestroyView(searchObs.debounce(2L, TimeUnit.SECONDS)
                .filter(s -> !TextUtils.isEmpty(s))
                .distinctUntilChanged()
                .subscribe(query -> {
                    Timber.d("app search report for \"%s\"", query);
                    keenHelper.reportAppSearch(query);
                }, e -> Timber.e(e, "some error during listening for app search")));

        addOnDestroyView(mSearchClosedObservable
                .take(1)
                .subscribe(v -> {
                    // take(1) means only the first close event is acted on; GuideActivity swaps in
                    // its start fragment, and any other host activity is finished.
                    if (getBaseActivity() instanceof GuideActivity) {
                        ((GuideActivity) getBaseActivity()).switchToStartFragment();
                    } else {
                        getBaseActivity().finish();
                    }
                }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // attachView here and detachView in onStop keep the presenter attached only between start
        // and stop.
        globalSearchPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        globalSearchPresenter.detachView();
    }

    @Override
    public void onSearchEngineCreated(SearchEngine searchEngine) {
        globalSearchPresenter.observeQueryUpdates(searchObs);
    }

    @Override
    public void onSearchResult(List<Object> objects) {
        Timber.d("onSearchResult %s", objects.size());

        // Hub settings and the past-session flag are read fresh for every result, so each list is
        // rendered with the current state and config.
        searchAdapter.updateSettings(hubSettingsCursor.getState());
        boolean indicatePastEvents = ScheduleUtils.shouldIndicatePastSessions(
                appConfigsProvider.getAppStageConfig().data());
        searchAdapter.setItems(objects, indicatePastEvents);

        mStickyHeaderLayout.setVisibility(View.VISIBLE);
        progressView.hide();
    }

    @Override
    public void onSearchEmpty(String hint) {
        Timber.d("onSearchEmpty %s", hint);
        progressView.hide();
        searchAdapter.setItems(Collections.emptyList());

        // TextUtils.isEmpty also covers a null hint. An empty hint leaves the text blank but still
        // visible; otherwise it shows the no-results message formatted with the hint.
        if (TextUtils.isEmpty(hint))
            mEmptyTextView.setText("");
        else
            mEmptyTextView.setText(getString(R.string.no_results_found_for_s, hint));

        mEmptyTextView.setVisibility(View.VISIBLE);

        mStickyHeaderLayout.setVisibility(View.GONE);

    }

    @Override
    public void onSearchError(Throwable throwable) {
        // Only the progress view and sticky header are hidden here. The empty text keeps whatever
        // visibility showProgress left it with.
        progressView.hide();
        mStickyHeaderLayout.setVisibility(View.GONE);
        Utils.userError(getActivity(), throwable, getString(R.string.error), "Fail");
    }

    @Override
    public void showProgress() {
        progressView.show(true);
        mEmptyTextView.setVisibility(View.GONE);
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.foreground());

        Drawable navigationDrawerIcon = Utils.getNavigationDrawerIcon(getContext());

        navigationDrawerIcon.setTint(colors.foreground());

        toolbar.setNavigationIcon(navigationDrawerIcon);
    }

    /**
     * About sections open through the base activity and return early. Every other object goes
     * through NavigationParams.fromObjectItem, and a null result makes the click do nothing, with
     * no analytics.
     */
    private void handleObjectClick(Object object) {
        if (object instanceof AboutSection) {
            getBaseActivity().switchContent(AboutSectionCollapsingToolbarFragment.newInstance(
                    AboutSectionParams.create((AboutSection) object, false)));
            return;
        }
        SwitcherParams switcherParams = NavigationParams.fromObjectItem(object);
        if (switcherParams != null) {
            // Only GuideItem and Place taps are reported, with "search" as the source and null as
            // the fourth argument; other navigable objects switch content unreported.
            if (object instanceof GuideItem) {
                GuideItem guideItem = (GuideItem) object;
                keenHelper.reportObjectDetails(guideItem.getFeatureId(), guideItem.getType(),
                        guideItem.getId(), null, "search");
            } else if (object instanceof Place) {
                Place place = (Place) object;
                keenHelper.reportObjectDetails(place.featureId(), place.type(),
                        place.id(), null, "search");
            }
            contentSwitcher().switchContent(switcherParams);
        }
    }
}
