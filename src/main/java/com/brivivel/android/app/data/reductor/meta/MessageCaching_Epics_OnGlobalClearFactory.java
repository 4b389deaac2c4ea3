/*
 * Provides the onGlobalClear epic to Dagger. create and the constructor only store the module and
 * the Persister provider. Each get takes a Persister from the provider, calls onGlobalClear with
 * it, and rejects a null result.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCaching_Epics_OnGlobalClearFactory implements Factory<GlobalAppEpic> {
  public final MessageCaching.Epics module;

  public final Provider<Persister> persisterProvider;

  public MessageCaching_Epics_OnGlobalClearFactory(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    return proxyOnGlobalClear(module, persisterProvider.get());
  }

  public static MessageCaching_Epics_OnGlobalClearFactory create(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    return new MessageCaching_Epics_OnGlobalClearFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxyOnGlobalClear(MessageCaching.Epics instance, Persister persister) {
    GlobalAppEpic epic = instance.onGlobalClear(persister);
    // Dagger's checkNotNull throws a NullPointerException with this message when the module method
    // returns null.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
