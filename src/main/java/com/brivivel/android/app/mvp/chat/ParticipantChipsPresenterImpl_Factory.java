package com.brivivel.android.app.mvp.chat;

/**
 * Builds a new ParticipantChipsPresenterImpl on each call, from the values the component passes in.
 */
public final class ParticipantChipsPresenterImpl_Factory {
  /**
   * Takes no arguments: the presenter starts with no chips and its first chip id is 1.
   */
  public static ParticipantChipsPresenterImpl newParticipantChipsPresenterImpl() {
    return new ParticipantChipsPresenterImpl();
  }
}
