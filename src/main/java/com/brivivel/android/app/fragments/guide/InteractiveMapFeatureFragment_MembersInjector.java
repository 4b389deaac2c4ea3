/*
 * Sets four fields of an InteractiveMapFeatureFragment from injected providers: the app config
 * source, the notifications presenter, a cursor over appearance colors and the schedule source.
 * The injector holds only the providers. Each injectMembers call asks every provider for a value,
 * in a fixed order, and passes it to a static setter that assigns one field. Unlike the guide item
 * injector, the setters take the fragment type directly, so no cast is needed.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveMapFeatureFragment_MembersInjector implements MembersInjector<InteractiveMapFeatureFragment> {
    /**
     * Despite the name, this field is a Provider of AppConfigsProvider; get() returns the config
     * source that the fragment subscribes to.
     */
    public final Provider<AppConfigsProvider> appConfigsProvider;
    public final Provider<NotificationsPresenter> notificationsPresenterProvider;
    public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
    /**
     * Likewise a Provider; its value gives the fragment the schedule sessions it adds to its item
     * lookup.
     */
    public final Provider<ScheduleProvider> scheduleProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
     */
    public InteractiveMapFeatureFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<ScheduleProvider> scheduleProvider) {
        this.appConfigsProvider = appConfigsProvider;
        this.notificationsPresenterProvider = notificationsPresenterProvider;
        this.appColorsCursorProvider = appColorsCursorProvider;
        this.scheduleProvider = scheduleProvider;
    }

    /**
     * Same result as the constructor, returned as Dagger's MembersInjector type.
     */
    public static MembersInjector<InteractiveMapFeatureFragment> create(Provider<AppConfigsProvider> appConfigsProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<ScheduleProvider> scheduleProvider) {
        return new InteractiveMapFeatureFragment_MembersInjector(appConfigsProvider, notificationsPresenterProvider, appColorsCursorProvider, scheduleProvider);
    }

    /**
     * get() runs once per field on every call. The fragment must be injected before onViewCreated,
     * which uses all four fields.
     */
    public void injectMembers(InteractiveMapFeatureFragment interactiveMapFeatureFragment) {
        injectAppConfigsProvider(interactiveMapFeatureFragment, this.appConfigsProvider.get());
        injectNotificationsPresenter(interactiveMapFeatureFragment, this.notificationsPresenterProvider.get());
        injectAppColorsCursor(interactiveMapFeatureFragment, this.appColorsCursorProvider.get());
        injectScheduleProvider(interactiveMapFeatureFragment, this.scheduleProvider.get());
    }

    /**
     * Plain field assignment with no null check on either argument.
     */
    public static void injectAppConfigsProvider(InteractiveMapFeatureFragment interactiveMapFeatureFragment, AppConfigsProvider appConfigsProvider) {
        interactiveMapFeatureFragment.appConfigsProvider = appConfigsProvider;
    }

    public static void injectNotificationsPresenter(InteractiveMapFeatureFragment interactiveMapFeatureFragment, NotificationsPresenter notificationsPresenter) {
        interactiveMapFeatureFragment.notificationsPresenter = notificationsPresenter;
    }

    /**
     * This cursor is read once, by the fragment's onViewCreated, to color the toolbar and tabs.
     */
    public static void injectAppColorsCursor(InteractiveMapFeatureFragment interactiveMapFeatureFragment, Cursor<AppearanceSettings.Colors> cursor) {
        interactiveMapFeatureFragment.appColorsCursor = cursor;
    }

    /**
     * The last of the four fields filled by injectMembers.
     */
    public static void injectScheduleProvider(InteractiveMapFeatureFragment interactiveMapFeatureFragment, ScheduleProvider scheduleProvider) {
        interactiveMapFeatureFragment.scheduleProvider = scheduleProvider;
    }
}
