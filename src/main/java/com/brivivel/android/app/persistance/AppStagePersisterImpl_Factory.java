/*
 * Supplies AppStagePersisterImpl instances to Dagger from six providers: the application
 * persister, SharedPreferences, ObjectMapper, Context, and two String providers for app id and
 * event id. get() passes the stored providers to provideInstance, which resolves each one and
 * calls the constructor. Every get() therefore yields a new persister that registers all its
 * delegates afresh.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStagePersisterImpl_Factory implements Factory<AppStagePersisterImpl> {
  public final Provider<Persister> appPersisterProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ObjectMapper> mapperProvider;

  public final Provider<Context> contextProvider;

  /**
   * Both String providers have the same type and are told apart only by position. Swapping
   * appIdProvider and eventIdProvider would still compile but change the config file name the
   * persister builds.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public AppStagePersisterImpl_Factory(
      Provider<Persister> appPersisterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    this.appPersisterProvider = appPersisterProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStagePersisterImpl get() {
    return provideInstance(
        appPersisterProvider,
        preferencesProvider,
        mapperProvider,
        contextProvider,
        appIdProvider,
        eventIdProvider);
  }

  public static AppStagePersisterImpl_Factory create(
      Provider<Persister> appPersisterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    return new AppStagePersisterImpl_Factory(
        appPersisterProvider,
        preferencesProvider,
        mapperProvider,
        contextProvider,
        appIdProvider,
        eventIdProvider);
  }

  public static AppStagePersisterImpl provideInstance(
      Provider<Persister> appPersisterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    // Arguments must stay in constructor order: appPersister, preferences, mapper, context, appId,
    // eventId.
    return new AppStagePersisterImpl(
        appPersisterProvider.get(),
        preferencesProvider.get(),
        mapperProvider.get(),
        contextProvider.get(),
        appIdProvider.get(),
        eventIdProvider.get());
  }

  /**
   * Skips the providers for callers that already hold resolved values.
   */
  public static AppStagePersisterImpl newAppStagePersisterImpl(Persister appPersister,
      SharedPreferences preferences,
      ObjectMapper mapper,
      Context context,
      String appId,
      String eventId) {
    return new AppStagePersisterImpl(
        appPersister, preferences, mapper, context, appId, eventId);
  }
}
