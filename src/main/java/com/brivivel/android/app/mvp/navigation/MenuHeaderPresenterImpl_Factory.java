/*
 * Static creation point for MenuHeaderPresenterImpl.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

/**
 * Builds a new MenuHeaderPresenterImpl on each call, from the values the component passes in.
 */
public final class MenuHeaderPresenterImpl_Factory {
  /**
   * Passes all five arguments to the constructor in the same order; eventId may be null, which the
   * presenter treats as being outside an event.
   */
  public static MenuHeaderPresenterImpl newMenuHeaderPresenterImpl(String eventId, UserProfileProvider userProfileProvider, UserAttendeeProvider userAttendeeProvider, FlowUtils flowUtils, AppMetadataHelper appMetadataHelper) {
    return new MenuHeaderPresenterImpl(eventId, userProfileProvider, userAttendeeProvider, flowUtils, appMetadataHelper);
  }
}
