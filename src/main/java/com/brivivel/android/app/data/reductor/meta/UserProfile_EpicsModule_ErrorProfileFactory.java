/*
 * Dagger factory for the GlobalAppEpic from UserProfile.EpicsModule.errorProfile, the epic that
 * clears the stored profile after a debounced ERROR whose payload is a JsonRpcException. It takes
 * the Persister from an injected Provider and calls the module method afresh on every request,
 * with no caching.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfile_EpicsModule_ErrorProfileFactory implements Factory<GlobalAppEpic> {
  public final UserProfile.EpicsModule module;

  /**
   * Read at each get() or provideInstance call.
   */
  public final Provider<Persister> persisterProvider;

  public UserProfile_EpicsModule_ErrorProfileFactory(
      UserProfile.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyErrorProfile(module, persisterProvider.get());
  }

  /**
   * Only wraps the module and provider.
   */
  public static UserProfile_EpicsModule_ErrorProfileFactory create(
      UserProfile.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    return new UserProfile_EpicsModule_ErrorProfileFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      UserProfile.EpicsModule module, 
      Provider<Persister> persisterProvider) {  
    return proxyErrorProfile(module, persisterProvider.get());
  }

  /**
   * Proxies {@link UserProfile.EpicsModule#errorProfile(Persister)}.
   */
  public static GlobalAppEpic proxyErrorProfile(UserProfile.EpicsModule instance, Persister persister) {
    GlobalAppEpic epic = instance.errorProfile(persister);
    // Null from the module throws NullPointerException here.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
