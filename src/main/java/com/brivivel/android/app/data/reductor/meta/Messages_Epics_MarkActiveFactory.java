/*
 * Dagger factory for the GlobalAppEpic returned by Messages.Epics.markActive(). Unlike the other
 * message factories it takes no RpcApi, so it holds only the module instance. Each get() calls
 * markActive() again rather than reusing an earlier epic.
 */
package com.brivivel.android.app.data.reductor.meta;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class Messages_Epics_MarkActiveFactory implements Factory<GlobalAppEpic> {
  public final Messages.Epics module;

  public Messages_Epics_MarkActiveFactory(Messages.Epics module) {  
    this.module = module;
  }

  @Override
  public GlobalAppEpic get() {  
    return proxyMarkActive(module);
  }

  public static Messages_Epics_MarkActiveFactory create(Messages.Epics module) {  
    return new Messages_Epics_MarkActiveFactory(module);
  }

  public static GlobalAppEpic provideInstance(Messages.Epics module) {  
    return proxyMarkActive(module);
  }

  /**
   * Proxies {@link Messages.Epics#markActive()}.
   */
  public static GlobalAppEpic proxyMarkActive(Messages.Epics instance) {
    GlobalAppEpic epic = instance.markActive();
    // A null epic throws NullPointerException here.
    Preconditions.checkNotNull(epic, "Cannot return null from a non-@Nullable @Provides method");
    return epic;
  }
}
