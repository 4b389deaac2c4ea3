/*
 * Exposes SystemModule.provideCommitHandler as a Dagger Factory. get, provideInstance and
 * proxyProvideCommitHandler form a single call chain down to the module.
 */
package com.brivivel.android.app.dagger;

import android.os.Handler;

import dagger.internal.Factory;

public final class SystemModule_ProvideCommitHandlerFactory implements Factory<Handler> {
  public final SystemModule module;

  public SystemModule_ProvideCommitHandlerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideInstance(module);
  }

  public static SystemModule_ProvideCommitHandlerFactory create(SystemModule module) {
    return new SystemModule_ProvideCommitHandlerFactory(module);
  }

  public static Handler provideInstance(SystemModule module) {
    return proxyProvideCommitHandler(module);
  }

  /** Proxies {@link SystemModule#provideCommitHandler()}. */
  public static Handler proxyProvideCommitHandler(SystemModule instance) {
    // Nothing is cached, so every get starts another CommitHandler thread through the module and
    // returns a Handler on it.
    Handler handler = instance.provideCommitHandler();
    dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
