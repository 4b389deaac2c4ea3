/*
 * Details screen for an about section. onViewCreated finds its own toolbar and title views and a
 * DescriptionViewHolder bound with ButterKnife, all before the base class's onViewCreated, so they
 * are ready if bindSection runs during it. It then follows colorsCursor to colour the toolbar and
 * title. Unless openingAsFeature is set, it also installs the default toolbar with the foreground
 * colour. bindSection sets the toolbar title, fills or hides the title view, and shows the content
 * expanded.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.yheriatovych.reductor.Cursor;

/**
 * An about section as a details screen: its own toolbar in the app colours (a back arrow, or none
 * when the section is opened as the feature itself), the section title and its HTML content.
 */
public class AboutSectionCollapsingToolbarFragment extends BaseAboutSectionFragment {

    /**
     * Injected. It must be set before onViewCreated subscribes to it.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Toolbar mToolbar;
    public CustomToolbarTitle mToolbarTitle;
    public TextView mTitleView;
    public DescriptionViewHolder descriptionViewHolder;

    public static AboutSectionCollapsingToolbarFragment newInstance(AboutSectionParams params) {
        return withParams(new AboutSectionCollapsingToolbarFragment(), params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_guide_details;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * The screen has its own toolbar.
     */
    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbarTitle = view.findViewById(R.id.toolbar_title);
        mTitleView = view.findViewById(R.id.guide_title);
        descriptionViewHolder = new DescriptionViewHolder();
        // ButterKnife fills the holder's bound views from this view; this must happen before
        // bindSection uses the holder.
        ButterKnife.bind(descriptionViewHolder, view);

        super.onViewCreated(view, savedInstanceState);

        // There is no observeOn here, unlike the code screen, so the colours are applied on
        // whatever thread the observable emits on.
        addOnDestroyView(RxUtils.asObservable(colorsCursor)
                .subscribe(colors -> {
                    mToolbar.setBackgroundColor(colors.background());
                    // The title takes two colours: the main text colour and the subtitle colour.
                    mToolbarTitle.setTextColor(colors.text(), colors.subtitle());
                    // When openingAsFeature is true, setupDefaultToolbar is skipped and the
                    // toolbar only gets its colours.
                    if (!openingAsFeature) {
                        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar, colors.foreground());
                    }
                }));
    }

    @Override
    public void bindSection(AboutSection section) {
        mToolbarTitle.setTitle(section.title());
        // The title goes to both the toolbar and the title view, the latter through
        // setValueOrHide.
        Utils.setValueOrHide(section.title(), mTitleView);
        descriptionViewHolder.bind(section.content());
        // Expanded right after each bind; this screen never leaves the content collapsed.
        descriptionViewHolder.setExpanded(true);
    }
}
