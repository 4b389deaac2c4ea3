/*
 * Static setters that store the demo presenter and the app-colors cursor straight into the
 * fragment's public fields; the cursor must be set before onViewCreated subscribes to it.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.help.RequestDemoPresenterImpl;
import com.yheriatovych.reductor.Cursor;

/**
 * Writes the injected fields of RequestDemoFragment, one static method per field.
 */
public final class RequestDemoFragment_MembersInjector {
  public static void injectDemoPresenter(RequestDemoFragment instance, RequestDemoPresenterImpl demoPresenter) {
    instance.demoPresenter = demoPresenter;
  }

  public static void injectColorsCursor(RequestDemoFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
