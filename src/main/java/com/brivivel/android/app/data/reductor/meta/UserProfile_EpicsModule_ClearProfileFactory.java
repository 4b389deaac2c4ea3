/*
 * Dagger factory for the GlobalAppEpic from UserProfile.EpicsModule.clearProfile, the epic that
 * wipes the stored profile after a debounced META_ACTION_CLEAR. The Persister comes from an
 * injected Provider. Each get() calls the provider and the module method again, so nothing is
 * cached.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_ClearProfileFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  /**
   * Asked for a Persister only when an epic is requested.
   */
  public final Provider<Persister> persisterProvider;

  public UserProfile_EpicsModule_ClearProfileFactory(
      UserProfile.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyClearProfile(module, persisterProvider.get());
  }

  /**
   * Stores the arguments and does nothing more.
   */
  public static UserProfile_EpicsModule_ClearProfileFactory create(
      UserProfile.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    return new UserProfile_EpicsModule_ClearProfileFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    return proxyClearProfile(module, persisterProvider.get());
  }

  /**
   * Proxies {@link UserProfile.EpicsModule#clearProfile(Persister)}.
   */
  public static GlobalAppEpic proxyClearProfile(UserProfile.EpicsModule instance, Persister persister) {
    GlobalAppEpic epic = instance.clearProfile(persister);
    // A null epic makes this throw NullPointerException with the message shown.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
