/*
 * Static setters that assign the FindEventPresenterImpl and KeenHelper from the injection
 * component into FindEventFragment's fields, as passed and without checks.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;

/**
 * Writes the injected fields of FindEventFragment, one static method per field.
 */
public final class FindEventFragment_MembersInjector {
  public static void injectFindEventPresenter(FindEventFragment instance, FindEventPresenterImpl findEventPresenter) {
    instance.findEventPresenter = findEventPresenter;
  }

  public static void injectKeenHelper(FindEventFragment instance, KeenHelper keenHelper) {
    instance.keenHelper = keenHelper;
  }
}
