package com.brivivel.android.app.dagger.components;
import android.content.SharedPreferences;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppRpcApiFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppModule_ProvideIsSingleFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_AccessCursorFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_MetaEpicFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_ProvideMetaStoreFactory;
import com.brivivel.android.app.data.reductor.AppReductorModule_UserProfileCursorFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_ClearEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_LoadEventsFactory;
import com.brivivel.android.app.data.reductor.BuilderEvents_EventsEpics_SaveEventsFactory;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory;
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
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_BlockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_IgnoreBlacklistProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnBlacklistUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UnblockFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdateIgnoredProfilesFactory;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks_Epics_UpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions_Epics_UpdateFactory;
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
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnGlobalClearFactory;
import com.brivivel.android.app.data.reductor.meta.MessageCaching_Epics_OnMessagesUpdatedFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_EditFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_RemoveFactory;
import com.brivivel.android.app.data.reductor.meta.MessageManagement_Epics_SendFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ClearMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadNewMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_LoadPreviousMessagesFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkActiveFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_MarkReadFactory;
import com.brivivel.android.app.data.reductor.meta.Messages_Epics_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ClearProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_EnableSettingFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ErrorProfileFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_ReloadFactory;
import com.brivivel.android.app.data.reductor.meta.UserProfile_EpicsModule_SaveProfileFactory;
import com.brivivel.android.app.persistance.AppPersisterImpl_Factory;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.AccessManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.RequestManager_Factory;
import com.brivivel.android.app.providers.retroapi.management.SessionManager_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.rpc.RpcHeaders_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.yheriatovych.reductor.Store;
import g.a.f_2;

import javax.inject.Provider;

/**
 * Root component that wires the app graph; every provider field is assigned once in initialize and
 * read afterwards, so fields are only usable after it returns.
 */
public final class DaggerAppComponent implements AppComponent {
  public AppReductorModule_AccessCursorFactory accessCursorProvider;

  public AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider;

  public AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider;

  public AccessManager_Factory accessManagerProvider;

  public AppMetadataHelper_Factory appMetadataHelperProvider;

  public AppPersisterImpl_Factory appPersisterImplProvider;

  public ChatBlocks_Epics_BlockFactory blockProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider;

  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider;

  public Conversations_EpicsModule_ClearConversationFactory clearConversationProvider;

  public BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider;

  public Messages_Epics_ClearMessagesFactory clearMessagesProvider;

  public UserProfile_EpicsModule_ClearProfileFactory clearProfileProvider;

  public CameraEpics_ClearFactory clearProvider;

  public Conversations_EpicsModule_ConversationCreatedFactory conversationCreatedProvider;

  public Conversations_EpicsModule_ConversationRemovedFactory conversationRemovedProvider;

  public Conversations_EpicsModule_ConversationUpdatedFactory conversationUpdatedProvider;

  public Conversations_EpicsModule_CreateFactory createProvider;

  public Conversations_EpicsModule_EditConversationFactory editConversationProvider;

  public MessageManagement_Epics_EditFactory editProvider;

  public UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider;

  public UserProfile_EpicsModule_ErrorProfileFactory errorProfileProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext
      getAppContextProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler
      getCommitHandlerProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper
      getObjectMapperProvider;

  public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient
      getOkHttpClientProvider;

  public ChatBlocks_Epics_IgnoreBlacklistProfilesFactory ignoreBlacklistProfilesProvider;

  public Conversations_EpicsModule_LeaveFactory leaveProvider;

  public BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider;

  public Messages_Epics_LoadNewMessagesFactory loadNewMessagesProvider;

  public Messages_Epics_LoadPreviousMessagesFactory loadPreviousMessagesProvider;

  public Messages_Epics_MarkActiveFactory markActiveProvider;

  public Messages_Epics_MarkReadFactory markReadProvider;

  public AppReductorModule_MetaEpicFactory metaEpicProvider;

  public ChatBlocks_Epics_OnBlacklistUpdatedFactory onBlacklistUpdatedProvider;

  public Conversations_EpicsModule_OnConversationsListUpdatedFactory
      onConversationsListUpdatedProvider;

  public Conversations_EpicsModule_OnErrorFactory onErrorProvider;

  public Conversations_EpicsModule_OnGlobalClearFactory onGlobalClearProvider;

  public MessageCaching_Epics_OnGlobalClearFactory onGlobalClearProvider2;

  public ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider3;

  public MessageCaching_Epics_OnMessagesUpdatedFactory onMessagesUpdatedProvider;

  public AppModule_ProvideAppIdFactory provideAppIdProvider;

  public Provider<RpcApi> provideAppRpcApiProvider;

  public Provider<SharedPreferences> provideAppSharedPrefsProvider;

  public FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory
      provideFlavorAppStateReducerProvider;

  public AppModule_ProvideIsSingleFactory provideIsSingleProvider;

  public Provider<Store<GlobalAppState>> provideMetaStoreProvider;

  public Provider<Persister> providesPersisterProvider;

  public UserProfile_EpicsModule_ReloadFactory reloadProvider;

  public Conversations_EpicsModule_ReloadFactory reloadProvider2;

  public Messages_Epics_ReloadFactory reloadProvider3;

  public Conversations_EpicsModule_RemoveFactory removeProvider;

  public MessageManagement_Epics_RemoveFactory removeProvider2;

  public RequestManager_Factory requestManagerProvider;

  public AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory
      restoreFromCacheAppearanceProvider;

  public Provider<RpcApiClient> rpcApiClientProvider;

  public RpcHeaders_Factory rpcHeadersProvider;

  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider;

  public AppModule appModule;

  /**
   * Assignment order follows dependencies: each factory is created only after the providers it
   * receives exist. The one cycle, meta store to access cursor to access manager to request
   * manager to RPC API to epics to meta store, is broken by the delegate assigned before the
   * access cursor and filled in near the end.
   */
  private void initialize(Builder builder) {
    // The meta epic is created first because it is the first member added to the epic set below.
    this.metaEpicProvider = AppReductorModule_MetaEpicFactory.create(builder.appReductorModule);
    getAppContextProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(
            builder.systemComponent);
    // The app id feeds both the shared preferences factory and the RPC headers, so it must exist
    // before either.
    provideAppIdProvider = AppModule_ProvideAppIdFactory.create(builder.appModule);
    // Preferences are keyed by app context and app id; the persister below reads them, so this
    // must come before appPersisterImplProvider.
    provideAppSharedPrefsProvider =
        g.a.b.b(
            AppModule_ProvideAppSharedPrefsFactory.create(
                builder.appModule, getAppContextProvider, provideAppIdProvider));
    getObjectMapperProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(
            builder.systemComponent);
    // Persister depends on preferences and the object mapper, both assigned above.
    appPersisterImplProvider =
        AppPersisterImpl_Factory.create(provideAppSharedPrefsProvider, getObjectMapperProvider);
    // All persister consumers below take providesPersisterProvider, not appPersisterImplProvider,
    // so they share the same wrapped provider.
    providesPersisterProvider = g.a.b.b(appPersisterImplProvider);
    getOkHttpClientProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(
            builder.systemComponent);
    // The RPC client reuses the same object mapper provider as the persister.
    rpcApiClientProvider =
        g.a.b.b(RpcApiClient_Factory.create(getOkHttpClientProvider, getObjectMapperProvider));
    rpcHeadersProvider = RpcHeaders_Factory.create(provideAppIdProvider);
    // The session manager needs the persister, client and headers, which is why those three are
    // built before it.
    sessionManagerProvider =
        g.a.b.b(
            SessionManager_Factory.create(
                providesPersisterProvider, rpcApiClientProvider, rpcHeadersProvider));
    // The meta store is wired through a delegate so the cursors can depend on it before it is built.
    this.provideMetaStoreProvider = new g.a.a<>();
    // The access cursor receives the still-empty delegate; it must not pull the store until
    // initialize has finished, or the delegate below has not been set yet.
    accessCursorProvider =
        AppReductorModule_AccessCursorFactory.create(
            builder.appReductorModule, (Provider) this.provideMetaStoreProvider);
    // The access manager is the first point where the store cycle enters the network stack, via
    // the access cursor.
    accessManagerProvider =
        AccessManager_Factory.create(sessionManagerProvider, accessCursorProvider);
    requestManagerProvider =
        RequestManager_Factory.create(
            accessManagerProvider, rpcHeadersProvider, rpcApiClientProvider);
    // Every epic that talks to the server takes this provider, so it must be assigned before the
    // epic factories that follow.
    provideAppRpcApiProvider =
        g.a.b.b(AppModule_ProvideAppRpcApiFactory.create(builder.appModule, requestManagerProvider));
    // Epic factories from here to the events block only capture providers; nothing is resolved
    // yet, so their relative order matters only for the set below.
    this.reloadProvider =
        UserProfile_EpicsModule_ReloadFactory.create(builder.epicsModule, provideAppRpcApiProvider);
    this.saveProfileProvider =
        UserProfile_EpicsModule_SaveProfileFactory.create(
            builder.epicsModule, providesPersisterProvider);
    this.enableSettingProvider =
        UserProfile_EpicsModule_EnableSettingFactory.create(
            builder.epicsModule, provideAppRpcApiProvider);
    this.errorProfileProvider =
        UserProfile_EpicsModule_ErrorProfileFactory.create(
            builder.epicsModule, providesPersisterProvider);
    this.clearProfileProvider =
        UserProfile_EpicsModule_ClearProfileFactory.create(
            builder.epicsModule, providesPersisterProvider);
    // The access settings epics come from a separate module instance (epicsModule2) from the user
    // profile epics (epicsModule).
    this.accessGrantedProvider =
        AccessSettings_EpicsModule_AccessGrantedFactory.create(
            builder.epicsModule2, providesPersisterProvider);
    this.accessDeniedProvider =
        AccessSettings_EpicsModule_AccessDeniedFactory.create(
            builder.epicsModule2, providesPersisterProvider);
    this.saveAddedBriefcaseProvider =
        Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory.create(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.syncProvider =
        Briefcases_BriefcasesEpics_SyncFactory.create(
            builder.briefcasesEpics, provideAppRpcApiProvider);
    this.cacheBriefcasesProvider =
        Briefcases_BriefcasesEpics_CacheBriefcasesFactory.create(
            builder.briefcasesEpics, providesPersisterProvider);
    // Appearance update and restore take the app context rather than the persister; only the
    // caching epic writes through the persister.
    this.updateAppearanceProvider =
        AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory.create(
            builder.appearanceEpics, getAppContextProvider);
    this.restoreFromCacheAppearanceProvider =
        AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory.create(
            builder.appearanceEpics, getAppContextProvider);
    this.cacheAppearanceProvider =
        AppearanceSettings_AppearanceEpics_CacheAppearanceFactory.create(
            builder.appearanceEpics, providesPersisterProvider);
    this.updateProvider =
        ChatPermissions_Epics_UpdateFactory.create(builder.epics, provideAppRpcApiProvider);
    this.reloadProvider2 =
        Conversations_EpicsModule_ReloadFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.createProvider =
        Conversations_EpicsModule_CreateFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    // Some conversation epics take only the module, with no RPC or persister, so they cannot reach
    // the network or storage through this wiring.
    this.conversationCreatedProvider =
        Conversations_EpicsModule_ConversationCreatedFactory.create(builder.epicsModule3);
    this.updateConversationProvider =
        Conversations_EpicsModule_UpdateConversationFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.editConversationProvider =
        Conversations_EpicsModule_EditConversationFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationUpdatedProvider =
        Conversations_EpicsModule_ConversationUpdatedFactory.create(builder.epicsModule3);
    this.removeProvider =
        Conversations_EpicsModule_RemoveFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.leaveProvider =
        Conversations_EpicsModule_LeaveFactory.create(builder.epicsModule3, provideAppRpcApiProvider);
    this.conversationRemovedProvider =
        Conversations_EpicsModule_ConversationRemovedFactory.create(builder.epicsModule3);
    this.switchConversationMuteProvider =
        Conversations_EpicsModule_SwitchConversationMuteFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.clearConversationProvider =
        Conversations_EpicsModule_ClearConversationFactory.create(
            builder.epicsModule3, provideAppRpcApiProvider);
    this.onErrorProvider = Conversations_EpicsModule_OnErrorFactory.create(builder.epicsModule3);
    this.onConversationsListUpdatedProvider =
        Conversations_EpicsModule_OnConversationsListUpdatedFactory.create(
            builder.epicsModule3, providesPersisterProvider);
    // Three OnGlobalClear factories exist, one per feature (conversations, message caching, chat
    // blocks); the numeric suffixes on the field names keep them apart and must stay paired with
    // the right type.
    this.onGlobalClearProvider =
        Conversations_EpicsModule_OnGlobalClearFactory.create(builder.epicsModule3);
    // Reload also appears for user profile and conversations; reloadProvider3 is the messages one.
    this.reloadProvider3 = Messages_Epics_ReloadFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.loadPreviousMessagesProvider =
        Messages_Epics_LoadPreviousMessagesFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.loadNewMessagesProvider =
        Messages_Epics_LoadNewMessagesFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.clearMessagesProvider =
        Messages_Epics_ClearMessagesFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.markReadProvider =
        Messages_Epics_MarkReadFactory.create(builder.epics2, provideAppRpcApiProvider);
    this.markActiveProvider = Messages_Epics_MarkActiveFactory.create(builder.epics2);
    this.sendProvider = MessageManagement_Epics_SendFactory.create(builder.epics3, provideAppRpcApiProvider);
    // removeProvider2 is the message removal epic; removeProvider is conversation removal.
    this.removeProvider2 =
        MessageManagement_Epics_RemoveFactory.create(builder.epics3, provideAppRpcApiProvider);
    this.editProvider =
        MessageManagement_Epics_EditFactory.create(builder.epics3, provideAppRpcApiProvider);
    this.onMessagesUpdatedProvider =
        MessageCaching_Epics_OnMessagesUpdatedFactory.create(
            builder.epics4, providesPersisterProvider);
    this.onGlobalClearProvider2 =
        MessageCaching_Epics_OnGlobalClearFactory.create(builder.epics4, providesPersisterProvider);
    this.blockProvider = ChatBlocks_Epics_BlockFactory.create(builder.epics5, provideAppRpcApiProvider);
    this.unblockProvider =
        ChatBlocks_Epics_UnblockFactory.create(builder.epics5, provideAppRpcApiProvider);
    this.updatedProvider = ChatBlocks_Epics_UpdatedFactory.create(builder.epics5);
    this.updateIgnoredProfilesProvider =
        ChatBlocks_Epics_UpdateIgnoredProfilesFactory.create(builder.epics5);
    this.ignoreBlacklistProfilesProvider =
        ChatBlocks_Epics_IgnoreBlacklistProfilesFactory.create(builder.epics5);
    this.onBlacklistUpdatedProvider =
        ChatBlocks_Epics_OnBlacklistUpdatedFactory.create(builder.epics5, providesPersisterProvider);
    this.onGlobalClearProvider3 =
        ChatBlocks_Epics_OnGlobalClearFactory.create(builder.epics5);
    this.saveProvider = CameraEpics_SaveFactory.create(builder.cameraEpics, providesPersisterProvider);
    this.clearProvider = CameraEpics_ClearFactory.create(builder.cameraEpics, providesPersisterProvider);
    this.loadEventsProvider =
        BuilderEvents_EventsEpics_LoadEventsFactory.create(
            builder.eventsEpics, provideAppRpcApiProvider);
    this.saveEventsProvider =
        BuilderEvents_EventsEpics_SaveEventsFactory.create(
            builder.eventsEpics, providesPersisterProvider);
    this.clearEventsProvider =
        BuilderEvents_EventsEpics_ClearEventsFactory.create(
            builder.eventsEpics, providesPersisterProvider);
    // Collects every epic factory into one set. A new epic must be both created above and added
    // here, or the store will never run it.
    f_2.b setBuilder = f_2.a(52, 0);
    // Each add reads the field into a local first; the added value is the same object as the
    // field.
    AppReductorModule_MetaEpicFactory metaEpicProvider = this.metaEpicProvider;
    setBuilder.a.add(metaEpicProvider);
    UserProfile_EpicsModule_ReloadFactory reloadProvider = this.reloadProvider;
    setBuilder.a.add(reloadProvider);
    UserProfile_EpicsModule_SaveProfileFactory saveProfileProvider = this.saveProfileProvider;
    setBuilder.a.add(saveProfileProvider);
    UserProfile_EpicsModule_EnableSettingFactory enableSettingProvider = this.enableSettingProvider;
    setBuilder.a.add(enableSettingProvider);
    UserProfile_EpicsModule_ErrorProfileFactory errorProfileProvider = this.errorProfileProvider;
    setBuilder.a.add(errorProfileProvider);
    UserProfile_EpicsModule_ClearProfileFactory clearProfileProvider = this.clearProfileProvider;
    setBuilder.a.add(clearProfileProvider);
    AccessSettings_EpicsModule_AccessGrantedFactory accessGrantedProvider = this.accessGrantedProvider;
    setBuilder.a.add(accessGrantedProvider);
    AccessSettings_EpicsModule_AccessDeniedFactory accessDeniedProvider = this.accessDeniedProvider;
    setBuilder.a.add(accessDeniedProvider);
    Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory saveAddedBriefcaseProvider =
        this.saveAddedBriefcaseProvider;
    setBuilder.a.add(saveAddedBriefcaseProvider);
    Briefcases_BriefcasesEpics_SyncFactory syncProvider = this.syncProvider;
    setBuilder.a.add(syncProvider);
    Briefcases_BriefcasesEpics_CacheBriefcasesFactory cacheBriefcasesProvider =
        this.cacheBriefcasesProvider;
    setBuilder.a.add(cacheBriefcasesProvider);
    AppearanceSettings_AppearanceEpics_UpdateAppearanceFactory updateAppearanceProvider =
        this.updateAppearanceProvider;
    setBuilder.a.add(updateAppearanceProvider);
    AppearanceSettings_AppearanceEpics_RestoreFromCacheAppearanceFactory
        restoreFromCacheAppearanceProvider = this.restoreFromCacheAppearanceProvider;
    setBuilder.a.add(restoreFromCacheAppearanceProvider);
    AppearanceSettings_AppearanceEpics_CacheAppearanceFactory cacheAppearanceProvider =
        this.cacheAppearanceProvider;
    setBuilder.a.add(cacheAppearanceProvider);
    ChatPermissions_Epics_UpdateFactory updateProvider = this.updateProvider;
    setBuilder.a.add(updateProvider);
    Conversations_EpicsModule_ReloadFactory reloadProvider2 = this.reloadProvider2;
    setBuilder.a.add(reloadProvider2);
    Conversations_EpicsModule_CreateFactory createProvider = this.createProvider;
    setBuilder.a.add(createProvider);
    Conversations_EpicsModule_ConversationCreatedFactory conversationCreatedProvider =
        this.conversationCreatedProvider;
    setBuilder.a.add(conversationCreatedProvider);
    Conversations_EpicsModule_UpdateConversationFactory updateConversationProvider =
        this.updateConversationProvider;
    setBuilder.a.add(updateConversationProvider);
    Conversations_EpicsModule_EditConversationFactory editConversationProvider =
        this.editConversationProvider;
    setBuilder.a.add(editConversationProvider);
    Conversations_EpicsModule_ConversationUpdatedFactory conversationUpdatedProvider =
        this.conversationUpdatedProvider;
    setBuilder.a.add(conversationUpdatedProvider);
    Conversations_EpicsModule_RemoveFactory removeProvider = this.removeProvider;
    setBuilder.a.add(removeProvider);
    Conversations_EpicsModule_LeaveFactory leaveProvider = this.leaveProvider;
    setBuilder.a.add(leaveProvider);
    Conversations_EpicsModule_ConversationRemovedFactory conversationRemovedProvider =
        this.conversationRemovedProvider;
    setBuilder.a.add(conversationRemovedProvider);
    Conversations_EpicsModule_SwitchConversationMuteFactory switchConversationMuteProvider =
        this.switchConversationMuteProvider;
    setBuilder.a.add(switchConversationMuteProvider);
    Conversations_EpicsModule_ClearConversationFactory clearConversationProvider =
        this.clearConversationProvider;
    setBuilder.a.add(clearConversationProvider);
    Conversations_EpicsModule_OnErrorFactory onErrorProvider = this.onErrorProvider;
    setBuilder.a.add(onErrorProvider);
    Conversations_EpicsModule_OnConversationsListUpdatedFactory onConversationsListUpdatedProvider =
        this.onConversationsListUpdatedProvider;
    setBuilder.a.add(onConversationsListUpdatedProvider);
    Conversations_EpicsModule_OnGlobalClearFactory onGlobalClearProvider = this.onGlobalClearProvider;
    setBuilder.a.add(onGlobalClearProvider);
    Messages_Epics_ReloadFactory reloadProvider3 = this.reloadProvider3;
    setBuilder.a.add(reloadProvider3);
    Messages_Epics_LoadPreviousMessagesFactory loadPreviousMessagesProvider =
        this.loadPreviousMessagesProvider;
    setBuilder.a.add(loadPreviousMessagesProvider);
    Messages_Epics_LoadNewMessagesFactory loadNewMessagesProvider = this.loadNewMessagesProvider;
    setBuilder.a.add(loadNewMessagesProvider);
    Messages_Epics_ClearMessagesFactory clearMessagesProvider = this.clearMessagesProvider;
    setBuilder.a.add(clearMessagesProvider);
    Messages_Epics_MarkReadFactory markReadProvider = this.markReadProvider;
    setBuilder.a.add(markReadProvider);
    Messages_Epics_MarkActiveFactory markActiveProvider = this.markActiveProvider;
    setBuilder.a.add(markActiveProvider);
    MessageManagement_Epics_SendFactory sendProvider = this.sendProvider;
    setBuilder.a.add(sendProvider);
    MessageManagement_Epics_RemoveFactory removeProvider2 = this.removeProvider2;
    setBuilder.a.add(removeProvider2);
    MessageManagement_Epics_EditFactory editProvider = this.editProvider;
    setBuilder.a.add(editProvider);
    MessageCaching_Epics_OnMessagesUpdatedFactory onMessagesUpdatedProvider =
        this.onMessagesUpdatedProvider;
    setBuilder.a.add(onMessagesUpdatedProvider);
    MessageCaching_Epics_OnGlobalClearFactory onGlobalClearProvider2 = this.onGlobalClearProvider2;
    setBuilder.a.add(onGlobalClearProvider2);
    ChatBlocks_Epics_BlockFactory blockProvider = this.blockProvider;
    setBuilder.a.add(blockProvider);
    ChatBlocks_Epics_UnblockFactory unblockProvider = this.unblockProvider;
    setBuilder.a.add(unblockProvider);
    ChatBlocks_Epics_UpdatedFactory updatedProvider = this.updatedProvider;
    setBuilder.a.add(updatedProvider);
    ChatBlocks_Epics_UpdateIgnoredProfilesFactory updateIgnoredProfilesProvider =
        this.updateIgnoredProfilesProvider;
    setBuilder.a.add(updateIgnoredProfilesProvider);
    ChatBlocks_Epics_IgnoreBlacklistProfilesFactory ignoreBlacklistProfilesProvider =
        this.ignoreBlacklistProfilesProvider;
    setBuilder.a.add(ignoreBlacklistProfilesProvider);
    ChatBlocks_Epics_OnBlacklistUpdatedFactory onBlacklistUpdatedProvider =
        this.onBlacklistUpdatedProvider;
    setBuilder.a.add(onBlacklistUpdatedProvider);
    ChatBlocks_Epics_OnGlobalClearFactory onGlobalClearProvider3 = this.onGlobalClearProvider3;
    setBuilder.a.add(onGlobalClearProvider3);
    CameraEpics_SaveFactory saveProvider = this.saveProvider;
    setBuilder.a.add(saveProvider);
    CameraEpics_ClearFactory clearProvider = this.clearProvider;
    setBuilder.a.add(clearProvider);
    BuilderEvents_EventsEpics_LoadEventsFactory loadEventsProvider = this.loadEventsProvider;
    setBuilder.a.add(loadEventsProvider);
    BuilderEvents_EventsEpics_SaveEventsFactory saveEventsProvider = this.saveEventsProvider;
    setBuilder.a.add(saveEventsProvider);
    BuilderEvents_EventsEpics_ClearEventsFactory clearEventsProvider = this.clearEventsProvider;
    setBuilder.a.add(clearEventsProvider);
    // The epic set is built only after all adds; epics added after this line are not included.
    setOfGlobalAppEpicProvider = new f_2<>(setBuilder.a, setBuilder.b, null);
    // The flavor reducer is a module-level provider, passed to the store alongside the epic set
    // and persister.
    provideFlavorAppStateReducerProvider =
        FlavorAppReductorModule_ProvideFlavorAppStateReducerFactory.create(
            builder.flavorAppReductorModule);
    // Local copy of the delegate created before the access cursor; it is the same object that
    // accessCursorProvider and userProfileCursorProvider hold.
    Provider<Store<GlobalAppState>> provideMetaStoreProvider = this.provideMetaStoreProvider;
    // The real store provider depends on the epic set, which reaches the delegate through the RPC
    // API chain, so it can only be built now.
    Provider provider =
        g.a.b.b(
            AppReductorModule_ProvideMetaStoreFactory.create(
                builder.appReductorModule,
                setOfGlobalAppEpicProvider,
                providesPersisterProvider,
                provideFlavorAppStateReducerProvider));
    // A null store provider is rejected before it is placed in the delegate.
    if (provider == null) {
      throw new NullPointerException();
    }
    // The cast holds because provideMetaStoreProvider was assigned a new delegate instance in this
    // method and is not reassigned.
    g.a.a metaStoreDelegate = (g.a.a) provideMetaStoreProvider;
    // The delegate may be filled only once; a second initialize on the same delegate throws
    // IllegalStateException rather than replacing the store.
    if (metaStoreDelegate.a != null) {
      throw new IllegalStateException();
    }
    // From here on, consumers that were given the delegate resolve through it to the store
    // provider built above.
    metaStoreDelegate.a = provider;
    // Metadata helper, is-single flag, commit handler and user profile cursor are outside the
    // store cycle, so they are wired after the delegate is filled.
    appMetadataHelperProvider = AppMetadataHelper_Factory.create(getAppContextProvider);
    // The is-single flag is derived from app metadata read through the app context, not from the
    // store.
    provideIsSingleProvider =
        AppModule_ProvideIsSingleFactory.create(builder.appModule, appMetadataHelperProvider);
    getCommitHandlerProvider =
        new com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(
            builder.systemComponent);
    // The user profile cursor gets the same delegate as the access cursor; it is already filled at
    // this point, but the reference stays the delegate.
    userProfileCursorProvider =
        AppReductorModule_UserProfileCursorFactory.create(
            builder.appReductorModule, (Provider) this.provideMetaStoreProvider);
  }
}
