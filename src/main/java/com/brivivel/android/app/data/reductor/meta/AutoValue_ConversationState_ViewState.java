/*
 * Concrete ViewState that adds withActive on top of the properties stored by its superclass. It
 * builds a new instance rather than changing this one.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Final ConversationState.ViewState: adds the with-method, which copies the state with one property
 * changed.
 */
final class AutoValue_ConversationState_ViewState extends $AutoValue_ConversationState_ViewState {

  AutoValue_ConversationState_ViewState(
      String lastReadId,
      String newMessagesAfterId,
      int unreadCount,
      boolean reloading,
      boolean loadingNew,
      boolean loadingOld,
      boolean active) {
    super(lastReadId, newMessagesAfterId, unreadCount, reloading, loadingNew, loadingOld, active);
  }

  @Override
  public final ConversationState.ViewState withActive(boolean active) {
    // Copies the other six properties through their accessors and swaps in only the given active
    // flag. The receiver is left unchanged, so callers must keep the returned state.
    return new AutoValue_ConversationState_ViewState(
        lastReadId(),
        newMessagesAfterId(),
        unreadCount(),
        reloading(),
        loadingNew(),
        loadingOld(),
        active);
  }
}
