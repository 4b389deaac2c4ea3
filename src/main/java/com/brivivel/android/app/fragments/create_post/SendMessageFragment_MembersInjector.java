/*
 * Fills the injectable fields of an existing SendMessageFragment from eight Dagger providers. The
 * providers are captured once, through the constructor or the static create factory. Each
 * injectMembers call then pulls a value from every provider and writes it into the fragment. The
 * two fields inherited from the base post fragment are set through
 * BasePostFragment_MembersInjector before the six fields declared on this fragment. The public
 * static inject methods let other generated code set any one of those six fields on its own.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.post.CreatePostPresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessageFragment_MembersInjector implements MembersInjector<SendMessageFragment> {
  /**
   * Providers are stored instead of resolved values, so nothing is obtained from the graph until
   * injectMembers runs.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<ObjectMapper> mObjectMapperProvider;

  public final Provider<FlowUtils> mFlowUtilsProvider;

  public final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<CreatePostPresenter> createPostPresenterProvider;

  /**
   * Only stores the eight providers and calls no get(), so building the injector creates no
   * dependency.
   */
  public SendMessageFragment_MembersInjector(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<CreatePostPresenter> createPostPresenterProvider) {
    this.colorsCursorProvider = colorsCursorProvider;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mObjectMapperProvider = mObjectMapperProvider;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.createPostPresenterProvider = createPostPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * only as MembersInjector.
   */
  public static MembersInjector<SendMessageFragment> create(
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<CreatePostPresenter> createPostPresenterProvider) {
    return new SendMessageFragment_MembersInjector(colorsCursorProvider,
        mProfileReactiveDatasetProvider,
        rpcApiProvider,
        mObjectMapperProvider,
        mFlowUtilsProvider,
        mLocalTimelineManagerProvider,
        appSettingsProvider,
        createPostPresenterProvider);
  }

  @Override
  public void injectMembers(SendMessageFragment instance) {
    // Superclass fields are injected first, through the base fragment's injector, so inherited
    // members are set before this fragment's own. get() is called on every injection, so whether
    // two fragments receive the same object depends on how each binding is scoped in the
    // component.
    BasePostFragment_MembersInjector.injectColorsCursor(instance, colorsCursorProvider.get());
    BasePostFragment_MembersInjector.injectMProfileReactiveDataset(instance, mProfileReactiveDatasetProvider.get());
    injectRpcApi(instance, rpcApiProvider.get());
    injectMObjectMapper(instance, mObjectMapperProvider.get());
    injectMFlowUtils(instance, mFlowUtilsProvider.get());
    injectMLocalTimelineManager(instance, mLocalTimelineManagerProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectCreatePostPresenter(instance, createPostPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; the target field must be non-private and visible
   * from this package for this to compile.
   */
  public static void injectRpcApi(SendMessageFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMObjectMapper(SendMessageFragment instance, ObjectMapper mObjectMapper) {
    instance.mObjectMapper = mObjectMapper;
  }

  public static void injectMFlowUtils(SendMessageFragment instance, FlowUtils mFlowUtils) {
    instance.mFlowUtils = mFlowUtils;
  }

  public static void injectMLocalTimelineManager(SendMessageFragment instance,
      LocalTimelineManager mLocalTimelineManager) {
    instance.mLocalTimelineManager = mLocalTimelineManager;
  }

  public static void injectAppSettingsProvider(SendMessageFragment instance,
      AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectCreatePostPresenter(SendMessageFragment instance,
      CreatePostPresenter createPostPresenter) {
    instance.createPostPresenter = createPostPresenter;
  }

  /**
   * Declared after the methods but assigned in the constructor like the other final providers,
   * which Java allows anywhere in the class body.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
}
