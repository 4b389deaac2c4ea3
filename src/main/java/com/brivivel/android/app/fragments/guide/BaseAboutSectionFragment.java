/*
 * Shows one about section and keeps it current. onCreate takes the section and the opening flag
 * from the params that withParams stored. onViewCreated binds that section at once. It then
 * watches the app config; for each new config it looks the section up by id across all about
 * features and rebinds it when it differs. A section missing from a new config leaves the old one
 * on screen. Subclasses only implement bindSection, which can run many times, on the main thread.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * One section of an about feature. The section comes from the params; each new config gives the
 * section's current version (looked up by id), which the subclass shows.
 */
public abstract class BaseAboutSectionFragment extends BaseAppFragment
        implements ParametrizedFragment<AboutSectionParams>, AppStageInjectable {

    /**
     * Subscribed to in onViewCreated, so it must be set by then.
     */
    public Cursor<AppConfigs.State> appConfigsCursor;

    public AboutSection aboutSection;
    public boolean openingAsFeature;

    /**
     * Fragment of the given subclass that shows the section of the params.
     */
    public static <F extends BaseAboutSectionFragment> F withParams(F fragment, AboutSectionParams params) {
        // setArguments has to run before the fragment is attached, so call this right after
        // construction; onCreate reads the params back from these arguments.
        Bundle args = new Bundle();
        args.putParcelable(CONTENT_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }

    public abstract void bindSection(AboutSection section);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutSectionParams params = getParams(this);
        aboutSection = params.aboutSection();
        openingAsFeature = params.openingAsFeature();
    }

    @Override
    public String getTitle(Context context) {
        // Null before onCreate has read the params.
        return aboutSection == null ? null : aboutSection.title();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSection(aboutSection);

        // Ended with the view. Equal configs in a row are skipped, and a found section equal to
        // the shown one is not rebound, so bindSection runs only on real changes. An error is
        // logged and ends the stream, so later configs are ignored until the view is made again.
        addOnDestroyView(RxUtils.asObservable(appConfigsCursor)
                .map(AppConfigs.State::appConfig)
                .filter(config -> config != null)
                .distinctUntilChanged()
                .map(this::findSection)
                .filter(section -> section != null && !section.equals(aboutSection))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(section -> {
                    aboutSection = section;
                    bindSection(section);
                }, e -> Timber.e(e, "about section not updated")));
    }

    /**
     * The section with the same id in the config, or null when it is gone.
     */
    private AboutSection findSection(AppStageConfig config) {
        // The first match wins: if two about features hold the id, the earlier feature's section
        // is returned. The id compared stays the same across updates, because a found section
        // always has the id of the one it replaces.
        for (AboutFeature feature : config.data().getFeaturesByClass(AboutFeature.class)) {
            for (AboutSection section : feature.sections()) {
                if (section.id().equals(aboutSection.id())) {
                    return section;
                }
            }
        }
        return null;
    }
}
