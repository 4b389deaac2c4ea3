/*
 * Exposes SystemModule.provideJacksonObjectMapper as a Dagger Factory. get passes through
 * provideInstance to proxyProvideJacksonObjectMapper, which calls the module.
 */
package com.brivivel.android.app.dagger;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

public final class SystemModule_ProvideJacksonObjectMapperFactory implements Factory<ObjectMapper> {
  public final SystemModule module;

  public SystemModule_ProvideJacksonObjectMapperFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideInstance(module);
  }

  public static SystemModule_ProvideJacksonObjectMapperFactory create(SystemModule module) {
    return new SystemModule_ProvideJacksonObjectMapperFactory(module);
  }

  public static ObjectMapper provideInstance(SystemModule module) {
    return proxyProvideJacksonObjectMapper(module);
  }

  /** Proxies {@link SystemModule#provideJacksonObjectMapper()}. */
  public static ObjectMapper proxyProvideJacksonObjectMapper(SystemModule instance) {
    // Nothing is cached at this level: each get calls the module again, which in turn calls
    // JsonUtils.buildObjectMapper.
    ObjectMapper mapper = instance.provideJacksonObjectMapper();
    // If the module returns a null mapper, it is rejected here with the message below rather than
    // handed to callers.
    dagger.internal.Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
