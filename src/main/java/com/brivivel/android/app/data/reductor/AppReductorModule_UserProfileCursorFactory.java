/*
 * Supplies the user-profile cursor to Dagger. get() pulls a global-state cursor from its provider
 * and passes it to the module's userProfileCursor method, then rejects a null result. The static
 * create, provideInstance and proxy methods run the same steps with or without a factory instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReductorModule_UserProfileCursorFactory implements Factory<Cursor<UserProfile.State>> {
  public final AppReductorModule module;

  public final Provider<Cursor<GlobalAppState>> metaCursorProvider;

  public AppReductorModule_UserProfileCursorFactory(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<UserProfile.State> get() {
    // Nothing is cached here: each call asks metaCursorProvider again and calls the module method
    // again.
    return provideInstance(module, metaCursorProvider);
  }

  public static Cursor<UserProfile.State> provideInstance(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return proxyUserProfileCursor(module, metaCursorProvider.get());
  }

  public static AppReductorModule_UserProfileCursorFactory create(
      AppReductorModule module, Provider<Cursor<GlobalAppState>> metaCursorProvider) {
    return new AppReductorModule_UserProfileCursorFactory(module, metaCursorProvider);
  }

  /** Proxies {@link AppReductorModule#userProfileCursor(Cursor)}. */
  public static Cursor<UserProfile.State> proxyUserProfileCursor(
      AppReductorModule instance, Cursor<GlobalAppState> metaCursor) {
    Cursor<UserProfile.State> cursor = instance.userProfileCursor(metaCursor);
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches the injection site.
    dagger.internal.Preconditions.checkNotNull(cursor, "Cannot return null from a non-@Nullable @Provides method");
    return cursor;
  }
}
