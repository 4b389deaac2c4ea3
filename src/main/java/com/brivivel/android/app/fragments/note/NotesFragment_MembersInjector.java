/*
 * Fills NotesFragment's injected fields from Dagger providers. The constructor, or create, stores
 * one Provider per field without calling any of them; injectMembers then calls get() on each in
 * turn and assigns the result through a static per-field method, which can also be called alone
 * for a single field. Because get() runs on each injectMembers call, whether two fragments share
 * an instance depends on how the component scopes each binding.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
    public final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
    public final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
    public final Provider<UserProfileProvider> userProfileProvider;
    /**
     * Supplies the event id NotesFragment compares against each note's event id; it is a bare
     * String, so it is told apart from other String bindings only by which provider the component
     * passes here.
     */
    public final Provider<String> mBriefcaseEventIdProvider;
    public final Provider<AppConfigsProvider> appConfigsProvider;
    public final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;
    public final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

    /**
     * Providers are kept as given and are not called until injectMembers, so building this object
     * never builds a dependency.
     */
    public NotesFragment_MembersInjector(Provider<BriefcaseHelper> mBriefcaseHelperProvider,
                                         Provider<AppMetadataHelper> mAppMetadataHelperProvider,
                                         Provider<UserProfileProvider> userProfileProvider,
                                         Provider<String> mBriefcaseEventIdProvider,
                                         Provider<AppConfigsProvider> appConfigsProvider,
                                         Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
                                         Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
        this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
        this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
        this.userProfileProvider = userProfileProvider;
        this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
        this.appConfigsProvider = appConfigsProvider;
        this.hubSettingsCursorProvider = hubSettingsCursorProvider;
        this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
    }

    /**
     * Same as the constructor; gives the component a factory method to call.
     */
    public static MembersInjector<NotesFragment> create(Provider<BriefcaseHelper> mBriefcaseHelperProvider,
                                                        Provider<AppMetadataHelper> mAppMetadataHelperProvider,
                                                        Provider<UserProfileProvider> userProfileProvider,
                                                        Provider<String> mBriefcaseEventIdProvider,
                                                        Provider<AppConfigsProvider> appConfigsProvider,
                                                        Provider<Cursor<HubSettings>> hubSettingsCursorProvider,
                                                        Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
        return new NotesFragment_MembersInjector(mBriefcaseHelperProvider, mAppMetadataHelperProvider, userProfileProvider, mBriefcaseEventIdProvider, appConfigsProvider, hubSettingsCursorProvider, briefcasesStateCursorProvider);
    }

    /**
     * Each assignment is a plain field write with no null check, so a null provider result leaves
     * that fragment field null until onViewCreated dereferences it.
     */
    @Override
    public void injectMembers(NotesFragment instance) {
        injectMBriefcaseHelper(instance, mBriefcaseHelperProvider.get());
        injectMAppMetadataHelper(instance, mAppMetadataHelperProvider.get());
        injectUserProfileProvider(instance, userProfileProvider.get());
        injectMBriefcaseEventId(instance, mBriefcaseEventIdProvider.get());
        injectAppConfigsProvider(instance, appConfigsProvider.get());
        injectHubSettingsCursor(instance, hubSettingsCursorProvider.get());
        injectBriefcasesStateCursor(instance, briefcasesStateCursorProvider.get());
    }

    public static void injectMBriefcaseHelper(NotesFragment instance, BriefcaseHelper mBriefcaseHelper) {
        instance.mBriefcaseHelper = mBriefcaseHelper;
    }

    public static void injectMAppMetadataHelper(NotesFragment instance, AppMetadataHelper mAppMetadataHelper) {
        instance.mAppMetadataHelper = mAppMetadataHelper;
    }

    public static void injectUserProfileProvider(NotesFragment instance, UserProfileProvider userProfileProvider) {
        instance.userProfileProvider = userProfileProvider;
    }

    public static void injectMBriefcaseEventId(NotesFragment instance, String mBriefcaseEventId) {
        instance.mBriefcaseEventId = mBriefcaseEventId;
    }

    public static void injectAppConfigsProvider(NotesFragment instance, AppConfigsProvider appConfigsProvider) {
        instance.appConfigsProvider = appConfigsProvider;
    }

    public static void injectHubSettingsCursor(NotesFragment instance, Cursor<HubSettings> hubSettingsCursor) {
        instance.hubSettingsCursor = hubSettingsCursor;
    }

    public static void injectBriefcasesStateCursor(NotesFragment instance, Cursor<Briefcases.State> briefcasesStateCursor) {
        instance.briefcasesStateCursor = briefcasesStateCursor;
    }
}
