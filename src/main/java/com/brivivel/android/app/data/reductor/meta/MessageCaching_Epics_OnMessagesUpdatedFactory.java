/*
 * Provides the onMessagesUpdated epic to Dagger. Nothing runs at creation time. Each get takes a
 * Persister from the provider, passes it to the module's onMessagesUpdated, and fails on a null
 * epic.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCaching_Epics_OnMessagesUpdatedFactory implements Factory<GlobalAppEpic> {
  public final MessageCaching.Epics module;

  public final Provider<Persister> persisterProvider;

  public MessageCaching_Epics_OnMessagesUpdatedFactory(MessageCaching.Epics module,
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
    return proxyOnMessagesUpdated(module, persisterProvider.get());
  }

  public static MessageCaching_Epics_OnMessagesUpdatedFactory create(MessageCaching.Epics module,
      Provider<Persister> persisterProvider) {
    return new MessageCaching_Epics_OnMessagesUpdatedFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxyOnMessagesUpdated(MessageCaching.Epics instance,
      Persister persister) {
    GlobalAppEpic epic = instance.onMessagesUpdated(persister);
    // A null epic here raises a NullPointerException carrying this message rather than being
    // handed back to the injector.
    dagger.internal.Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
