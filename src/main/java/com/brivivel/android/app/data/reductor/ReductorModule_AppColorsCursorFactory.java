/*
 * Supplies a Cursor over AppearanceSettings.Colors by taking the AppearanceSettings.State cursor
 * from its provider and handing it to ReductorModule.appColorsCursor. Each get() runs get, then
 * provideInstance, then proxyAppColorsCursor, and a null from the module method is turned into an
 * exception instead of being returned.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_AppColorsCursorFactory implements Factory<Cursor<AppearanceSettings.Colors>> {
  public final ReductorModule module;

  public final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  public ReductorModule_AppColorsCursorFactory(
      ReductorModule module, 
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    this.module = module;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.Colors> get() {
    // Resolves the upstream cursor on every call; whether the same cursor object comes back each
    // time depends on how the injected provider is scoped.
    return provideInstance(module, appearanceCursorProvider);
  }

  public static ReductorModule_AppColorsCursorFactory create(
      ReductorModule module, 
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return new ReductorModule_AppColorsCursorFactory(module, appearanceCursorProvider);
  }

  public static Cursor<AppearanceSettings.Colors> provideInstance(
      ReductorModule module, 
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {
    return proxyAppColorsCursor(module, appearanceCursorProvider.get());
  }

  /** Proxies {@link ReductorModule#appColorsCursor(Cursor)}. */
  public static Cursor<AppearanceSettings.Colors> proxyAppColorsCursor(
      ReductorModule instance, Cursor<AppearanceSettings.State> appearanceCursor) {
    // A null result from the module method throws NullPointerException with this message, so
    // callers never receive a null cursor.
    return Preconditions.checkNotNull(
        instance.appColorsCursor(appearanceCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
