package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_CameraStateCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatBlocksCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ChatPermissionsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ConversationsCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MessagesCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_FlavorAppStateCursorFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessDeniedFactory;
import com.brivivel.android.app.data.reductor.meta.AccessSettings_EpicsModule_AccessGrantedFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_CacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_CacheBriefcasesFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory;
import com.brivivel.android.app.data.reductor.meta.Briefcases_BriefcasesEpics_SyncFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_ClearFactory;
import com.brivivel.android.app.data.reductor.meta.CameraEpics_SaveFactory;
import com.brivivel.android.app.data.reductor.meta.CameraState;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlacklistProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnBlacklistUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateIgnoredProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions_Epics_UpdateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ClearConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationCreatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationRemovedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ConversationUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_CreateFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_EditConversationFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_LeaveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnConversationsListUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnErrorFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_SwitchConversationMuteFactory;
import com.brivivel.android.app.data.reductor.meta.Conversations_EpicsModule_UpdateConversationFactory;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnMessagesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_EditFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_SendFactory;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ClearMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadNewMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadPreviousMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkActiveFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkReadFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ClearProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ErrorProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Store;

import dagger.internal.DoubleCheck;
import lib.core.common.base.checks.Preconditions;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger component for the app scope. The scoped providers built in initialize make per-component
 * singletons, and every getter below builds a fresh object or cursor on each call. Because of
 * that, callers that need one shared instance have to go through a scoped provider, not these
 * getters.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Module instances come from the Builder. The getters dereference them directly, so each one
   * must be non-null by the time initialize runs.
   */
  public AppModule appModule;

  /**
   * The parent component supplies the Context and other system-level objects. Calls into it are
   * checked for null where a value is used directly, as in getAppMetadataHelper.
   */
  public SystemComponent systemComponent;

  public AppReductorModule appReductorModule;

  public FlavorAppReductorModule flavorAppReductorModule;

  /**
   * Every cursor getter reads this provider. If it is scoped, all cursors view the same
   * GlobalAppState store, and a second store would split the state between epics and readers.
   */
  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler getCommitHandlerProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper getObjectMapperProvider;

  public Provider<Persister> providesPersisterProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient getOkHttpClientProvider;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext getAppContextProvider;

  public Provider<RpcApi> provideAppRpcApiProvider;

  public Provider<RpcApiClient> rpcApiClientProvider;

  public RpcHeaders_Factory rpcHeadersProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<Set<GlobalAppEpic>> setOfGlobalAppEpicProvider;

  public AppPersisterImpl_Factory appPersisterImplProvider;

  public AppReductorModule_AccessCursorFactory accessCursorProvider;

  public RequestManager_Factory requestManagerProvider;

  public AccessManager_Factory accessManagerProvider;

  public Conversations_EpicsModule_LeaveFactory leaveProvider;

  public Conversations_EpicsModule_UpdateConversationFactory updateConversationProvider;

  public Conversations_EpicsModule_OnErrorFactory onErrorProvider;

  public MessageManagement_Epics_EditFactory editProvider;

  public MessageManagement_Epics_SendFactory sendProvider;

  public MessageManagement_Epics_RemoveFactory removeProvider2;

  public MessageCaching_Epics_OnMessagesUpdatedFactory onMessagesUpdatedProvider;

  public UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider;

  public UserProfile_EpicsModule_ReloadFactory reloadProvider;

  public UserProfile_EpicsModule_SaveProfileFactory saveProfileProvider;

  public UserProfile_EpicsModule_ClearProfileFactory clearProfileProvider;

  public UserProfile_EpicsModule_ErrorProfileFactory errorProfileProvider;

  public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;

  public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;

  public Conversations_EpicsModule_ConversationCreatedFactory conversationCreatedProvider;

  public Conversations_EpicsModule_ConversationUpdatedFactory conversationUpdatedProvider;

  public Conversations_EpicsModule_ConversationRemovedFactory conversationRemovedProvider;

  public ChatPermissions_Epics_UpdateFactory updateProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory
      restoreFromCacheAppearanceProvider;

  public AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory updateAppearanceProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider;

  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;

  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider;

  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider;

  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory
      provideFlavorAppStateReducerProvider;

  public Briefcases_BriefcasesEpics_SyncFactory syncProvider;

  public ChatBlocks_Epics_UnblockFactory unblockProvider;

  public ChatBlocks_Epics_BlockFactory blockProvider;

  public ChatBlocks_Epics_UpdateIgnoredProfilesFactory updateIgnoredProfilesProvider;

  public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory ignoreBlacklistProfilesProvider;

  public ChatBlocks_Epics_UpdatedFactory updatedProvider;

  public Conversations_EpicsModule_OnConversationsListUpdatedFactory
      onConversationsListUpdatedProvider;

  public Conversations_EpicsModule_OnGlobalClearFactory onGlobalClearProvider;

  public ChatBlocks_Epics_OnBlacklistUpdatedFactory onBlacklistUpdatedProvider;

  public Conversations_EpicsModule_EditConversationFactory editConversationProvider;

  public Conversations_EpicsModule_SwitchConversationMuteFactory switchConversationMuteProvider;

  public Conversations_EpicsModule_ReloadFactory reloadProvider2;

  public Conversations_EpicsModule_RemoveFactory removeProvider;

  public Conversations_EpicsModule_ClearConversationFactory clearConversationProvider;

  public Conversations_EpicsModule_CreateFactory createProvider;

  public BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider;

  public BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider;

  public BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider;

  public MessageCaching_Epics_OnGlobalClearFactory onGlobalClearProvider2;

  public AppReductorModule_MetaEpicFactory metaEpicProvider;

  public CameraEpics_SaveFactory saveProvider;

  public CameraEpics_ClearFactory clearProvider;

  public ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider3;

  public AppReductorModule_UserProfileCursorFactory userProfileCursorProvider;

  public Messages_Epics_ReloadFactory reloadProvider3;

  public Messages_Epics_LoadPreviousMessagesFactory loadPreviousMessagesProvider;

  public Messages_Epics_LoadNewMessagesFactory loadNewMessagesProvider;

  public Messages_Epics_MarkReadFactory markReadProvider;

  public Messages_Epics_MarkActiveFactory markActiveProvider;

  public Messages_Epics_ClearMessagesFactory clearMessagesProvider;

  public AppMetadataHelper_Factory appMetadataHelperProvider;

  public AppModule_ProvideAppIdFactory provideAppIdProvider;

  /**
   * Modules are copied from the builder before initialize, because the provider graph built there
   * captures these fields. Reversing the order would hand factories null modules.
   */
  public DaggerAppComponent(Builder builder) {
    appModule = builder.appModule;
    systemComponent = builder.systemComponent;
    appReductorModule = builder.appReductorModule;
    flavorAppReductorModule = builder.flavorAppReductorModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Static accessors for the private getters below.

  public static boolean accessIsSingleBoolean(DaggerAppComponent component) {
    return component.getIsSingleBoolean();
  }

  public static Cursor accessCursorOfState(DaggerAppComponent component) {
    return component.getCursorOfState();
  }

  public static AppMetadataHelper accessAppMetadataHelper(DaggerAppComponent component) {
    return component.getAppMetadataHelper();
  }

  public static Cursor accessCursorOfState2(DaggerAppComponent component) {
    return component.getCursorOfState2();
  }

  public static Cursor accessCursorOfState3(DaggerAppComponent component) {
    return component.getCursorOfState3();
  }

  public static Cursor accessCursorOfFlavorAppState(DaggerAppComponent component) {
    return component.getCursorOfFlavorAppState();
  }

  public static Cursor accessCursorOfState5(DaggerAppComponent component) {
    return component.getCursorOfState5();
  }

  public static Cursor accessCursorOfState6(DaggerAppComponent component) {
    return component.getCursorOfState6();
  }

  public static AccessManager accessAccessManager(DaggerAppComponent component) {
    return component.getAccessManager();
  }

  /**
   * Each call builds a new AccessManager, but the session manager provider and the access cursor
   * provider are shared.
   */
  private AccessManager getAccessManager() {
    // The access cursor is wrapped in DoubleCheck.lazy, so the cursor is not created until first
    // use and is then reused by this AccessManager instance. The store is only touched when access
    // state is actually read.
    return AccessManager_Factory.newAccessManager(
        sessionManagerProvider.get(), DoubleCheck.lazy(accessCursorProvider));
  }

  /**
   * A new helper is built around the app Context on every call.
   */
  private AppMetadataHelper getAppMetadataHelper() {
    Context appContext = systemComponent.getAppContext();
    // The parent component's getAppContext is declared non-null, so a null result is turned into
    // an immediate failure here rather than a later NullPointerException inside AppMetadataHelper.
    Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
    return new AppMetadataHelper(appContext);
  }

  /**
   * Each cursor getter asks the module for a view of one slice of the shared meta store. The
   * returned cursor reflects the store's current state when it is read, so callers should not keep
   * snapshots expecting them to stay current.
   */
  private Cursor<CameraState> getCursorOfCameraState() {
    return AppReductorModule_CameraStateCursorFactory.proxyCameraStateCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<FlavorAppState> getCursorOfFlavorAppState() {
    return FlavorAppReductorModule_FlavorAppStateCursorFactory.proxyFlavorAppStateCursor(
        flavorAppReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<UserProfile.State> getCursorOfState() {
    return AppReductorModule_UserProfileCursorFactory.proxyUserProfileCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<ChatPermissions.State> getCursorOfState2() {
    return AppReductorModule_ChatPermissionsCursorFactory.proxyChatPermissionsCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<Conversations.State> getCursorOfState3() {
    return AppReductorModule_ConversationsCursorFactory.proxyConversationsCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  /**
   * Only the access cursor is also exposed as a provider field, accessCursorProvider. That
   * provider is the route AccessManager takes, wrapped lazily.
   */
  private Cursor<AccessSettings.State> getCursorOfState4() {
    return AppReductorModule_AccessCursorFactory.proxyAccessCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<ChatBlocks.State> getCursorOfState5() {
    return AppReductorModule_ChatBlocksCursorFactory.proxyChatBlocksCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  private Cursor<Messages.State> getCursorOfState6() {
    return AppReductorModule_MessagesCursorFactory.proxyMessagesCursor(
        appReductorModule, provideMetaStoreProvider.get());
  }

  /**
   * The answer is worked out again on every call from a freshly built AppMetadataHelper, so it
   * reads the Context-backed metadata each time instead of a stored value.
   */
  private boolean getIsSingleBoolean() {
    return appModule.provideIsSingle(getAppMetadataHelper());
  }

  /**
   * RpcHeaders takes the app id from the module through the static proxy each time, so a change to
   * the module's app id shows up in new header instances only.
   */
  private RpcHeaders getRpcHeaders() {
    return new RpcHeaders(AppModule_ProvideAppIdFactory.proxyProvideAppId(appModule));
  }
}
