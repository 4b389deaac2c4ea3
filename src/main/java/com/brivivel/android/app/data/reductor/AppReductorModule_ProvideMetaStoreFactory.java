/*
 * Supplies Dagger with the global Store by resolving three providers and handing the results to
 * the module's provideMetaStore. The providers give the set of GlobalAppEpic instances, a
 * Persister and a FlavorAppStateReducer. get delegates to provideInstance, which calls each
 * provider's get once, in argument order. proxyProvideMetaStore then calls the module and throws a
 * NullPointerException with the given message if it returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Store;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppReductorModule_ProvideMetaStoreFactory implements Factory<Store<GlobalAppState>> {
  public final AppReductorModule module;

  /**
   * The epic set is passed whole; an empty set still yields a store, just one with no epics merged
   * into it.
   */
  public final Provider<Set<GlobalAppEpic>> globalAppEpicsProvider;

  /**
   * This Persister feeds both the access-settings reducer and the rehydrate action that
   * provideMetaStore dispatches before it returns.
   */
  public final Provider<Persister> persisterProvider;

  public final Provider<FlavorAppStateReducer> flavourAppStateReducerProvider;

  public AppReductorModule_ProvideMetaStoreFactory(AppReductorModule module, Provider<Set<GlobalAppEpic>> globalAppEpicsProvider, Provider<Persister> persisterProvider, Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    this.module = module;
    this.globalAppEpicsProvider = globalAppEpicsProvider;
    this.persisterProvider = persisterProvider;
    this.flavourAppStateReducerProvider = flavourAppStateReducerProvider;
  }

  @Override
  public Store<GlobalAppState> get() {
    return provideInstance(module, globalAppEpicsProvider, persisterProvider, flavourAppStateReducerProvider);
  }

  public static Store<GlobalAppState> provideInstance(AppReductorModule module, Provider<Set<GlobalAppEpic>> globalAppEpicsProvider, Provider<Persister> persisterProvider, Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    // Each call builds a complete new store and dispatches a rehydrate action on it. Whether
    // callers share a single store therefore depends on how this factory is scoped where it is
    // used.
    return proxyProvideMetaStore(module, globalAppEpicsProvider.get(), persisterProvider.get(), flavourAppStateReducerProvider.get());
  }

  public static AppReductorModule_ProvideMetaStoreFactory create(AppReductorModule module, Provider<Set<GlobalAppEpic>> globalAppEpicsProvider, Provider<Persister> persisterProvider, Provider<FlavorAppStateReducer> flavourAppStateReducerProvider) {
    return new AppReductorModule_ProvideMetaStoreFactory(module, globalAppEpicsProvider, persisterProvider, flavourAppStateReducerProvider);
  }

  public static Store<GlobalAppState> proxyProvideMetaStore(AppReductorModule instance, Set<GlobalAppEpic> globalAppEpics, Persister persister, FlavorAppStateReducer flavorAppStateReducer) {
    return Preconditions.checkNotNull(instance.provideMetaStore(globalAppEpics, persister, flavorAppStateReducer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
