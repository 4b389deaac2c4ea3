/*
 * Builds the guide dashboard and holds the helpers its grid and list variants share. onViewCreated
 * shows a spinner. On each distinct app config it sets the toolbar title and puts a fresh
 * PagerDashboardAdapter into the pager, built from the features that have a screen.
 * getDashboardFeatures and hasScreen decide which features appear, createFeatureFragment maps a
 * feature to its screen, and showFeature opens it through the base activity. bindColors and
 * FeaturesAdapter are used by the grid and list fragments too.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.navigation.FeatureViewHolder;
import com.brivivel.android.app.adapters.pager.PagerDashboardAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Start screen of a guide app: the features of the app, nine to a page, in pages of a 3 by 3
 * grid. A tap opens the feature over the dashboard.
 */
public class GuideDashboardFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Both injected fields are subscribed to in onViewCreated, so they must be set before it runs.
     */
    public AppConfigsProvider appConfigsProvider;
    public Cursor<AppearanceSettings.State> appearanceCursor;

    public Toolbar mToolbar;
    public ViewPager mViewPager;
    public ProgressLayout mProgressLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pager;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mViewPager = view.findViewById(R.id.pager);
        mProgressLayout = view.findViewById(R.id.progress_layout);
        // fragment_pager is a shared layout; its tabs and search box have no use here and are
        // hidden.
        view.findViewById(R.id.tab_layout).setVisibility(View.GONE);
        view.findViewById(R.id.search_view).setVisibility(View.GONE);

        // The spinner stays until the first config arrives; the subscription below switches to
        // content.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // the whole event searched from the dashboard
        mToolbar.inflateMenu(R.menu.menu_event_search);
        // Any item of the search menu opens the event-wide search; returning true marks the click
        // as handled.
        mToolbar.setOnMenuItemClickListener(item -> {
            getBaseActivity().switchContent(new SearchFragment());
            return true;
        });

        // Equal configs in a row are dropped. Each new one replaces the whole pager adapter with
        // one built from the current features, rather than updating the old adapter.
        addOnDestroyView(appConfigsProvider.appStageConfigUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    mToolbar.setTitle(getDashboardTitle(config));
                    mViewPager.setAdapter(new PagerDashboardAdapter(getChildFragmentManager(),
                            getDashboardFeatures(config)));
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }));

        // The colour subscription, like the config one, ends with the view.
        addOnDestroyView(bindColors(appearanceCursor, mToolbar));
    }

    /**
     * The app's label from its appearance, else the app name.
     */
    public String getDashboardTitle(AppStageConfig config) {
        // Falls back to the app name when there is no appearance or its label is null or empty;
        // for example, a label of "" gives the application name.
        Appearance appearance = config.data().appearance();
        if (appearance != null && !TextUtils.isEmpty(appearance.label())) {
            return appearance.label();
        }
        return getBaseActivity().mAppMetadataHelper.getApplicationName();
    }

    /**
     * Toolbar in the app colours, again on each change of them.
     */
    public static rx.Subscription bindColors(Cursor<AppearanceSettings.State> appearanceCursor, Toolbar toolbar) {
        // Null colours are skipped, so the toolbar keeps its last colours until a state with
        // colours comes. The caller owns the returned subscription and must end it with its view,
        // since the subscription holds the toolbar.
        return RxUtils.asObservable(appearanceCursor)
                .map(AppearanceSettings.State::colors)
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> {
                    toolbar.setBackgroundColor(colors.background());
                    toolbar.setTitleTextColor(colors.text());
                });
    }

    /**
     * The features of the config that have a screen, in the config's order.
     */
    public static List<Feature> getDashboardFeatures(AppStageConfig config) {
        // Builds a new list on each call and leaves out features of other types; for example
        // [Schedule, an unknown type, News] gives [Schedule, News].
        List<Feature> features = new ArrayList<>();
        for (Feature feature : config.data().features()) {
            if (hasScreen(feature)) {
                features.add(feature);
            }
        }
        return features;
    }

    /**
     * Keep this in step with createFeatureFragment. A type listed here but not handled there shows
     * a tile whose tap does nothing, since showFeature ignores a null fragment.
     */
    public static boolean hasScreen(Feature feature) {
        return feature instanceof ScheduleFeature
                || feature instanceof MapFeature
                || feature instanceof InteractiveMapFeature
                || feature instanceof WebViewFeature
                || feature instanceof NewsFeature
                || feature instanceof ExhibitMapFeature
                || feature instanceof TwitterFeature
                || feature instanceof SpeakersFeature
                || feature instanceof ExhibitorsFeature
                || feature instanceof SponsorsFeature
                || feature instanceof AboutFeature
                || feature instanceof PhotoGalleryFeature
                || feature instanceof VideoGalleryFeature;
    }

    /**
     * The screen of a feature of the config; the navigation drawer of the social app opens the same ones.
     */
    public static BaseAppFragment createFeatureFragment(Context context, Feature feature) {
        // Checked in order, and the first matching type wins; any other type gives null.
        if (feature instanceof ScheduleFeature) {
            return SchedulePagerFragmentBuilder.newSchedulePagerFragment(feature.id(), feature.name());
        } else if (feature instanceof MapFeature) {
            return MapFeatureFragmentBuilder.newMapFeatureFragment(feature.id(), feature.name());
        } else if (feature instanceof InteractiveMapFeature) {
            return InteractiveMapFeatureFragment.create(feature);
        } else if (feature instanceof WebViewFeature) {
            // Casts to reach the web view settings and opens their url under the feature name.
            return WebViewFeatureFragment.newInstance(feature.name(), ((WebViewFeature) feature).webview().url());
        } else if (feature instanceof NewsFeature || feature instanceof TwitterFeature
                || feature instanceof ExhibitMapFeature) {
            // News, Twitter and exhibit map features share the same pager screen, built from the
            // whole feature.
            return PagerFragment.newInstance(feature, true);
        } else if (feature instanceof SpeakersFeature) {
            // List features go through AbstractFeatureFragment.create with the screen class to
            // use, and the context is passed on to it.
            return AbstractFeatureFragment.create((SpeakersFeature) feature, SpeakersFragment.class, context);
        } else if (feature instanceof ExhibitorsFeature) {
            return AbstractFeatureFragment.create((ExhibitorsFeature) feature, ExhibitorsFragment.class, context);
        } else if (feature instanceof SponsorsFeature) {
            return AbstractFeatureFragment.create((SponsorsFeature) feature, SponsorsFragment.class, context);
        } else if (feature instanceof AboutFeature) {
            return AbstractFeatureFragment.create((AboutFeature) feature, AboutListFragment.class, context);
        } else if (feature instanceof PhotoGalleryFeature) {
            return AbstractFeatureFragment.create((PhotoGalleryFeature) feature, PhotoGalleryFragment.class, context);
        } else if (feature instanceof VideoGalleryFeature) {
            return AbstractFeatureFragment.create((VideoGalleryFeature) feature, VideoGalleryFragment.class, context);
        }
        return null;
    }

    /**
     * Opens the feature over the dashboard.
     */
    public static void showFeature(BaseAppFragment from, Feature feature) {
        // Uses the hosting activity as context; a feature without a screen is skipped with no
        // message.
        BaseAppFragment fragment = createFeatureFragment(from.getActivity(), feature);
        if (fragment != null) {
            from.getBaseActivity().switchContent(fragment);
        }
    }

    /**
     * Rows of features (icon and name); a tap gives the feature to the listener.
     */
    public static class FeaturesAdapter extends RecyclerView.Adapter<FeatureViewHolder> {

        /**
         * Starts empty, so the adapter shows no rows before the first swap.
         */
        public List<Feature> features = Collections.emptyList();
        public final Action1<Feature> clickListener;

        public FeaturesAdapter(Action1<Feature> clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Keeps the given list itself, not a copy, and redraws every row; callers should not
         * change the list afterwards.
         */
        public void swap(List<Feature> features) {
            this.features = features;
            notifyDataSetChanged();
        }

        @Override
        public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeatureViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_navigation_feature, parent, false));
        }

        @Override
        public void onBindViewHolder(FeatureViewHolder holder, int position) {
            final Feature feature = features.get(position);
            holder.onBindData(feature);
            // The listener is set again on each bind, so a recycled row reports the feature it now
            // shows.
            holder.itemView.setOnClickListener(v -> clickListener.call(feature));
        }

        @Override
        public int getItemCount() {
            return features.size();
        }
    }
}
