/*
 * Fills FcmIntentService's three @Inject handler fields from providers. notificationManager is not
 * injected here; the service sets it itself in onCreate.
 */
package com.brivivel.android.app.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmIntentService_MembersInjector implements MembersInjector<FcmIntentService> {
  public final Provider<NotificationHandlerImpl> notificationHandlerProvider;

  public final Provider<ChatMessageHandlerImpl> chatMessageHandlerProvider;

  public final Provider<AnnouncementHandlerImpl> announcementHandlerProvider;

  public FcmIntentService_MembersInjector(
      Provider<NotificationHandlerImpl> notificationHandlerProvider,
      Provider<ChatMessageHandlerImpl> chatMessageHandlerProvider,
      Provider<AnnouncementHandlerImpl> announcementHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.chatMessageHandlerProvider = chatMessageHandlerProvider;
    this.announcementHandlerProvider = announcementHandlerProvider;
  }

  public static MembersInjector<FcmIntentService> create(
      Provider<NotificationHandlerImpl> notificationHandlerProvider,
      Provider<ChatMessageHandlerImpl> chatMessageHandlerProvider,
      Provider<AnnouncementHandlerImpl> announcementHandlerProvider) {
    return new FcmIntentService_MembersInjector(notificationHandlerProvider, chatMessageHandlerProvider, announcementHandlerProvider);
  }

  /**
   * Resolves the providers in field order (notification, chat, announcement) and assigns each
   * value directly to the public field.
   */
  @Override
  public void injectMembers(FcmIntentService instance) {
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectChatMessageHandler(instance, chatMessageHandlerProvider.get());
    injectAnnouncementHandler(instance, announcementHandlerProvider.get());
  }

  /**
   * Each static setter assigns a single field and needs no injector instance.
   */
  public static void injectNotificationHandler(FcmIntentService instance, NotificationHandlerImpl notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectChatMessageHandler(FcmIntentService instance, ChatMessageHandlerImpl chatMessageHandler) {
    instance.chatMessageHandler = chatMessageHandler;
  }

  public static void injectAnnouncementHandler(FcmIntentService instance, AnnouncementHandlerImpl announcementHandler) {
    instance.announcementHandler = announcementHandler;
  }
}
