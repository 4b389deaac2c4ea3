/*
 * Supplies Dagger with the module's metaEpic, the epic that runs per-stage epics. It needs no
 * other inputs, so the only field is the module. get, provideInstance and proxyMetaEpic form one
 * chain that ends in a null check throwing a NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppReductorModule_MetaEpicFactory implements Factory<GlobalAppEpic> {
  public final AppReductorModule module;

  public AppReductorModule_MetaEpicFactory(AppReductorModule module) {
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {
    return provideInstance(module);
  }

  public static GlobalAppEpic provideInstance(AppReductorModule module) {
    return proxyMetaEpic(module);
  }

  public static AppReductorModule_MetaEpicFactory create(AppReductorModule module) {
    return new AppReductorModule_MetaEpicFactory(module);
  }

  public static GlobalAppEpic proxyMetaEpic(AppReductorModule instance) {
    return Preconditions.checkNotNull(instance.metaEpic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
