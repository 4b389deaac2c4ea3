/*
 * Lists the exhibitors of one ExhibitorsFeature in a sticky-header RecyclerView with a fast
 * scroller, and opens an exhibitor's detail screen on click. The adapter is built in onCreate, and
 * the list's layout manager and decorations are set in onViewCreated. bindList attaches the
 * adapter on the first data and chooses grouped or flat display. onResume refreshes bookmark state
 * from the injected FollowBookmarkController.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.ExhibitorsAdapter;
import com.brivivel.android.app.adapters.scrollviewprovider.CustomScrollerViewProvider;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.Collections;
import java.util.List;

public class ExhibitorsFragment extends SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>
        implements AppStageInjectable {

    public ExhibitorsAdapter mExhibitorsAdapter;
    public FollowBookmarkController mBookmarkController;

    public RecyclerView mRecyclerView;

    public FastScroller fastScroller;

    /**
     * Created with the fragment, so the bubble visibility set in bindList persists across rebinds.
     */
    public CustomScrollerViewProvider scrollViewProvider = new CustomScrollerViewProvider();

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBookmarkController is handed to the adapter here, so injection must have happened
        // before this line or the adapter gets null.
        mExhibitorsAdapter = new ExhibitorsAdapter(getActivity(), mBookmarkController);
        mExhibitorsAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the controller, then redraws every row so that bookmark markers match its
        // current state.
        mBookmarkController.update();
        mExhibitorsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(getActivity(), R.drawable.divider_guide_section_header, 1, R.drawable.divider_guide_list));

        mStickyHeaderLayout.attachToRecyclerView(mRecyclerView, mExhibitorsAdapter);
        mRecyclerView.setLayoutManager(createStickyLayoutManager(mRecyclerView, mExhibitorsAdapter));
        mExhibitorsAdapter.registerAdapterDataObserver(registerEmptyObserver(mExhibitorsAdapter));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fastscroll;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feature_favoritable;
    }

    @Override
    public void bindList(List<Exhibitor> items, ExhibitorsFeature feature) {
        // The adapter and fast scroller are wired only on the first bind; later binds just replace
        // the items.
        if (mRecyclerView.getAdapter() == null){
            mRecyclerView.setAdapter(mExhibitorsAdapter);
            fastScroller.setRecyclerView(mRecyclerView);
            fastScroller.setViewProvider(scrollViewProvider);
        }
        if (items != null && !items.isEmpty()) {
            DataUtils.SortedData sortedData = DataUtils.sortExhibitors(getActivity(), items, feature);
            // When sorting yields only the MANUAL group, its items go in as a flat list and the
            // scroll bubble is hidden. Any other grouping keeps its sections and shows the bubble.
            if (sortedData.groups.size() == 1 && sortedData.groups.get(0).equals("MANUAL")) {
                mExhibitorsAdapter.setItems((List) sortedData.data.get(sortedData.groups.get(0)));
                scrollViewProvider.setBubbleVisibility(false);
            } else {
                mExhibitorsAdapter.setItems(sortedData);
                scrollViewProvider.setBubbleVisibility(true);
            }
            // Short lists use the plain scrollbar. With 11 items the fast scroller is hidden; with
            // 12 or more it is shown and the plain scrollbar is turned off.
            if (sortedData.getTotalItemsCount() < 12){
                mRecyclerView.setVerticalScrollBarEnabled(true);
                fastScroller.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVerticalScrollBarEnabled(false);
                fastScroller.setVisibility(View.VISIBLE);
            }
        } else {
            // Null or empty input clears the list but leaves the scroller settings from the
            // previous bind.
            mExhibitorsAdapter.setItems(Collections.emptyList());
        }
    }

    /**
     * Reports the view with featureId as both the feature id and the context id, then navigates to
     * EXHIBITOR content with the clicked exhibitor as its parameters.
     */
    private void onItemClick(Exhibitor exhibitor) {
        getBaseActivity().getKeenHelper().reportObjectDetails(featureId, exhibitor.type(),
                exhibitor.id(), featureId, "feature");
        contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
    }

}
