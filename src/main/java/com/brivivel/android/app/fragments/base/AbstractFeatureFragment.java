/*
 * Base screen for a single app feature. It builds a layout of a swipe-refresh wrapper around the
 * subclass's content, a sticky section header and an optional extra content area, then binds views
 * and styles the toolbar from the app's colour settings. It listens for app config updates and
 * resolves its feature by id. It hands the feature to onFeatureConfigLoaded, or switches to the
 * timeline when the feature no longer exists. Subclasses supply the content layout and may use the
 * sticky layout manager and empty-state observer helpers. The search menu is turned off while a
 * list is empty with no query.
 */
package com.brivivel.android.app.fragments.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Optional;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.brivivel.android.app.widget.search.SearchView;
import com.github.clans.fab.FloatingActionButton;
import com.yheriatovych.reductor.Cursor;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class AbstractFeatureFragment<T extends Feature> extends AbstractSearchableFragment<SearchView> implements AppStageInjectable {

    /**
     * Argument key for the feature type. getScreenName reads it, and "no-name" is the fallback
     * when it is absent.
     */
    public static final String FEATURE_TYPE = "featureType";

    public SwipeRefreshLayout swipeRefreshLayout;
    public StickyHeaderLayout mStickyHeaderLayout;
    public TextView mEmptyTextView;
    public TextView mNoContentTextView;
    public Toolbar toolbar;
    public FloatingActionButton mFab;
    /**
     * Passed to Utils.setFabColor in onViewCreated whenever mFab is bound.
     */
    public int mFabColor;

    public AppMetadataHelper metadataHelper;
    public NotificationsPresenter notificationsPresenter;
    public AppSettingsProvider appSettingsProvider;
    public AppConfigsProvider appConfigsProvider;
    /**
     * Supplies toolbar colours. setupToolbar reads its current state once, and onViewCreated then
     * follows its updates.
     */
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public View contentView;
    public String featureId;

    public Unbinder mUnbinder;
    public CounterDrawableWrapper navigationIcon;


    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    /**
     * Zero means no extra layout. onCreateView inflates into content_container only when a
     * subclass returns a non-zero id.
     */
    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Arguments set here are required later: onCreate reads featureId and getTitle and
     * getScreenName read the other two keys, so fragments built another way lack them.
     */
    public static <T extends Feature, F extends AbstractFeatureFragment<T>> F create(T feature, Class<F> featureFragmentClass, Context context) {
        Bundle args = new Bundle();
        args.putString("featureId", feature.id());
        args.putString("AbstractFeatureFragment.PARAM_TITLE", feature.name());
        args.putString(FEATURE_TYPE, feature.type());

        // Fragment.instantiate creates the class through its no-argument constructor and attaches
        // args. The cast to F is unchecked and relies on featureFragmentClass.
        return (F) Fragment.instantiate(context, featureFragmentClass.getName(), args);
    }

    private void enableSearch(boolean enabled) {
        // Both conditions must hold. A subclass that overrides isSearchAvailable to return false
        // keeps search at NONE even when enabled is true.
        if (enabled && isSearchAvailable()) {
            setSearchType(SearchType.MENU);
        } else {
            setSearchType(SearchType.NONE);
        }
    }

    public boolean isSearchAvailable() {
        return true;
    }

    /**
     * A static entry point to the private enableSearch. The anonymous observer in
     * registerEmptyObserver calls it with the outer instance.
     */
    public static void setSearchEnabled(AbstractFeatureFragment fragment, boolean enabled) {
        fragment.enableSearch(enabled);
    }

    @Override
    public void bindSearchView(SearchView searchView) {
        super.bindSearchView(searchView);
        // Each close signal clears the search field on the main thread.
        mSearchClosedObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(closed -> searchView.clearSearch());
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // This fails if the fragment has no arguments, so instances must come from create or
        // supply the same keys.
        featureId = getArguments().getString("featureId");

        enableSearch(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_abstract_feature, container, false);

        // init swipe to refresh layout
        contentView = inflater.inflate(getLayoutResId(), null);
        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_layout);
        swipeRefreshLayout.addView(contentView);

        // add sticky header
        final ViewGroup stickyContentLayout = (ViewGroup) root.findViewById(R.id.sticky_content);
        // attachToRoot is false so the header gets the container's layout params without being
        // attached, and it is then added explicitly.
        View sticky = inflater.inflate(R.layout.adapter_item_section_header, stickyContentLayout, false);
        stickyContentLayout.addView(sticky);

        if (getContentLayoutId() != 0) {
            inflater.inflate(getContentLayoutId(), (ViewGroup) root.findViewById(R.id.content_container), true);
        }

        // Binding runs after every inflate above, so views from the content layout and the extra
        // content area are also bound.
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only social apps watch notifications. The callback writes the total count into
        // navigationIcon, which setupToolbar creates in onViewCreated, and onViewCreated runs
        // before onStart.
        if (metadataHelper.isSocial()) {
            notificationsPresenter.attachView(
                    new NotificationsPresenter.SimpleView() {
                        @Override
                        public void hasNewNotificationsOrMessages(int totalCount) {
                            navigationIcon.setCounterValue(totalCount);
                        }
                    }
            );
        }
    }

    @Override
    public void onStop() {
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle b) {
        super.onViewCreated(view, b);
        // The toolbar must become the action bar before setupToolbar sets its icon and title.
        getBaseActivity().setSupportActionBar(toolbar);
        setupToolbar();

        if (mFab != null) {
            Utils.setFabColor(mFab, mFabColor);
            // The fab is optional and is hidden when isNonSocialApp returns true.
            mFab.setVisibility(isNonSocialApp() ? View.GONE : View.VISIBLE);
        }
        // move progress spinner at the top
        swipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(), 64.0F));
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);

        // A pull reloads both settings and configs. The spinner is stopped by the viewState
        // subscription below, not by this listener.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appSettingsProvider.reload();
            appConfigsProvider.reload();
        });

        addOnDestroyView(appConfigsProvider.viewState()
                .map(AppConfigs.ViewState::loading)
                .subscribe(swipeRefreshLayout::setRefreshing));

        // Toolbar colours are reapplied on every emission from the colours cursor.
        addOnDestroyView(RxUtils.asObservable(appColorsCursor)
                .subscribe(colors -> {
                    toolbar.setTitleTextColor(colors.text());
                    toolbar.setBackgroundColor(colors.background());
                }));

        addOnDestroyView(appConfigsProvider.appStageConfigUpdates()
                .distinctUntilChanged()
                .subscribe(config -> {
                    T feature = (T) config.data().getFeatureById(featureId);
                    // A null result means the feature is no longer in the config, so the screen
                    // falls back to the timeline instead of showing stale content.
                    if (feature == null) {
                        getBaseActivity().switchContent(TimeLineFragment.newInstance(getBaseActivity()), true);
                    } else {
                        onFeatureConfigLoaded(feature, config);
                    }
                })
        );

        // The sticky header starts hidden, and doTheStickyThing decides later whether it shows.
        mStickyHeaderLayout.setVisibility(View.GONE);
    }

    @Override
    public String getScreenName() {
        return getArguments().getString(FEATURE_TYPE, "no-name");
    }

    public abstract void onFeatureConfigLoaded(T feature, AppStageConfig config);

    public LinearLayoutManager createStickyLayoutManager(final RecyclerView recyclerView, StickyHeaderSectionIndexer stickyIndexer) {
        RxStateLinearLayoutManager layoutManager = new RxStateLinearLayoutManager(getActivity());
        // after each layout pass, wait until the list has settled before updating the sticky header
        addOnDestroyView(
                layoutManager.layoutStates.filter(s -> !s.isPreLayout())
                        .switchMap(s -> Observable.interval(50, TimeUnit.MILLISECONDS)
                                .filter(l -> !recyclerView.isAnimating() && !recyclerView.isComputingLayout())
                                .first())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> mStickyHeaderLayout.doTheStickyThing(recyclerView, stickyIndexer))
        );
        return layoutManager;
    }

    /**
     * Returned so the caller can register it with an adapter. Only onChanged is overridden, so
     * range notifications such as item inserts leave the placeholders unchanged.
     */
    public RecyclerView.AdapterDataObserver registerEmptyObserver(final RecyclerView.Adapter adapter) {
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                final int itemsCount = adapter.getItemCount();
                // Both placeholders are hidden first, so only the branch below decides which, if
                // any, shows again.
                mEmptyTextView.setVisibility(View.GONE);
                mNoContentTextView.setVisibility(View.GONE);
                if (itemsCount == 0) {
                    CharSequence query = getSearchQuery();
                    // With an empty list and no query, the no-content text shows and the search
                    // menu is removed. With a query, search stays available so the user can change
                    // it, and the empty text describes the failed search.
                    if (TextUtils.isEmpty(query)) {
                        mNoContentTextView.setVisibility(View.VISIBLE);
                        setSearchEnabled(AbstractFeatureFragment.this, false);
                        return;
                    } else {
                        Utils.setEmptyPlaceholderForSearch(itemsCount, query, mEmptyTextView);
                    }
                }
                setSearchEnabled(AbstractFeatureFragment.this, true);
            }
        };

        // Runs once right away so the placeholders and search state match the adapter before any
        // change is reported.
        observer.onChanged();
        return observer;
    }

    @SuppressLint("RestrictedApi")
    private void setupToolbar() {
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        // Social apps show a drawer icon that carries the notification counter. Other apps get a
        // tinted back arrow that closes the fragment. No click listener is set on the drawer icon
        // here.
        if (metadataHelper.isSocial()) {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            navigationIcon.setTint(colors.foreground());
            toolbar.setNavigationIcon(navigationIcon);
        } else {
            final Drawable navigationIcon = Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, colors.foreground());
            toolbar.setNavigationIcon(navigationIcon);
            toolbar.setNavigationOnClickListener(v -> closeFragment());
        }

        toolbar.setTitle(getTitle(getContext()));
    }

    @Override
    public String getTitle(Context context) {
        // This returns null when the argument is missing, because the call has no default value,
        // unlike getScreenName.
        return getArguments().getString("AbstractFeatureFragment.PARAM_TITLE");
    }

    @Optional
    public void onClick() {
        // need favorites and notes list for this feature
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureId));
    }
}
