/*
 * Exposes SystemModule.provideAppContext as a Dagger Factory. get and the static provideInstance
 * both end in proxyProvideAppContext, which returns the Context stored in the module.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;

import dagger.internal.Factory;

public final class SystemModule_ProvideAppContextFactory implements Factory<Context> {
  public final SystemModule module;

  public SystemModule_ProvideAppContextFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static SystemModule_ProvideAppContextFactory create(SystemModule module) {
    return new SystemModule_ProvideAppContextFactory(module);
  }

  public static Context provideInstance(SystemModule module) {
    return proxyProvideAppContext(module);
  }

  /** Proxies {@link SystemModule#provideAppContext()}. */
  public static Context proxyProvideAppContext(SystemModule instance) {
    Context context = instance.provideAppContext();
    // If the module holds a null Context, the call fails here with this message instead of
    // returning null.
    dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
