/*
 * Implements the system-level component by hand in Dagger's generated style. A Builder collects
 * the one required SystemModule, and the constructor wires a lazy provider per binding. The
 * getters then read from those providers. The object mapper, commit handler and HTTP client are
 * each created at most once per component, while the app context is asked of the module on every
 * call.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideCommitHandlerFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideJacksonObjectMapperFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideOkHttpClientFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSystemComponent implements SystemComponent {

    /**
     * Each provider is set once during construction and then only read by the getters.
     */
    public Provider<ObjectMapper> provideJacksonObjectMapperProvider;
    public Provider<Handler> provideCommitHandlerProvider;
    public Provider<OkHttpClient> provideOkHttpClientProvider;
    public SystemModule systemModule;

    /**
     * Keeps the module for the app context getter, then builds the providers from the same
     * builder's module.
     */
    public DaggerSystemComponent(Builder builder) {
        this.systemModule = builder.systemModule;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck wraps each factory so that the first get() creates the instance under a
        // lock. Later calls, from any thread, return that same object. Nothing is created until a
        // getter is first called.
        this.provideJacksonObjectMapperProvider =
                DoubleCheck.provider(
                        SystemModule_ProvideJacksonObjectMapperFactory.create(builder.systemModule));
        this.provideCommitHandlerProvider =
                DoubleCheck.provider(SystemModule_ProvideCommitHandlerFactory.create(builder.systemModule));
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(SystemModule_ProvideOkHttpClientFactory.create(builder.systemModule));

    }

    @Override
    public Context getAppContext() {
        // Not cached. Each call goes straight to the module, so the result is whatever the module
        // returns at that moment.
        return SystemModule_ProvideAppContextFactory.proxyProvideAppContext(systemModule);
    }

    @Override
    public Handler getCommitHandler() {
        return provideCommitHandlerProvider.get();
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return provideJacksonObjectMapperProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return provideOkHttpClientProvider.get();
    }

    public static final class Builder {
        public SystemModule systemModule;

        public SystemComponent build() {
            // Throws IllegalStateException if systemModule was never set, so a component cannot
            // exist without its module.
            Preconditions.checkBuilderRequirement(systemModule, SystemModule.class);
            return new DaggerSystemComponent(this);
        }

        public Builder systemModule(SystemModule systemModule) {
            // Rejects null right away, so a bad module fails at the setter call rather than later
            // at build().
            if (systemModule == null) {
                throw new NullPointerException();
            }
            this.systemModule = systemModule;
            return this;
        }
    }
}
