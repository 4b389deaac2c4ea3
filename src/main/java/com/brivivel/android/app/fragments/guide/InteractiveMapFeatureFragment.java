/*
 * Shows the interactive maps of one configured feature as swipeable tabs, and answers lookups for
 * items by id. featureId and featureName come from the fragment arguments, and the other services
 * are injected. onCreate creates the pager adapter. onViewCreated attaches the adapter, colors the
 * toolbar and tabs from the current appearance colors, and then subscribes to app config updates.
 * Each update rebuilds itemsMap and either gives the feature's sorted maps to the adapter or
 * switches the progress layout to its error state. getItemsById reads only itemsMap, so it sees
 * items from the latest config that has arrived.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.google.android.material.tabs.TabLayout;
import com.yheriatovych.reductor.Cursor;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InteractiveMapFeatureFragment extends BaseAppFragment implements InteractiveMapFragment.LinkedItemsProvider, AppStageInjectable {

    public AppConfigsProvider appConfigsProvider;
    public NotificationsPresenter notificationsPresenter;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public ScheduleProvider scheduleProvider;
    public MapsPagerAdapter mPagerAdapter;
    public Drawable navigationIcon;
    /**
     * Keys are item ids. Because this is a LinkedHashMap, lookups return items in the order they
     * were first inserted. An id that appears again replaces the value but keeps its original
     * position.
     */
    public Map<String, Parcelable> itemsMap = new LinkedHashMap<>();

    /**
     * Filled from the fragment arguments by the builder's injectArguments. featureId selects the
     * feature in each config update, and featureName becomes the toolbar title.
     */
    public String featureId;
    public String featureName;

    public Toolbar mToolbar;

    public ViewPager mViewPager;

    public ProgressLayout mProgressLayout;

    public TabLayout mTabLayout;

    /**
     * Only the feature's id and name are carried over, as arguments; the feature object itself is
     * looked up again from config updates.
     */
    public static InteractiveMapFeatureFragment create(Feature feature) {
        return new InteractiveMapFeatureFragmentBuilder(feature.id(), feature.name()).build();
    }

    /**
     * Clears the map, then walks every feature. Speakers, sponsors and exhibitors are added right
     * away. Schedule sessions arrive through a subscription, so they may be added after this
     * method returns. Other feature types add nothing. When two features share an id, the one
     * processed later wins.
     */
    private void fillItemsMap(AppStageConfig appConfig) {
        itemsMap.clear();

        for (Feature f : appConfig.data().features()) {
            if (f instanceof SpeakersFeature) {
                SpeakersFeature speakersFeature = (SpeakersFeature) f;
                for (Speaker item : speakersFeature.getItems()) {
                    itemsMap.put(item.id(), item);
                }
            } else if (f instanceof SponsorsFeature) {
                SponsorsFeature sponsorsFeature = (SponsorsFeature) f;
                for (Sponsor item : sponsorsFeature.getItems()) {
                    itemsMap.put(item.id(), item);
                }
            } else if (f instanceof ScheduleFeature) {
                ScheduleFeature scheduleFeature = (ScheduleFeature) f;
                // The session subscription is handed to addOnDestroyView along with the config
                // subscription in onViewCreated.
                addOnDestroyView(
                        scheduleProvider.getAllSessions(scheduleFeature, false)
                                .subscribe(s -> itemsMap.put(s.id(), s))
                );
            } else if (f instanceof ExhibitorsFeature) {
                ExhibitorsFeature exhibitorsFeature = (ExhibitorsFeature) f;
                for (Exhibitor item : exhibitorsFeature.getItems()) {
                    itemsMap.put(item.id(), item);
                }
            }
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so it survives view recreation. It uses
        // the child fragment manager so that map pages are nested in this fragment. The no_name
        // string is the title used for maps without one.
        mPagerAdapter = new MapsPagerAdapter(getChildFragmentManager(), getString(R.string.no_name));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Inside GuideActivity the navigation icon is a back arrow, set in setupToolbar, so no
        // notification counter is attached. Elsewhere, counts are drawn onto the drawer icon that
        // setupToolbar stored in navigationIcon.
        if (!(getBaseActivity() instanceof GuideActivity)) {
            notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
                @Override
                public void hasNewNotificationsOrMessages(int count) {
                    ((CounterDrawableWrapper) navigationIcon).setCounterValue(count);
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Detaches whether or not onStart attached a view.
        notificationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must be set before setupWithViewPager, because the tabs are built from the
        // adapter's page titles.
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Colors are read once from the cursor's current state. Later color changes are not
        // applied by this fragment.
        setupToolbar(appColorsCursor.getState());

        addOnDestroyView(
                appConfigsProvider.appStageConfigUpdates()
                        .subscribe(appConfig -> {
                            //fill map cache for LinkedItemsProvider
                            fillItemsMap(appConfig);
                            // Assumes the feature with this id is an InteractiveMapFeature. A
                            // missing feature or one with no maps shows the error state instead of
                            // pages.
                            InteractiveMapFeature feature = (InteractiveMapFeature) appConfig.data().getFeatureById(featureId);
                            if (feature == null || feature.maps().isEmpty()) {
                                mProgressLayout.switchState(ProgressLayout.State.ERROR);
                            } else {
                                // Sorts the feature's own list in place and then gives that same
                                // list to the adapter.
                                Collections.sort(feature.maps(), new DataUtils.PriorityComparator());
                                mPagerAdapter.setMaps(feature.maps());
                                // Called again so the tabs are rebuilt from the new page count and
                                // titles.
                                mTabLayout.setupWithViewPager(mViewPager);
                            }
                        })
        );
    }

    @Override
    public List<Parcelable> getItemsById(List<String> ids) {
        // An empty id list returns at once without scanning the map.
        if (ids.size() == 0) {
            return Collections.emptyList();
        } else {
            // Results follow itemsMap order, not the order of ids. Unknown ids are skipped, and
            // repeated ids count once. For example, ids [b, a, b] with map order a, b give [item
            // a, item b].
            Set<String> idsSet =  new HashSet<>(ids);
            List<Parcelable> list = new ArrayList<>(ids.size());
            for (Map.Entry<String, Parcelable> entry: itemsMap.entrySet()) {
                if (idsSet.contains(entry.getKey())) {
                    list.add(entry.getValue());
                }
            }
            return list;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pager;
    }

    @Override
    public String getScreenName() {
        return "feature-interactive-maps";
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    /**
     * One page per InteractiveMap. FragmentStatePagerAdapter keeps only the state of pages that
     * are off screen.
     */
    public static class MapsPagerAdapter extends FragmentStatePagerAdapter {

        public List<InteractiveMap> maps;
        public final String fallbackTitle;

        public MapsPagerAdapter(FragmentManager fm, String fallbackTitle) {
            super(fm);
            this.fallbackTitle = fallbackTitle;
        }

        /**
         * Stores the list reference as given and tells the pager to refresh its pages.
         */
        public void setMaps(List<InteractiveMap> maps) {
            this.maps = maps;

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports zero pages until setMaps is first called, so getItem and getPageTitle are
            // never reached while maps is null.
            return maps == null ? 0 : maps.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is an InteractiveMapFragment built from params created from that map.
            InteractiveMapParams params = InteractiveMapParams.create(maps.get(position));

            return ContentSwitcherCompat.asFragment(
                    params,
                    InteractiveMapFragment.class
            );
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = maps.get(position).title();
            // TextUtils.isEmpty covers both null and "", so either gives the fallback title.
            return TextUtils.isEmpty(title) ? fallbackTitle : title;
        }
    }

    /**
     * Applies background and foreground colors to the tabs and toolbar, and sets the feature name
     * as the title. Inside GuideActivity the navigation icon is a tinted back arrow that closes
     * this fragment. Elsewhere it is the drawer icon. The icon is kept in navigationIcon for
     * onStart's counter. Menu icons are tinted last, after the toolbar has become the action bar.
     */
    private void setupToolbar(AppearanceSettings.Colors colors) {
        mTabLayout.setBackgroundColor(colors.background());
        mTabLayout.setTabTextColors(colors.foreground(), colors.foreground());
        mTabLayout.setSelectedTabIndicatorColor(colors.foreground());

        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setTitle(getTitle(getActivity()));
        mToolbar.setTitleTextColor(colors.text());

        if (getBaseActivity() instanceof GuideActivity) {
            navigationIcon = Utils.tintedDrawable(getActivity(), R.drawable.ic_arrow_back, colors.foreground());
            mToolbar.setNavigationOnClickListener(view -> closeFragment());
        } else {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            navigationIcon.setTint(colors.foreground());
        }

        mToolbar.setNavigationIcon(navigationIcon);

        getBaseActivity().setSupportActionBar(mToolbar);

        MenuTint.colorIcons(mToolbar, colors.foreground());
    }


}
