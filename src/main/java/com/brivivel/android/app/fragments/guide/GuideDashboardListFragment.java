/*
 * Shows every screen feature in one vertical list. It reuses the feature layout with its search,
 * fab, sticky header and swipe-to-refresh turned off. The list follows each distinct config, a tap
 * opens the feature through GuideDashboardFragment.showFeature, and the toolbar takes the app
 * colours.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The guide dashboard as one list of all the features, under a toolbar in the app colours.
 */
public class GuideDashboardListFragment extends BaseAppFragment implements AppStageInjectable {

    public Cursor<AppearanceSettings.State> appearanceCursor;
    /**
     * Both injected fields are read in onViewCreated and must be set before it runs.
     */
    public AppConfigsProvider configProvider;

    public Toolbar mToolbar;
    public RecyclerView mRecyclerView;
    public GuideDashboardFragment.FeaturesAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_abstract_feature;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the rows survive a rebuilt view.
        mAdapter = new GuideDashboardFragment.FeaturesAdapter(
                feature -> GuideDashboardFragment.showFeature(this, feature));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        // These parts of fragment_abstract_feature are not used here. They are hidden, and swipe
        // is disabled so a pull does nothing.
        view.findViewById(R.id.search_view).setVisibility(View.GONE);
        view.findViewById(R.id.fab).setVisibility(View.GONE);
        view.findViewById(R.id.sticky_header_layout).setVisibility(View.GONE);
        view.findViewById(R.id.swipe_layout).setEnabled(false);

        // Inflated with the container as parent, for its layout params, but not attached; it is
        // then added by hand.
        mRecyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.recyclerview,
                (android.view.ViewGroup) view.findViewById(R.id.content_container), false);
        ((android.view.ViewGroup) view.findViewById(R.id.content_container)).addView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Equal configs in a row are skipped; each new one replaces the whole list.
        addOnDestroyView(configProvider.appStageConfigUpdates()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> mAdapter.swap(GuideDashboardFragment.getDashboardFeatures(config))));

        // Ended with the view, like the config subscription.
        addOnDestroyView(GuideDashboardFragment.bindColors(appearanceCursor, mToolbar));
    }
}
