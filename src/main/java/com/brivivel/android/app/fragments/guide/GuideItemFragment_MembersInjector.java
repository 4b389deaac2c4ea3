/*
 * Sets four fields of a GuideItemFragment from injected providers: an analytics helper, a cursor
 * over the app config state, a colors presenter and a briefcase helper. The injector holds only
 * the providers. Each injectMembers call asks every provider for a value, in a fixed order, and
 * passes it to a matching static setter. The setters take a plain Object and cast it to the raw
 * fragment type, so they can be called without knowing the fragment's type argument.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The bound on T repeats the fragment's own bound: the item must be a GuideItem that is also
 * Parcelable and Bookmarkable.
 */
public final class GuideItemFragment_MembersInjector<T extends GuideItem & Parcelable & Bookmarkable> implements MembersInjector<GuideItemFragment<T>> {
    public final Provider<KeenHelper> mKeenHelperProvider;
    public final Provider<Cursor<AppConfigs.State>> configCursorProvider;
    public final Provider<ColorsPresenter> colorsPresenterProvider;
    public final Provider<BriefcaseHelper> briefcaseHelperProvider;

    /**
     * Providers are only stored here and not called, so no dependency is resolved until
     * injectMembers runs.
     */
    public GuideItemFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<Cursor<AppConfigs.State>> cursorProvider, Provider<ColorsPresenter> colorsPresenterProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
        this.mKeenHelperProvider = keenHelperProvider;
        this.configCursorProvider = cursorProvider;
        this.colorsPresenterProvider = colorsPresenterProvider;
        this.briefcaseHelperProvider = briefcaseHelperProvider;
    }

    /**
     * A static factory that gives the same result as the constructor, typed as Dagger's
     * MembersInjector interface.
     */
    public static <T extends GuideItem & Parcelable & Bookmarkable> MembersInjector<GuideItemFragment<T>> create(Provider<KeenHelper> keenHelperProvider, Provider<Cursor<AppConfigs.State>> cursorProvider, Provider<ColorsPresenter> colorsPresenterProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
        return new GuideItemFragment_MembersInjector<>(keenHelperProvider, cursorProvider, colorsPresenterProvider, briefcaseHelperProvider);
    }

    /**
     * get() is called once per field on every call, so whether two fragments share an instance
     * depends on how each provider is scoped.
     */
    public void injectMembers(GuideItemFragment<T> guideItemFragment) {
        injectMKeenHelper(guideItemFragment, this.mKeenHelperProvider.get());
        injectConfigCursor(guideItemFragment, this.configCursorProvider.get());
        injectColorsPresenter(guideItemFragment, this.colorsPresenterProvider.get());
        injectBriefcaseHelper(guideItemFragment, this.briefcaseHelperProvider.get());
    }

    /**
     * The type parameter T is unused in the body; passing anything other than a GuideItemFragment
     * fails with a ClassCastException at the cast.
     */
    public static <T extends GuideItem & Parcelable & Bookmarkable> void injectMKeenHelper(Object guideItemFragment, KeenHelper keenHelper) {
        ((GuideItemFragment) guideItemFragment).mKeenHelper = keenHelper;
    }

    public static <T extends GuideItem & Parcelable & Bookmarkable> void injectConfigCursor(Object guideItemFragment, Cursor<AppConfigs.State> cursor) {
        ((GuideItemFragment) guideItemFragment).configCursor = cursor;
    }

    /**
     * Works the same way as the other setters: a raw cast and one field assignment, with no null
     * check on either argument.
     */
    public static <T extends GuideItem & Parcelable & Bookmarkable> void injectColorsPresenter(Object guideItemFragment, ColorsPresenter colorsPresenter) {
        ((GuideItemFragment) guideItemFragment).colorsPresenter = colorsPresenter;
    }

    /**
     * The last of the four fields filled by injectMembers.
     */
    public static <T extends GuideItem & Parcelable & Bookmarkable> void injectBriefcaseHelper(Object guideItemFragment, BriefcaseHelper briefcaseHelper) {
        ((GuideItemFragment) guideItemFragment).briefcaseHelper = briefcaseHelper;
    }
}
