/*
 * Supplies the leaderboard reload epic to the injector. get() pulls an RpcApi from its provider
 * and passes it to the module's reload method. The static create and provideInstance helpers build
 * the factory or run the same chain without an instance. A null epic from reload is turned into a
 * NullPointerException instead of being passed on.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the reload epic from Leaderboard.LeaderboardEpics with an RpcApi.
 */
public final class Leaderboard_LeaderboardEpics_ReloadFactory implements Factory<AppStageEpic> {
  public final Leaderboard.LeaderboardEpics module;

  public final Provider<RpcApi> apiProvider;

  public Leaderboard_LeaderboardEpics_ReloadFactory(Leaderboard.LeaderboardEpics module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, apiProvider);
  }

  public static Leaderboard_LeaderboardEpics_ReloadFactory create(Leaderboard.LeaderboardEpics module, Provider<RpcApi> apiProvider) {
    return new Leaderboard_LeaderboardEpics_ReloadFactory(module, apiProvider);
  }

  public static AppStageEpic provideInstance(Leaderboard.LeaderboardEpics module, Provider<RpcApi> apiProvider) {
    // apiProvider.get() runs once for each epic built, so each epic gets whatever RpcApi the
    // provider returns at that moment.
    return proxyReload(module, apiProvider.get());
  }

  /** Proxies {@link Leaderboard.LeaderboardEpics#reload(RpcApi)}. */
  public static AppStageEpic proxyReload(Leaderboard.LeaderboardEpics instance, RpcApi api) {
    return Preconditions.checkNotNull(instance.reload(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
