/*
 * Static creation point for NotificationsPresenterImpl that keeps no state and does no checks.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Builds a new NotificationsPresenterImpl on each call, from the values the component passes in.
 */
public final class NotificationsPresenterImpl_Factory {
  /**
   * The four arguments reach the constructor in the order received, so a null argument arrives
   * there unchanged.
   */
  public static NotificationsPresenterImpl newNotificationsPresenterImpl(FlowUtils flowUtils, BriefcaseHelper briefcaseHelper, NotificationsReactiveDataset notificationsReactiveDataset, ConversationsProvider conversationsProvider) {
    return new NotificationsPresenterImpl(flowUtils, briefcaseHelper, notificationsReactiveDataset, conversationsProvider);
  }
}
