/*
 * Dagger Factory that builds a NotificationsListPresenterImpl from seven injected Providers. get()
 * forwards the stored providers to provideInstance, which calls get() on each in constructor order
 * and constructs the presenter. Nothing is cached, so each call yields a presenter with its own
 * notificationMap, read subjects and subscriptions. create only wraps providers, and
 * newNotificationsListPresenterImpl takes values the caller has already resolved.
 */
package com.brivivel.android.app.mvp.notifications;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListPresenterImpl_Factory implements Factory<NotificationsListPresenterImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the colors Cursor that the presenter turns into an observable in attachView.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  /**
   * Holds a Provider of EventsProvider, not the EventsProvider itself; the resolved value backs
   * the presenter's event lookups.
   */
  public final Provider<EventsProvider> eventsProvider;

  public NotificationsListPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider, Provider<EventsProvider> eventsProvider) {
    this.contextProvider = contextProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public NotificationsListPresenterImpl get() {
    // Each call builds a separate presenter, so attaching several views to one factory never
    // shares presenter state.
    return provideInstance(contextProvider, appColorsCursorProvider, briefcaseHelperProvider,
        appMetadataHelperProvider, notificationsReactiveDatasetProvider, flowUtilsProvider,
        eventsProvider);
  }

  /**
   * Static entry point that only stores the providers; none of them is resolved until get() runs.
   */
  public static NotificationsListPresenterImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider, Provider<EventsProvider> eventsProvider) {
    return new NotificationsListPresenterImpl_Factory(contextProvider, appColorsCursorProvider,
        briefcaseHelperProvider, appMetadataHelperProvider, notificationsReactiveDatasetProvider,
        flowUtilsProvider, eventsProvider);
  }

  /**
   * For callers holding resolved values; the providers are bypassed entirely.
   */
  public static NotificationsListPresenterImpl newNotificationsListPresenterImpl(Context context,
      Cursor<AppearanceSettings.Colors> appColorsCursor, BriefcaseHelper briefcaseHelper,
      AppMetadataHelper appMetadataHelper,
      NotificationsReactiveDataset notificationsReactiveDataset, FlowUtils flowUtils,
      EventsProvider eventsProvider) {
    return new NotificationsListPresenterImpl(context, appColorsCursor, briefcaseHelper,
        appMetadataHelper, notificationsReactiveDataset, flowUtils, eventsProvider);
  }

  public static NotificationsListPresenterImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<FlowUtils> flowUtilsProvider, Provider<EventsProvider> eventsProvider) {
    // The Context is resolved here, and the presenter's constructor immediately fetches the
    // notification and power system services from it.
    return new NotificationsListPresenterImpl(contextProvider.get(), appColorsCursorProvider.get(),
        briefcaseHelperProvider.get(), appMetadataHelperProvider.get(),
        notificationsReactiveDatasetProvider.get(), flowUtilsProvider.get(),
        eventsProvider.get());
  }
}
