/*
 * Shows a feature's sponsors in a RecyclerView. onCreate builds the adapter, and onViewCreated
 * finds the list and fast scroller, then attaches the sticky headers, layout manager and
 * empty-state observer. Each bindList call fills the adapter. For a grouped feature it builds one
 * section per level plus a trailing section for sponsors without a level; otherwise it shows a
 * flat list with the level on each row. The bookmark controller is shared with the adapter and
 * refreshed in onResume, and tapping a row reports the sponsor and opens its detail screen.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.SponsorsAdapter;
import com.brivivel.android.app.adapters.scrollviewprovider.CustomScrollerViewProvider;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.Collections;
import java.util.List;

/**
 * Searchable list of sponsors, in sections by level when the feature has levels, with sticky
 * section headers, a fast scroller and bookmark state.
 */
public class SponsorsFragment extends SearchableFeatureFragment<Sponsor, SponsorsFeature>
        implements AppStageInjectable {

    /**
     * Filled by SponsorsFragment_MembersInjector. It must be set before onCreate, because the
     * adapter is given this same instance there.
     */
    public FollowBookmarkController mBookmarkController;

    public RecyclerView mRecyclerView;
    public FastScroller fastScroller;

    public SponsorsAdapter mSponsorsAdapter;
    /**
     * Created with the fragment and kept across views; bindList switches its bubble on only for
     * sectioned lists.
     */
    public CustomScrollerViewProvider scrollViewProvider = new CustomScrollerViewProvider();

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so the adapter outlives view recreation; it is attached to the
        // RecyclerView lazily, on the first bindList.
        mSponsorsAdapter = new SponsorsAdapter(getActivity(), mBookmarkController);
        mSponsorsAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feature_favoritable;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fastscroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks may have changed on other screens.
        mBookmarkController.update();
        // Redraws every row so that bookmark marks reflect the state the controller has just
        // reloaded.
        mSponsorsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Found before super, which may bind the list at once.
        mRecyclerView = view.findViewById(R.id.recycler_view);
        fastScroller = view.findViewById(R.id.fastscroll);
        super.onViewCreated(view, savedInstanceState);

        // Off by default; bindList turns the plain scrollbar back on for short lists.
        mRecyclerView.setVerticalScrollBarEnabled(false);
        // Adds 90 dp of space, converted to pixels for the screen density, as an item decoration.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(getActivity(), R.drawable.divider_guide_section_header, 1, R.drawable.divider_guide_list));

        // The header layout and the layout manager both work from the same adapter instance that
        // bindList later sets on the list.
        mStickyHeaderLayout.attachToRecyclerView(mRecyclerView, mSponsorsAdapter);
        mRecyclerView.setLayoutManager(createStickyLayoutManager(mRecyclerView, mSponsorsAdapter));
        // Lets the base class switch to its empty state when the adapter's contents change.
        mSponsorsAdapter.registerAdapterDataObserver(registerEmptyObserver(mSponsorsAdapter));
    }

    @Override
    public void bindList(List<Sponsor> items, SponsorsFeature feature) {
        // The adapter and fast scroller are wired only once, so later binds just replace the
        // items.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mSponsorsAdapter);
            fastScroller.setRecyclerView(mRecyclerView);
            fastScroller.setViewProvider(scrollViewProvider);
        }
        // Null or empty input clears the rows and returns early, leaving the scrollbar and fast
        // scroller as the previous bind set them.
        if (items == null || items.isEmpty()) {
            mSponsorsAdapter.setItems(Collections.<Sponsor>emptyList());
            return;
        }

        if (feature.isGrouped()) {
            // One section per level, in the feature's order of levels; sponsors without a level
            // come last.
            DataUtils.SortedData<Sponsor> data = new DataUtils.SortedData<>();
            // The outer loop runs over levels, so sections follow the feature's level order. For
            // example, levels [Gold, Silver] with A in Silver, B in Gold and C without a level
            // give Gold [B], Silver [A], then Other [C]. A sponsor whose non-empty group name
            // matches no level appears in no section.
            for (Group level : feature.levels()) {
                for (Sponsor sponsor : items) {
                    // Levels without a name are skipped, and the match is by exact string equality
                    // with the sponsor's group name.
                    if (level.name() != null && level.name().equals(feature.getGroupName(sponsor))) {
                        data.add(level.name(), sponsor);
                    }
                }
            }
            for (Sponsor sponsor : items) {
                if (TextUtils.isEmpty(feature.getGroupName(sponsor))) {
                    // Added after every level, so the "other" section is always last.
                    data.add(getString(R.string.other), sponsor);
                }
            }
            // The section header already names the level, so rows leave it out.
            mSponsorsAdapter.setShowLevel(false);
            mSponsorsAdapter.setItems(data);
            scrollViewProvider.setBubbleVisibility(true);
        } else {
            // A flat list; the level, if any, is shown on each row.
            mSponsorsAdapter.setShowLevel(true);
            mSponsorsAdapter.setItems(items);
            scrollViewProvider.setBubbleVisibility(false);
        }

        // Short lists use the regular scrollbar instead of the fast scroller
        if (items.size() < 12) {
            mRecyclerView.setVerticalScrollBarEnabled(true);
            fastScroller.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVerticalScrollBarEnabled(false);
            fastScroller.setVisibility(View.VISIBLE);
        }
    }

    private void onItemClick(Sponsor sponsor) {
        // Reports the opened sponsor to the activity's analytics helper, passing featureId in both
        // positions as shown.
        getBaseActivity().getKeenHelper().reportObjectDetails(featureId, sponsor.type(),
                sponsor.id(), featureId, "feature");
        // Navigates with the tapped sponsor packed into SponsorParams.
        contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
    }
}
