/*
 * Supplies the ContentDispatcher by asking a FlavorAppStageModule for it. get() and
 * provideInstance both route to proxyProvideContentDispatcher, which takes no other dependencies.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.ui.navigation.ContentDispatcher;

import dagger.internal.Factory;

public final class FlavorAppStageModule_ProvideContentDispatcherFactory
    implements Factory<ContentDispatcher> {
  /**
   * Set once in the constructor and consulted anew on every get().
   */
  public final FlavorAppStageModule module;
  
  public FlavorAppStageModule_ProvideContentDispatcherFactory(FlavorAppStageModule module) {
    this.module = module;
  }
  
  @Override
  public ContentDispatcher get() {
    return provideInstance(module);
  }
  
  public static FlavorAppStageModule_ProvideContentDispatcherFactory create(
      FlavorAppStageModule module) {
    return new FlavorAppStageModule_ProvideContentDispatcherFactory(module);
  }
  
  public static ContentDispatcher provideInstance(FlavorAppStageModule module) {
    return proxyProvideContentDispatcher(module);
  }
  
  public static ContentDispatcher proxyProvideContentDispatcher(FlavorAppStageModule instance) {
    ContentDispatcher dispatcher = instance.provideContentDispatcher();
    // A null dispatcher throws a NullPointerException with this message, so consumers never see
    // null.
    dagger.internal.Preconditions.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcher;
  }
}
