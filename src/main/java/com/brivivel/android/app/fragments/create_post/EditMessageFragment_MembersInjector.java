/*
 * Fills the injectable fields of EditMessageFragment from three providers. colorsCursor and
 * mProfileReactiveDataset are fields of BasePostFragment and are set through
 * BasePostFragment_MembersInjector's static helpers; mLocalTimelineManager is set by
 * injectMLocalTimelineManager. Each provider's get() is called once per injectMembers call, and
 * create builds an injector from the same three providers.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMessageFragment_MembersInjector implements MembersInjector<EditMessageFragment> {
  /**
   * One provider per injected field, kept for later injectMembers calls.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;
  public final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public EditMessageFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
    this.colorsCursorProvider = colorsCursorProvider;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  public static MembersInjector<EditMessageFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
      return new EditMessageFragment_MembersInjector(colorsCursorProvider, mProfileReactiveDatasetProvider, mLocalTimelineManagerProvider);
  }

  @Override
  public void injectMembers(EditMessageFragment instance) {  
    // The base-class fields are filled first and the subclass field last.
    BasePostFragment_MembersInjector.injectColorsCursor(instance, colorsCursorProvider.get());
    BasePostFragment_MembersInjector.injectMProfileReactiveDataset(instance, mProfileReactiveDatasetProvider.get());
    injectMLocalTimelineManager(instance, mLocalTimelineManagerProvider.get());
  }

  /**
   * Writes the public field directly, so it can be used without an injector instance.
   */
  public static void injectMLocalTimelineManager(EditMessageFragment instance, LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }
}
