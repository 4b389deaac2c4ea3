package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.FlavorAppModule;
import com.brivivel.android.app.data.reductor.AppReductorModule;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.FlavorAppReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.CameraEpics;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.brivivel.android.app.data.reductor.meta.MessageManagement;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenterImpl;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import f.i.a.b.w.c_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The Builder gathers the dependencies, and build() hands itself to the DaggerAppComponent
 * constructor. The system component, AppModule and the reductor modules are held here so that
 * nested components can reach them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    public javax.inject.Provider<SharedPreferences> provideAppSharedPrefsProvider;

    public SystemComponent systemComponent;

    public AppModule appModule;

    public AppReductorModule appReductorModule;

    public FlavorAppReductorModule flavorAppReductorModule;

    /**
     * This is a nested component that reaches the outer component's fields through
     * DaggerAppComponent.this. It has its own ReductorModule, created when the instance is
     * created.
     */
    public final class AppStageComponentImpl implements AppStageComponent {

        public javax.inject.Provider<String> eventIdProvider;

        public ReductorModule reductorModule = new ReductorModule();

        public Attendees.EpicsModule attendeesEpicsModule;

        public UserAttendee.EpicsModule userAttendeeEpicsModule;

        public javax.inject.Provider<KeenHelper> keenHelperProvider;

        public javax.inject.Provider<RpcApi> rpcApiProvider;

        public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

        public UserProfileProvider_Factory userProfileProviderFactory;

        public AppConfigsProvider_Factory appConfigsProviderFactory;

        public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;

        public javax.inject.Provider<Persister> persisterProvider;

        public javax.inject.Provider<BriefcaseHelper> briefcaseHelperProvider;

        public SchedulesEpics schedulesEpics;

        /**
         * Each inject method sets a fixed group of members on its target. Values coming from a
         * Provider are fetched with get() at injection time, while presenters such as
         * EventsPresenterImpl are constructed fresh for each call.
         */
        public final class EventsSearchComponentImpl implements FlavorSpecificAppStageComponent {

            @Override
            public void inject(EventsHomeFragment target) {
                // The app id is read directly from the outer AppModule through the factory's
                // proxy. No provider is involved, so each injection computes it again.
                EventsHomeFragment_MembersInjector.injectAppId(target, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
                // A new presenter is built on every inject call. Two fragments injected one after
                // the other will therefore not share a presenter instance, although they may share
                // the providers and cursors it is built from.
                EventsHomeFragment_MembersInjector.injectPresenter(target, EventsPresenterImpl_Factory.newEventsPresenterImpl(AppStageComponentImpl.this.eventsProvider(), AppStageComponentImpl.this.appSettingsProvider(), AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.appearanceStateCursor(), DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));
                EventsHomeFragment_MembersInjector.injectMGlobalPrefs(target, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
                EventsHomeFragment_MembersInjector.injectAppMetadataHelper(target, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
                EventsHomeFragment_MembersInjector.injectNotificationsPresenter(target, AppStageComponentImpl.this.notificationsPresenter());
                EventsHomeFragment_MembersInjector.injectColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());
                EventsHomeFragment_MembersInjector.injectKeenHelper(target, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            @Override
            public void inject(EventsFragment target) {
                EventsFragment_MembersInjector.injectAppId(target, AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
                EventsFragment_MembersInjector.injectColorsPresenter(target, AppStageComponentImpl.this.colorsPresenter());
                // EventsLocalListPresenterImpl is constructed directly with new, so each
                // EventsFragment receives its own list presenter.
                EventsFragment_MembersInjector.injectEventsListPresenter(target, new EventsLocalListPresenterImpl(AppStageComponentImpl.this.getAppConfigsProvider(), AppStageComponentImpl.this.eventsProvider(), DaggerAppComponent.flavorAppStateCursor(DaggerAppComponent.this)));
                EventsFragment_MembersInjector.injectMGlobalPrefs(target, DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
                EventsFragment_MembersInjector.injectKeenHelper(target, AppStageComponentImpl.this.keenHelperProvider.get());
            }

            @Override
            public void inject(SplashActivity splashActivity) {
                SplashActivity_MembersInjector.injectMKeenHelper(splashActivity, AppStageComponentImpl.this.keenHelperProvider.get());
                SplashActivity_MembersInjector.injectRpcApi(splashActivity, AppStageComponentImpl.this.rpcApiProvider.get());
                SplashActivity_MembersInjector.injectMAppMetadataHelper(splashActivity, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
                SplashActivity_MembersInjector.injectFlowUtils(splashActivity, AppStageComponentImpl.this.flowUtils());
                SplashActivity_MembersInjector.injectAppConfigsProvider(splashActivity, AppStageComponentImpl.this.getAppConfigsProvider());
                SplashActivity_MembersInjector.injectAppSettingsProvider(splashActivity, AppStageComponentImpl.this.appSettingsProvider());
                // The access cursor comes from the outer component's static helper. That is why
                // this helper takes DaggerAppComponent.this explicitly.
                SplashActivity_MembersInjector.injectAccessCursor(splashActivity, DaggerAppComponent.state4CursorOf(DaggerAppComponent.this));
            }

            /**
             * Signup, login and profile verification share the BaseLoginFragment members, which
             * are injected in the same order each time. The subclass-specific members are injected
             * after those.
             */
            @Override
            public void inject(SignupFragment target) {
                // Keep these seven base-class injections in step with the equivalent calls in the
                // LoginFragment and ProfileVerificationFragment methods. A member added to
                // BaseLoginFragment needs to be added in all three places.
                BaseLoginFragment_MembersInjector.injectRpcApi(target, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(target, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(target, DaggerAppComponent.state4CursorOf(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(target, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(target, AppStageComponentImpl.this.userProfileProviderOf());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(target, AppStageComponentImpl.this.userAttendeeProviderOf());
                BaseLoginFragment_MembersInjector.injectFlowUtils(target, AppStageComponentImpl.this.flowUtils());
                SignupFragment_MembersInjector.injectAppMetadataHelper(target, DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
                SignupFragment_MembersInjector.injectAppColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());
            }

            @Override
            public void inject(LoginFragment target) {
                BaseLoginFragment_MembersInjector.injectRpcApi(target, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(target, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(target, DaggerAppComponent.state4CursorOf(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(target, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(target, AppStageComponentImpl.this.userProfileProviderOf());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(target, AppStageComponentImpl.this.userAttendeeProviderOf());
                BaseLoginFragment_MembersInjector.injectFlowUtils(target, AppStageComponentImpl.this.flowUtils());
                LoginFragment_MembersInjector.injectAppColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());
            }

            @Override
            public void inject(ProfileVerificationFragment target) {
                BaseLoginFragment_MembersInjector.injectRpcApi(target, AppStageComponentImpl.this.rpcApiProvider.get());
                BaseLoginFragment_MembersInjector.injectSettingsProvider(target, AppStageComponentImpl.this.appSettingsProvider());
                BaseLoginFragment_MembersInjector.injectAccessCursor(target, DaggerAppComponent.state4CursorOf(DaggerAppComponent.this));
                BaseLoginFragment_MembersInjector.injectEventsProvider(target, AppStageComponentImpl.this.eventsProvider());
                BaseLoginFragment_MembersInjector.injectUserProfileProvider(target, AppStageComponentImpl.this.userProfileProviderOf());
                BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(target, AppStageComponentImpl.this.userAttendeeProviderOf());
                BaseLoginFragment_MembersInjector.injectFlowUtils(target, AppStageComponentImpl.this.flowUtils());
                ProfileVerificationFragment_MembersInjector.injectEmailVerificationHelper(target, AppStageComponentImpl.this.emailVerificationHelper());
            }

            @Override
            public void inject(ChangeEmailFragment target) {
                // ChangeEmailFragment and AddEmailFragment get only the modification presenter. It
                // is created through credentialsPresenterOf for each call.
                AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(target, AppStageComponentImpl.credentialsPresenterOf(AppStageComponentImpl.this));

            }

            @Override
            public void inject(AddEmailFragment target) {
                AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(target, AppStageComponentImpl.credentialsPresenterOf(AppStageComponentImpl.this));
            }

            @Override
            public void inject(ChangeEmailConfirmationFragment target) {
                ChangeEmailConfirmationFragment_MembersInjector.injectAppColorsCursor(target, AppStageComponentImpl.this.appColorsCursor());

            }
        }
    }

    /**
     * This adapts SystemComponent.getAppContext() to a Provider. There is no caching here: each
     * get() call goes back to the system component.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getAppContext implements Provider<Context> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getAppContext(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Context get() {
            Context appContext = systemComponent.getAppContext();
            // The component method is treated as non-@Nullable, so a null result is passed to
            // c_2.b with this message and never returned.
            c_2.b(appContext, "Cannot return null from a non-@Nullable component method");
            return appContext;
        }
    }

    /**
     * This works like the app-context adapter, but for the ObjectMapper exposed by
     * SystemComponent. Nothing is cached between calls.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper implements Provider<ObjectMapper> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getObjectMapper(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public ObjectMapper get() {
            ObjectMapper objectMapper = systemComponent.getObjectMapper();
            c_2.b(objectMapper, "Cannot return null from a non-@Nullable component method");
            return objectMapper;
        }
    }

    /**
     * This works like the app-context adapter, but for the OkHttpClient exposed by
     * SystemComponent. Nothing is cached between calls.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient implements Provider<OkHttpClient> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getOkHttpClient(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public OkHttpClient get() {
            OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
            c_2.b(okHttpClient, "Cannot return null from a non-@Nullable component method");
            return okHttpClient;
        }
    }

    /**
     * This works like the app-context adapter, but for the Handler that SystemComponent returns
     * from getCommitHandler(). Nothing is cached between calls.
     */
    public static class com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler implements Provider<Handler> {
        public final SystemComponent systemComponent;

        public com_brivivel_android_app_dagger_components_SystemComponent_getCommitHandler(SystemComponent systemComponent) {
            this.systemComponent = systemComponent;
        }

        @Override
        public Handler get() {
            Handler commitHandler = systemComponent.getCommitHandler();
            c_2.b(commitHandler, "Cannot return null from a non-@Nullable component method");
            return commitHandler;
        }
    }

    /**
     * Every setter rejects null with a NullPointerException and returns this, so calls can be
     * chained. Calling a setter a second time replaces the earlier value.
     */
    public static final class Builder {
        public SystemComponent systemComponent;

        public AppModule appModule;

        public AppReductorModule appReductorModule;

        public UserProfile.EpicsModule userProfileEpicsModule;

        public AccessSettings.EpicsModule accessSettingsEpicsModule;

        public Briefcases.BriefcasesEpics briefcasesEpics;

        public AppearanceSettings.AppearanceEpics appearanceEpics;

        public ChatPermissions.Epics chatPermissionsEpics;

        public Conversations.EpicsModule conversationsEpicsModule;

        public Messages.Epics messagesEpics;

        public MessageManagement.Epics messageManagementEpics;

        public MessageCaching.Epics messageCachingEpics;

        public ChatBlocks.Epics chatBlocksEpics;

        public CameraEpics cameraEpics;

        public BuilderEvents.EventsEpics eventsEpics;

        public FlavorAppReductorModule flavorAppReductorModule;

        /**
         * The argument is checked for null and then dropped. Nothing is stored, so passing a
         * FlavorAppModule has no effect on the component that gets built.
         */
        @Deprecated
        public Builder flavorAppModule(FlavorAppModule flavorAppModule) {
            if (flavorAppModule == null) {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException();
            }
            this.appModule = appModule;
            return this;
        }

        public Builder appReductorModule(AppReductorModule appReductorModule) {
            if (appReductorModule == null) {
                throw new NullPointerException();
            }
            this.appReductorModule = appReductorModule;
            return this;
        }

        public Builder flavorAppReductorModule(FlavorAppReductorModule flavorAppReductorModule) {
            if (flavorAppReductorModule == null) {
                throw new NullPointerException();
            }
            this.flavorAppReductorModule = flavorAppReductorModule;
            return this;
        }

        /**
         * This and the other overloads named epicsModule or epics are told apart only by the type
         * of their argument. Each one fills a different field, so an argument of the wrong static
         * type will land in a different module slot.
         */
        public Builder epicsModule(UserProfile.EpicsModule epicsModule) {
            if (epicsModule == null) {
                throw new NullPointerException();
            }
            this.userProfileEpicsModule = epicsModule;
            return this;
        }

        public Builder briefcasesEpics(Briefcases.BriefcasesEpics briefcasesEpics) {
            if (briefcasesEpics == null) {
                throw new NullPointerException();
            }
            this.briefcasesEpics = briefcasesEpics;
            return this;
        }

        public Builder epicsModule(AccessSettings.EpicsModule epicsModule) {
            if (epicsModule == null) {
                throw new NullPointerException();
            }
            this.accessSettingsEpicsModule = epicsModule;
            return this;
        }

        public Builder appearanceEpics(AppearanceSettings.AppearanceEpics appearanceEpics) {
            if (appearanceEpics == null) {
                throw new NullPointerException();
            }
            this.appearanceEpics = appearanceEpics;
            return this;
        }

        public Builder epics(ChatPermissions.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.chatPermissionsEpics = epics;
            return this;
        }

        public Builder epicsModule(Conversations.EpicsModule epicsModule) {
            if (epicsModule == null) {
                throw new NullPointerException();
            }
            this.conversationsEpicsModule = epicsModule;
            return this;
        }

        public Builder epics(Messages.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.messagesEpics = epics;
            return this;
        }

        public Builder epics(MessageManagement.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.messageManagementEpics = epics;
            return this;
        }

        public Builder epics(MessageCaching.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.messageCachingEpics = epics;
            return this;
        }

        public Builder epics(ChatBlocks.Epics epics) {
            if (epics == null) {
                throw new NullPointerException();
            }
            this.chatBlocksEpics = epics;
            return this;
        }

        public Builder cameraEpics(CameraEpics cameraEpics) {
            if (cameraEpics == null) {
                throw new NullPointerException();
            }
            this.cameraEpics = cameraEpics;
            return this;
        }

        public Builder eventsEpics(BuilderEvents.EventsEpics eventsEpics) {
            if (eventsEpics == null) {
                throw new NullPointerException();
            }
            this.eventsEpics = eventsEpics;
            return this;
        }

        public Builder systemComponent(SystemComponent systemComponent) {
            if (systemComponent == null) {
                throw new NullPointerException();
            }
            this.systemComponent = systemComponent;
            return this;
        }

        /**
         * Every module except AppModule and SystemComponent gets a default-constructed instance
         * when none was supplied. Those two must be set on the builder before build(), and c_2.a
         * is called with each of them here. The order of the null checks does not matter, because
         * each one only fills its own field.
         */
        public AppComponent build() {
            if (appReductorModule == null) {
                this.appReductorModule = new AppReductorModule();
            }
            if (userProfileEpicsModule == null) {
                this.userProfileEpicsModule = new UserProfile.EpicsModule();
            }
            // AppModule has no default because it is checked rather than constructed. Leaving it
            // unset means build() cannot complete normally, even though every other field above it
            // has already been given a default.
            c_2.a(appModule, AppModule.class);
            if (accessSettingsEpicsModule == null) {
                this.accessSettingsEpicsModule = new AccessSettings.EpicsModule();
            }
            if (briefcasesEpics == null) {
                this.briefcasesEpics = new Briefcases.BriefcasesEpics();
            }
            if (appearanceEpics == null) {
                this.appearanceEpics = new AppearanceSettings.AppearanceEpics();
            }
            if (chatPermissionsEpics == null) {
                this.chatPermissionsEpics = new ChatPermissions.Epics();
            }
            if (conversationsEpicsModule == null) {
                this.conversationsEpicsModule = new Conversations.EpicsModule();
            }
            if (messagesEpics == null) {
                this.messagesEpics = new Messages.Epics();
            }
            if (messageManagementEpics == null) {
                this.messageManagementEpics = new MessageManagement.Epics();
            }
            if (messageCachingEpics == null) {
                this.messageCachingEpics = new MessageCaching.Epics();
            }
            if (chatBlocksEpics == null) {
                this.chatBlocksEpics = new ChatBlocks.Epics();
            }
            if (cameraEpics == null) {
                this.cameraEpics = new CameraEpics();
            }
            if (eventsEpics == null) {
                this.eventsEpics = new BuilderEvents.EventsEpics();
            }
            if (flavorAppReductorModule == null) {
                this.flavorAppReductorModule = new FlavorAppReductorModule();
            }
            // SystemComponent is checked last, after all the defaults are filled in. If it is
            // missing, this builder has already been changed, so a later call to build() on the
            // same builder will see those filled-in defaults.
            c_2.a(systemComponent, SystemComponent.class);
            return new DaggerAppComponent(this);
        }
    }
}
