/*
 * Sets MapFeatureFragment's two cursor fields from Dagger providers. injectMembers asks each
 * provider for a value on every call, the config cursor first and then the colours. The static
 * inject methods do the bare field assignment and can be called on their own. create is a factory
 * that does the same as the constructor.
 */
package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFeatureFragment_MembersInjector implements MembersInjector<MapFeatureFragment> {
  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public MapFeatureFragment_MembersInjector(Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.configCursorProvider = configCursorProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public void injectMembers(MapFeatureFragment instance) {
    // A fresh get() on each call means the providers' own scoping decides whether fragments share
    // one cursor instance.
    injectConfigCursor(instance, configCursorProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  public static MembersInjector<MapFeatureFragment> create(Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
      return new MapFeatureFragment_MembersInjector(configCursorProvider, colorsCursorProvider);
  }
  
  public static void injectConfigCursor(MapFeatureFragment instance, Cursor<AppConfigs.State> configCursor) {
    instance.configCursor = configCursor;
  }

  public static void injectColorsCursor(MapFeatureFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }
}
