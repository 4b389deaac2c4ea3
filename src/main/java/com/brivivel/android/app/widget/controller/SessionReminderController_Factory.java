/*
 * Dagger factory that builds SessionReminderController from four providers. get() delegates to
 * provideInstance, which takes one value from each provider and calls the constructor, so each
 * get() call constructs a new controller. create() wraps the providers in a factory, and
 * newSessionReminderController builds a controller from values that are already available.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.RemindersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionReminderController_Factory implements Factory<SessionReminderController> {
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Supplies the eventId argument, which is the second constructor parameter.
   */
  public final Provider<String> briefcaseEventIdProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public final Provider<RemindersProvider> remindersProvider;

  public SessionReminderController_Factory(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<RemindersProvider> remindersProvider) {  
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    this.keenHelperProvider = keenHelperProvider;
    this.remindersProvider = remindersProvider;
  }

  @Override
  public SessionReminderController get() {  
    return provideInstance(
        briefcaseHelperProvider, briefcaseEventIdProvider, keenHelperProvider, remindersProvider);
  }

  public static SessionReminderController_Factory create(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<RemindersProvider> remindersProvider) {  
    return new SessionReminderController_Factory(
        briefcaseHelperProvider, briefcaseEventIdProvider, keenHelperProvider, remindersProvider);
  }

  public static SessionReminderController provideInstance(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<RemindersProvider> remindersProvider) {  
    // The arguments must follow the constructor's order: briefcase helper, event id, analytics
    // helper, reminders provider. The providers are queried here, on each build, not when the
    // factory is created.
    return new SessionReminderController(
        briefcaseHelperProvider.get(), 
        briefcaseEventIdProvider.get(), 
        keenHelperProvider.get(), 
        remindersProvider.get());
  }

  public static SessionReminderController newSessionReminderController(
      BriefcaseHelper briefcaseHelper,
      String eventId,
      KeenHelper keenHelper,
      RemindersProvider remindersProvider) {  
    return new SessionReminderController(briefcaseHelper, eventId, keenHelper, remindersProvider);
  }
}
