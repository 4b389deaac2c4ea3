package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.SearchEngine;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new GlobalSearchPresenterImpl on each call, from the values the component passes in.
 */
public final class GlobalSearchPresenterImpl_Factory {
  /**
   * Arguments go to the constructor in the same order. Each call gives a separate presenter.
   */
  public static GlobalSearchPresenterImpl newGlobalSearchPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor, SearchEngine searchEngine) {
    return new GlobalSearchPresenterImpl(colorsCursor, searchEngine);
  }
}
