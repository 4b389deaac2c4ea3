/*
 * Shows the items of one feature as tabs in a ViewPager, with a toolbar and optional search menu.
 * The featureId, featureName, featureType and searchEnabled fields are filled from the arguments
 * that PagerFragmentBuilder writes. onViewCreated styles the toolbar and tabs, creates the
 * adapter, then calls loadFeature. Each config update looks the feature up again and either leaves
 * for the timeline, shows an error, or feeds the sorted items to the adapter. Between onStart and
 * onStop, a notifications view keeps a counter on the navigation icon, except inside
 * GuideActivity.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.adapters.pager.PagerAdapter;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.PagenableItem;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.brivivel.android.app.widget.search.SearchView;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import rx.android.schedulers.AndroidSchedulers;

public class PagerFragment<Z extends PagenableItem & HasPriority, T extends Pagenable<Z> & Feature>

        extends AbstractSearchableFragment<SearchView> {

    /**
     * Feature key looked up in every config update; it comes from the "featureId" argument.
     */
    public String featureId;
    public String featureName;
    public String featureType;
    /**
     * Stays true unless the "searchEnabled" argument is present.
     */
    public boolean searchEnabled = true;
    public Toolbar mToolbar;
    public ViewPager mViewPager;
    public ProgressLayout mProgressLayout;
    public TabLayout mTabLayout;
    /**
     * Created in onViewCreated; loadFeature later gives it the loaded feature.
     */
    public PagerAdapter<Z, T> mPagerAdapter;

    @Override
    public String getScreenName() {
        // Used as the analytics screen name; "no-name" is returned when Utils.isEmpty reports
        // featureType empty.
        return Utils.isEmpty(featureType) ? "no-name" : featureType;
    }

    public static <Z extends PagenableItem & HasPriority,
            T extends Pagenable<Z> & Feature> PagerFragment<Z, T> newInstance(Feature feature) {
        // Same as newInstance(feature, true).
        return newInstance(feature, true);
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void bindSearchView(SearchView searchView) {
        super.bindSearchView(searchView);
        // Each time the search closes, the search view's clearSearch runs on the main thread.
        mSearchClosedObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> searchView.clearSearch());
    }

    public static <Z extends PagenableItem & HasPriority,
            T extends Pagenable<Z> & Feature> PagerFragment<Z, T>
    newInstance(Feature feature, boolean searchEnabled) {
        // The flag is stored as given, so passing true sets the searchEnabled argument to true.
        return new PagerFragmentBuilder(feature.id(), feature.name(), feature.type())
                .searchEnabled(searchEnabled)
                .build();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pager;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    public void loadFeature() {
        // The subscription is passed to addOnDestroyView, and its callback runs for every config
        // emitted by appStageConfigUpdates.
        addOnDestroyView(getBaseActivity().getAppConfigsProvider()
                .appStageConfigUpdates().subscribe(config -> {
                    @SuppressWarnings("unchecked")
                    T t = (T) config.data().getFeatureById(featureId);
                    // The feature is no longer in the config, so the content is replaced with a
                    // new TimeLineFragment.
                    if (t == null) {
                        getBaseActivity()
                                .switchContent(TimeLineFragment.newInstance(getBaseActivity()), true);
                    } else if (t.getItems() == null || t.getItems().isEmpty()) {
                        // A feature with a null or empty item list shows the error state and turns
                        // search off.
                        mProgressLayout.switchState(ProgressLayout.State.ERROR);
                        setSearchType(SearchType.NONE);
                    } else {
                        // Search appears as a menu only when the fragment was created with
                        // searchEnabled true.
                        setSearchType(searchEnabled ? SearchType.MENU : SearchType.NONE);
                        // Sorts the feature's own list in place, so the tab order follows
                        // DataUtils.PriorityComparator.
                        Collections.sort(t.getItems(), new DataUtils.PriorityComparator());
                        mPagerAdapter.setPagenableFeature(t);
                        // Called again because the adapter now has new pages, and the tabs must be
                        // rebuilt from them.
                        mTabLayout.setupWithViewPager(mViewPager);
                        // Reports the currently shown page through onQuerySelected, with the
                        // KeenHelper and this featureId.
                        mPagerAdapter.getItem(mViewPager.getCurrentItem())
                                .onQuerySelected(getBaseActivity().getKeenHelper(), featureId);
                    }
                }));
    }

    /**
     * Obtained in onCreate and attached only between onStart and onStop.
     */
    public NotificationsPresenter notificationsPresenter;
    /**
     * Set in onViewCreated, which runs before onStart, so onStart can use it.
     */
    public Drawable navigationIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter comes from the activity's app stage component, so getBaseActivity must
        // already be available in onCreate.
        notificationsPresenter= getBaseActivity().getAppStageComponent().getNotificationsPresenter();
        setSearchType(SearchType.MENU);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside GuideActivity the navigation icon came from Utils.getNavigationDrawerIcon. The
        // cast below needs that drawable to be a CounterDrawableWrapper, or it throws
        // ClassCastException.
        if(!(getBaseActivity() instanceof GuideActivity)){
            notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
                @Override
                public void hasNewNotificationsOrMessages(int value) {
                    ((CounterDrawableWrapper) navigationIcon).setCounterValue(value);
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Detached before super.onStop, which balances the attachView in onStart.
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar becomes the activity's action bar before it is styled.
        getBaseActivity().setSupportActionBar(mToolbar);
        AppearanceSettings.Colors appColors = getBaseActivity().getAppColors();
        mTabLayout.setBackgroundColor(appColors.background());
        // Normal and selected tab text get the same foreground color, so only the indicator marks
        // the selected tab.
        mTabLayout.setTabTextColors(appColors.foreground(),
                appColors.foreground());
        mTabLayout.setSelectedTabIndicatorColor(appColors.foreground());
        mToolbar.setBackgroundColor(appColors.background());
        mToolbar.setTitle(getTitle(getActivity()));
        mToolbar.setTitleTextColor(appColors.text());

        // In GuideActivity the icon is a tinted back arrow that closes the fragment. Elsewhere it
        // is the drawer icon, which gets no click listener here.
        if (getBaseActivity() instanceof GuideActivity) {
            navigationIcon = Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, appColors.foreground());
            mToolbar.setNavigationOnClickListener(v -> closeFragment());
        } else {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            navigationIcon.setTint(appColors.foreground());
        }

        mToolbar.setNavigationIcon(navigationIcon);

        mPagerAdapter =
                new PagerAdapter<Z, T>(getActivity(), getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Links the tabs to the still empty adapter; loadFeature links them again once pages
        // exist.
        mTabLayout.setupWithViewPager(mViewPager);
        loadFeature();
    }

}
