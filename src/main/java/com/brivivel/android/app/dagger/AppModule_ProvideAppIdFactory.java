/*
 * Supplies the application id: get() and provideInstance both route to proxyProvideAppId, which
 * asks the AppModule for the id.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

public final class AppModule_ProvideAppIdFactory implements Factory<String> {
  public final AppModule module;
  
  public AppModule_ProvideAppIdFactory(AppModule module) { this.module = module; }
  
  @Override
  public String get() {
    return provideInstance(module);
  }
  
  public static AppModule_ProvideAppIdFactory create(AppModule module) {
    return new AppModule_ProvideAppIdFactory(module);
  }
  
  public static String provideInstance(AppModule module) {
    return proxyProvideAppId(module);
  }
  
  public static String proxyProvideAppId(AppModule instance) {
    String appId = instance.provideAppId();
    // A null id from the module throws a NullPointerException with this message instead of
    // reaching the consumer.
    dagger.internal.Preconditions.checkNotNull((Object) appId, "Cannot return null from a non-@Nullable @Provides method");
    return appId;
  }
}
