/*
 * Dagger factory for the briefcase-caching epic: get() pulls a Persister from its provider on each
 * call and passes it to BriefcasesEpics.cacheBriefcases, so the module method runs again for every
 * get().
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Briefcases_BriefcasesEpics_CacheBriefcasesFactory implements Factory<GlobalAppEpic> {
  /**
   * The BriefcasesEpics instance whose method builds the epic.
   */
  public final Briefcases.BriefcasesEpics module;

  public final Provider<Persister> persisterProvider;

  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory(Briefcases.BriefcasesEpics module,
      Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module, persisterProvider);
  }

  /**
   * Same as the constructor; the provider is stored and not called until get().
   */
  public static Briefcases_BriefcasesEpics_CacheBriefcasesFactory create(
      Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    return new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(module, persisterProvider);
  }

  public static GlobalAppEpic provideInstance(
      Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    return proxyCacheBriefcases(module, persisterProvider.get());
  }

  public static GlobalAppEpic proxyCacheBriefcases(Briefcases.BriefcasesEpics instance,
      Persister persister) {
    // checkNotNull throws with this message if the module method returns null, so get() never
    // hands out null.
    return dagger.internal.Preconditions.checkNotNull(instance.cacheBriefcases(persister), "Cannot return null from a non-@Nullable @Provides method");
  }
}
