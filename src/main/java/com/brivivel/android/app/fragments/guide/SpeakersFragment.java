/*
 * Shows a searchable list of speakers in a RecyclerView with sticky section headers and a fast
 * scroller. The adapter is created in onCreate, and onViewCreated decorates the list view and
 * gives it a layout manager. The first bindList call attaches the adapter; every call refreshes
 * the items from the grouped data. That grouping decides what the adapter shows and whether the
 * fast scroller and its bubble are visible. Clicking a speaker reports the event and switches to
 * that speaker's details.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.SpeakersAdapter;
import com.brivivel.android.app.adapters.scrollviewprovider.CustomScrollerViewProvider;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.List;

public class SpeakersFragment extends SearchableFeatureFragment<Speaker, SpeakersFeature> implements AppStageInjectable {

    /**
     * Injected by SpeakersFragment_MembersInjector. onCreate hands it to the adapter, so injection
     * has to happen before onCreate.
     */
    public FollowBookmarkController mBookmarkController;

    public RecyclerView mRecyclerView;

    public FastScroller fastScroller;

    public SpeakersAdapter mSpeakersAdapter;
    /**
     * Handed to the fast scroller in bindList, which also switches its bubble on or off for each
     * data set.
     */
    public CustomScrollerViewProvider scrollViewProvider = new CustomScrollerViewProvider();

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses mBookmarkController as it is at this moment, so the controller must already be
        // injected.
        mSpeakersAdapter = new SpeakersAdapter(getActivity(), mBookmarkController);
        mSpeakersAdapter.setOnItemClickListener(this::onSpeakerClick);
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
        // Refreshes bookmark state and redraws every row, so bookmark changes show when the list
        // is resumed.
        mBookmarkController.update();
        mSpeakersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds 90 dp of space after the last item.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(), R.drawable.divider_guide_section_header,
                1, R.drawable.divider_guide_list));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Re-evaluates the sticky header on every scroll against the adapter's current
                // contents.
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mSpeakersAdapter);
            }
        });
        mRecyclerView.setLayoutManager(createStickyLayoutManager(mRecyclerView, mSpeakersAdapter));
        // Observes the adapter so the empty state follows its item count.
        mSpeakersAdapter.registerAdapterDataObserver(registerEmptyObserver(mSpeakersAdapter));
    }

    @Override
    public void bindList(List<Speaker> items, SpeakersFeature feature) {
        // Only the first bindList call finds no adapter, so attaching it and wiring the fast
        // scroller happen once. Later calls just replace the items.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mSpeakersAdapter);
            fastScroller.setRecyclerView(mRecyclerView);
            fastScroller.setViewProvider(scrollViewProvider);
        }

        DataUtils.SortedData data = DataUtils.groupSpeakers(getActivity(), items, feature);

        // A single manually ordered group is shown as a flat list without the index bubble
        if (data.groups.size() == 1 && data.groups.get(0).equals("MANUAL")) {
            // Passes the single group's list directly, so the adapter receives plain items rather
            // than the grouped data.
            mSpeakersAdapter.setItems((List) data.data.get(data.groups.get(0)));
            scrollViewProvider.setBubbleVisibility(false);
        } else {
            mSpeakersAdapter.setItems(data);
            scrollViewProvider.setBubbleVisibility(true);
        }

        // Short lists use the regular scrollbar instead of the fast scroller
        if (data.getTotalItemsCount() < 12) {
            mRecyclerView.setVerticalScrollBarEnabled(true);
            fastScroller.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVerticalScrollBarEnabled(false);
            fastScroller.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports the opened speaker with the feature id first, then opens the speaker screen with
     * params built from the clicked speaker.
     */
    private void onSpeakerClick(Speaker speaker) {
        getBaseActivity().getKeenHelper().reportObjectDetails(featureId,
                speaker.type(), speaker.id(), featureId, "feature");
        contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
    }
}
