package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;

/**
 * Writes the injected fields of FeatureListBottomSheet, one static method per field.
 */
public final class FeatureListBottomSheet_MembersInjector {
  /**
   * This is a plain field write, with no check.
   */
  public static void injectFeaturePresenter(FeatureListBottomSheet instance, FeaturePresenterImpl featurePresenter) {
    instance.featurePresenter = featurePresenter;
  }
}
