/*
 * Dagger factory for the epic from CameraEpics.clear: each get() pulls a Persister from its
 * provider and calls that module method with it, so the method runs again for every get().
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraEpics_ClearFactory implements Factory<GlobalAppEpic> {
  public final CameraEpics module;

  public final Provider<Persister> persisterProvider;

  public CameraEpics_ClearFactory(CameraEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  /**
   * Same as the constructor; the provider is only stored.
   */
  public static CameraEpics_ClearFactory create(CameraEpics module,
      Provider<Persister> persisterProvider) {
    return new CameraEpics_ClearFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(CameraEpics module,
      Provider<Persister> persisterProvider) {
    return proxyClear(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyClear(CameraEpics instance, Persister persister) {
    // Throws with this message if clear returns null, so get() never hands out null.
    return dagger.internal.Preconditions.checkNotNull(instance.clear(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
