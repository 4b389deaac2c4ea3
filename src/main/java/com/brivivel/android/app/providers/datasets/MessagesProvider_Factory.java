/*
 * Dagger factory that builds a MessagesProvider from four injected providers: the RPC API, the
 * reductor Dispatcher, a cursor over the messages state and the UserProfileProvider. get() hands
 * off to provideInstance, which pulls one value from each provider at call time and passes them to
 * the constructor, so every get() builds a new MessagesProvider. create wraps providers into a
 * factory, while newMessagesProvider skips providers and takes ready dependencies directly.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesProvider_Factory implements Factory<MessagesProvider> {
  /**
   * Held unresolved; the RpcApi is obtained only when an instance is built.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Cursor<Messages.State>> messagesCursorProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public MessagesProvider_Factory(Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.messagesCursorProvider = messagesCursorProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public MessagesProvider get() {
    // Dependencies are resolved again on each call; this factory keeps no built instance.
    return provideInstance(rpcApiProvider, dispatcherProvider, messagesCursorProvider, userProfileProvider);
  }

  public static MessagesProvider_Factory create(Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new MessagesProvider_Factory(rpcApiProvider, dispatcherProvider, messagesCursorProvider, userProfileProvider);
  }

  public static MessagesProvider newMessagesProvider(RpcApi rpcApi, Dispatcher dispatcher,
      Cursor<Messages.State> messagesCursor, UserProfileProvider userProfileProvider) {
    return new MessagesProvider(rpcApi, dispatcher, messagesCursor, userProfileProvider);
  }

  public static MessagesProvider provideInstance(Provider<RpcApi> rpcApiProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<Messages.State>> messagesCursorProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Each provider's get() runs once per built instance, in constructor argument order.
    return new MessagesProvider(rpcApiProvider.get(), dispatcherProvider.get(), messagesCursorProvider.get(), userProfileProvider.get());
  }
}
