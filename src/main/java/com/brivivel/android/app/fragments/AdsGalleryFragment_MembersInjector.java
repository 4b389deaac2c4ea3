/*
 * Writes an ObjectMapper and a KeenHelper into AdsGalleryFragment's objectMapper and mKeenHelper
 * fields. injectMembers takes one value from each provider per call and assigns it through the
 * static inject methods. The objectMapper must be in place before AdsGalleryFragment.onCreate,
 * which uses it to read the advertisement from the arguments.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsGalleryFragment_MembersInjector implements MembersInjector<AdsGalleryFragment> {
  public final Provider<ObjectMapper> objectMapperProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  public AdsGalleryFragment_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider, Provider<KeenHelper> mKeenHelperProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  public static MembersInjector<AdsGalleryFragment> create(
      Provider<ObjectMapper> objectMapperProvider, Provider<KeenHelper> mKeenHelperProvider) {
    return new AdsGalleryFragment_MembersInjector(objectMapperProvider, mKeenHelperProvider);
  }

  @Override
  public void injectMembers(AdsGalleryFragment instance) {
    // The providers are queried on every injection, ObjectMapper first. Each value is then stored
    // by a plain assignment with no null check.
    injectObjectMapper(instance, objectMapperProvider.get());
    injectMKeenHelper(instance, mKeenHelperProvider.get());
  }

  public static void injectObjectMapper(
      AdsGalleryFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectMKeenHelper(AdsGalleryFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }
}
