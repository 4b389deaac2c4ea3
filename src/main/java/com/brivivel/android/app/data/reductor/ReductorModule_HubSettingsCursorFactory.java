/*
 * Maps the AppSettings.State cursor to a HubSettings cursor through
 * ReductorModule.hubSettingsCursor, one level below the settings cursor that
 * ReductorModule_SettingsCursorFactory derives from AppStageState. get() resolves the settings
 * cursor from its provider and returns the module's null-checked result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_HubSettingsCursorFactory implements Factory<Cursor<HubSettings>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

  public ReductorModule_HubSettingsCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    this.module = module;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
  }

  @Override
  public Cursor<HubSettings> get() {
    return provideInstance(module, appSettingsCursorProvider);
  }

  public static ReductorModule_HubSettingsCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    return new ReductorModule_HubSettingsCursorFactory(module, appSettingsCursorProvider);
  }

  public static Cursor<HubSettings> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
    // The upstream cursor is fetched here, at call time, so constructing the factory does not
    // touch the settings cursor.
    return proxyHubSettingsCursor(module, appSettingsCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#hubSettingsCursor(Cursor)}. */
  public static Cursor<HubSettings> proxyHubSettingsCursor(
      ReductorModule instance, Cursor<AppSettings.State> appSettingsCursor) {
    // A null from hubSettingsCursor throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.hubSettingsCursor(appSettingsCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
