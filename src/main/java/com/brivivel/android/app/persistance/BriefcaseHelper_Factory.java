/*
 * Supplies BriefcaseHelper to Dagger from providers of the briefcase state cursor, the dispatcher
 * and AppMetadataHelper. get() resolves all three through provideInstance and constructs a helper,
 * while newBriefcaseHelper takes already resolved values.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefcaseHelper_Factory implements Factory<BriefcaseHelper> {
  /**
   * The provider carries the full generic type Cursor<Briefcases.State>, so only a cursor over
   * briefcase state fits here.
   */
  public final Provider<Cursor<Briefcases.State>> briefcaseCursorProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public BriefcaseHelper_Factory(
      Provider<Cursor<Briefcases.State>> briefcaseCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    this.briefcaseCursorProvider = briefcaseCursorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public BriefcaseHelper get() {
    // This factory caches nothing, so each get() builds a new BriefcaseHelper.
    return provideInstance(briefcaseCursorProvider, dispatcherProvider, appMetadataHelperProvider);
  }

  public static BriefcaseHelper_Factory create(
      Provider<Cursor<Briefcases.State>> briefcaseCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new BriefcaseHelper_Factory(briefcaseCursorProvider, dispatcherProvider, appMetadataHelperProvider);
  }

  public static BriefcaseHelper provideInstance(
      Provider<Cursor<Briefcases.State>> briefcaseCursorProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // Arguments follow the constructor order: cursor, dispatcher, metadata helper.
    return new BriefcaseHelper(briefcaseCursorProvider.get(), dispatcherProvider.get(), appMetadataHelperProvider.get());
  }

  public static BriefcaseHelper newBriefcaseHelper(Cursor<Briefcases.State> briefcaseCursor,
      Dispatcher dispatcher, AppMetadataHelper appMetadataHelper) {
    return new BriefcaseHelper(briefcaseCursor, dispatcher, appMetadataHelper);
  }
}
