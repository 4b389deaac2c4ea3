/*
 * Derives the AppSettings.State cursor from the AppStageState cursor through
 * ReductorModule.settingsCursor; its result is the input type that
 * ReductorModule_HubSettingsCursorFactory expects. get() resolves the app-state cursor and returns
 * the module's null-checked cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_SettingsCursorFactory implements Factory<Cursor<AppSettings.State>> {
  public final ReductorModule module;

  /**
   * Source of the AppStageState cursor; any Provider works, and it is called once per get().
   */
  public final Provider<Cursor<AppStageState>> appStateCursorProvider;

  public ReductorModule_SettingsCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    this.module = module;
    this.appStateCursorProvider = appStateCursorProvider;
  }

  @Override
  public Cursor<AppSettings.State> get() {
    return provideInstance(module, appStateCursorProvider);
  }

  public static ReductorModule_SettingsCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    return new ReductorModule_SettingsCursorFactory(module, appStateCursorProvider);
  }

  public static Cursor<AppSettings.State> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppStageState>> appStateCursorProvider) {
    // Resolving the provider here rather than in the constructor keeps the upstream cursor out of
    // this factory's fields.
    return proxySettingsCursor(module, appStateCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#settingsCursor(Cursor)}. */
  public static Cursor<AppSettings.State> proxySettingsCursor(
      ReductorModule instance, Cursor<AppStageState> appStateCursor) {
    // Throws NullPointerException with this message if settingsCursor returns null.
    return Preconditions.checkNotNull(
        instance.settingsCursor(appStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
