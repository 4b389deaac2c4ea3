package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new FeaturePresenterImpl on each call, from the values the component passes in.
 */
public final class FeaturePresenterImpl_Factory {
  /**
   * Wraps the constructor, so each call makes a new presenter on the given cursor.
   */
  public static FeaturePresenterImpl newFeaturePresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
    return new FeaturePresenterImpl(colorsCursor);
  }
}
