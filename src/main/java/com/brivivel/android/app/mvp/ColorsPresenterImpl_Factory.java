/*
 * Dagger factory for ColorsPresenterImpl. get goes through provideInstance and builds a fresh
 * presenter each time, reading the cursor provider at that moment. The static create and
 * newColorsPresenterImpl give a factory from a provider and direct construction from a cursor.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorsPresenterImpl_Factory implements Factory<ColorsPresenterImpl> {
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public ColorsPresenterImpl_Factory(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {  
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public ColorsPresenterImpl get() {  
    return provideInstance(colorsCursorProvider);
  }

  public static ColorsPresenterImpl provideInstance(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    // The provider is asked for a cursor on every call, so each presenter gets whatever the
    // provider returns when it is built.
    return new ColorsPresenterImpl(colorsCursorProvider.get());
  }

  public static ColorsPresenterImpl_Factory create(Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {  
    return new ColorsPresenterImpl_Factory(colorsCursorProvider);
  }

  public static ColorsPresenterImpl newColorsPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
    return new ColorsPresenterImpl(colorsCursor);
  }
}
