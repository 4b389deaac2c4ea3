/*
 * Lists an about feature's sections in a vertical RecyclerView. The adapter is made in onCreate,
 * and the list is set up before the base class's onViewCreated. bindList swaps in each list the
 * searchable base delivers. A tap reports the section through the activity's KeenHelper and then
 * switches to the section's detail screen.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.AboutAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;

import java.util.List;

/**
 * Searchable list of the sections of an about feature; a tap opens the section.
 */
public class AboutListFragment extends SearchableFeatureFragment<AboutSection, AboutFeature>
        implements AppStageInjectable {

    public RecyclerView mRecyclerView;
    public AboutAdapter mAboutAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance rather than per view, so the same adapter is
        // reattached when the view is rebuilt.
        mAboutAdapter = new AboutAdapter(getActivity());
        // Clicks go to onSectionClick, which needs getBaseActivity, so a tap is only handled while
        // the fragment is attached.
        mAboutAdapter.setOnClicklListener(this::onSectionClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recyclerview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set up before super, which may bind the list at once.
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes 90dp converted to pixels for the device, e.g. 270px at density 3.0, to the bottom
        // spacing decoration.
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.setAdapter(mAboutAdapter);
        super.onViewCreated(view, savedInstanceState);
        mAboutAdapter.registerAdapterDataObserver(registerEmptyObserver(mAboutAdapter));
    }

    @Override
    public void bindList(List<AboutSection> items, AboutFeature feature) {
        // Replaces the whole list with the given items; the feature argument is not used here.
        mAboutAdapter.swap(items);
    }

    private void onSectionClick(AboutSection section) {
        // featureId is passed as both the first and the fourth report argument, with the section's
        // type and id between them, and "feature" last.
        getBaseActivity().getKeenHelper().reportObjectDetails(featureId, section.type(),
                section.id(), featureId, "feature");
        // Opens the collapsing-toolbar detail screen, not AboutDetailsFragment, with false as the
        // second argument to AboutSectionParams.create.
        getBaseActivity().switchContent(
                AboutSectionCollapsingToolbarFragment.newInstance(AboutSectionParams.create(section, false)));
    }
}
