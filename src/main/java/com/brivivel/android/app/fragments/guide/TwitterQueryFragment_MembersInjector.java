/*
 * Dagger MembersInjector that fills four fields of a TwitterQueryFragment from providers held
 * since construction. injectMembers asks each provider for a value on every call, in a fixed
 * order, and passes each value to a static per-field setter that assigns the field directly. The
 * static setters can also be called on their own with a value already at hand. The providers are
 * the only state and are set once, so one injector can serve any number of fragment instances.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterQueryFragment_MembersInjector implements MembersInjector<TwitterQueryFragment> {
    public final Provider<FlowUtils> mFlowUtilsProvider;
    public final Provider<UserProfileProvider> userProfileProvider;
    public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
    public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until injectMembers runs, so
     * an unready binding surfaces there rather than here.
     */
    public TwitterQueryFragment_MembersInjector(
            Provider<FlowUtils> mFlowUtilsProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<AppMetadataHelper> mAppMetadataHelperProvider,
            Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
        this.mFlowUtilsProvider = mFlowUtilsProvider;
        this.userProfileProvider = userProfileProvider;
        this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
        this.colorsCursorProvider = colorsCursorProvider;
    }

    /**
     * Factory that only calls the constructor, handing callers the MembersInjector interface
     * instead of the concrete class.
     */
    public static MembersInjector<TwitterQueryFragment> create(
            Provider<FlowUtils> mFlowUtilsProvider,
            Provider<UserProfileProvider> userProfileProvider,
            Provider<AppMetadataHelper> mAppMetadataHelperProvider,
            Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
        return new TwitterQueryFragment_MembersInjector(
                mFlowUtilsProvider, userProfileProvider, mAppMetadataHelperProvider, colorsCursorProvider);
    }

    @Override
    public void injectMembers(TwitterQueryFragment instance) {
        // Each provider is queried anew per call, so injecting two fragments calls get() twice on
        // each provider; fields are written in this order and nothing is read back from the
        // fragment.
        injectMFlowUtils(instance, mFlowUtilsProvider.get());
        injectUserProfileProvider(instance, userProfileProvider.get());
        injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
        injectColorsCursor(instance, colorsCursorProvider.get());
    }

    /**
     * Plain field write that needs mFlowUtils to be visible from this package; there is no null
     * check, so a null value is stored as is.
     */
    public static void injectMFlowUtils(TwitterQueryFragment instance, FlowUtils mFlowUtils) {
        instance.mFlowUtils = mFlowUtils;
    }

    public static void injectUserProfileProvider(TwitterQueryFragment instance, UserProfileProvider userProfileProvider) {
        instance.userProfileProvider = userProfileProvider;
    }

    public static void injectMAppMetadataHelper(TwitterQueryFragment instance, AppMetadataHelper mAppMetadataHelper) {
        instance.mAppMetadataHelper = mAppMetadataHelper;
    }

    public static void injectColorsCursor(TwitterQueryFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
        instance.colorsCursor = colorsCursor;
    }
}
