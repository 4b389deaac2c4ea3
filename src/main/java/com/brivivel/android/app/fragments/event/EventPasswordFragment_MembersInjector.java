package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;

/**
 * Writes the injected fields of EventPasswordFragment, one static method per field.
 */
public final class EventPasswordFragment_MembersInjector {
  /**
   * Assigns the field directly, so the field must stay visible to this class in the package.
   */
  public static void injectEventPasswordPresenter(EventPasswordFragment instance, EventPasswordPresenterImpl eventPasswordPresenter) {
    instance.eventPasswordPresenter = eventPasswordPresenter;
  }
}
