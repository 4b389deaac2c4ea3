/*
 * One page of the dashboard grid: it takes the slice of screen features that starts at the offset
 * from its arguments and shows it in a three-column grid. The slice is taken again on every config
 * update. A tap opens the feature through GuideDashboardFragment.showFeature.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One page of the guide dashboard: the nine features from the page's offset, in a 3 by 3 grid.
 */
public class GuideDashboardGridFragment extends BaseAppFragment implements AppStageInjectable {

    public static final String PARAM_OFFSET = "GuideDashboardGridFragment.PARAM_OFFSET";
    public static final int COLUMNS = 3;
    /**
     * Nine features a page: three rows of COLUMNS.
     */
    public static final int PAGE_SIZE = COLUMNS * 3;

    public AppConfigsProvider configProvider;

    public RecyclerView mRecyclerView;
    public GuideDashboardFragment.FeaturesAdapter mAdapter;
    public int offset;

    public static GuideDashboardGridFragment newInstance(int offset) {
        GuideDashboardGridFragment fragment = new GuideDashboardGridFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_OFFSET, offset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recyclerview;
    }

    @Override
    public boolean shouldTrackScreen() {
        // The dashboard itself is tracked, not each of its pages.
        return false;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing offset reads as 0, the first page.
        offset = getArguments().getInt(PARAM_OFFSET);
        // Made once per fragment, not per view, so it outlives view recreation and keeps its rows.
        mAdapter = new GuideDashboardFragment.FeaturesAdapter(
                feature -> GuideDashboardFragment.showFeature(this, feature));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root of the layout is the RecyclerView itself.
        mRecyclerView = (RecyclerView) view;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));
        mRecyclerView.setAdapter(mAdapter);

        // There is no distinctUntilChanged here, so every config emission recomputes and swaps the
        // page.
        addOnDestroyView(configProvider.appStageConfigUpdates()
                .map(GuideDashboardFragment::getDashboardFeatures)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> mAdapter.swap(page(features))));
    }

    private List<Feature> page(List<Feature> features) {
        // Both bounds are clamped to the list size, so a short last page or an offset past the end
        // never throws. With 20 features, offset 9 gives 9..18, offset 18 gives 18..20 (two
        // items), and offset 27 gives 20..20, an empty page. The result is a view over the given
        // list.
        int from = Math.min(offset, features.size());
        int to = Math.min(offset + PAGE_SIZE, features.size());
        return features.subList(from, to);
    }
}
