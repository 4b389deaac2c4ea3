package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity_MembersInjector;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.FlavorAppStageModule;
import com.brivivel.android.app.dagger.FlavorAppStageModule_ProvideContentDispatcherFactory;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.ReductorModule;
import com.brivivel.android.app.data.reductor.ReductorModule_BriefcasesCursorFactory;
import com.brivivel.android.app.data.reductor.SchedulesEpics;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ContactScanFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment_MembersInjector;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;
import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.ImageCropFragment;
import com.brivivel.android.app.fragments.camera.ImageCropFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventPasswordFragment;
import com.brivivel.android.app.fragments.event.EventPasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment;
import com.brivivel.android.app.fragments.event.PhotoGridModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.VideoListModalFragment;
import com.brivivel.android.app.fragments.event.VideoListModalFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.BaseAboutSectionFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_MembersInjector;
import com.brivivel.android.app.mvp.camera.ImageCropPresenterImpl;
import com.brivivel.android.app.mvp.events.EventCardPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl_Factory;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.PostActionPresenterImpl_Factory;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.mvp.timeline.SocialActionHelper_MembersInjector;
import com.brivivel.android.app.persistance.AppStagePersisterImpl_Factory;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider_Factory;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper;
import com.brivivel.android.app.utils.helpers.LogoutHelper_MembersInjector;
import com.yheriatovych.reductor.Store;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. It owns the app-wide providers (shared preferences, meta store, persister) and
 * the modules that the nested AppStageComponentImpl reaches through DaggerAppComponent.this.
 * Fields are public so the nested classes and static helpers can read them directly.
 */
public final class DaggerAppComponent implements AppComponent {
    public Provider<SharedPreferences> provideAppSharedPrefsProvider;
    public Provider<Store<GlobalAppState>> provideMetaStoreProvider;
    public Provider<Persister> providesPersisterProvider;
    public AppModule appModule;
    public SystemComponent systemComponent;

    /**
     * Per-stage subcomponent. Every binding it resolves outside its own providers goes through the
     * enclosing DaggerAppComponent, so an instance is only valid while its parent instance is
     * alive.
     */
    public final class AppStageComponentImpl implements AppStageComponent {
        /**
         * This is the only module created eagerly here. The other modules and providers below
         * start as null and must be assigned before any inject method runs, or the first
         * provider.get() throws a NullPointerException.
         */
        public ReductorModule reductorModule = new ReductorModule();
        public Attendees.EpicsModule attendeesEpicsModule;
        public SchedulesEpics schedulesEpics;
        public FlavorAppStageModule flavorAppStageModule;
        public ReductorModule_BriefcasesCursorFactory briefcasesCursorFactory;
        public AppStageModule_ProvideEventIdFactory provideEventIdFactory;
        public Provider<BriefcaseHelper> briefcaseHelperProvider;
        public Provider<String> eventIdProvider;
        public Provider<SharedPreferences> sharedPreferencesProvider;
        public AppStagePersisterImpl_Factory appStagePersisterFactory;
        /**
         * This field shadows the parent's providesPersisterProvider. Code in this class that means
         * the app-level persister must qualify it with DaggerAppComponent.this, as
         * inject(LogoutHelper) does.
         */
        public Provider<Persister> providesPersisterProvider;
        public Provider<KeenHelper> keenHelperProvider;
        public Provider<RpcApi> rpcApiProvider;
        public UserProfileProvider_Factory userProfileProviderFactory;
        public Provider<TimelineReactiveDataset> timelineDatasetProvider;
        public AppConfigsProvider_Factory appConfigsProviderFactory;
        public TimeLineCustomItemsProvider_Factory timeLineCustomItemsProviderFactory;
        public Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;
        public Provider<TimeLineAgregator> timeLineAgregatorProvider;
        public Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;

        @Override
        public void inject(FullScreenActivity activity) {
            // FullScreenActivity, SingleActivity and EmailVerificationActivity repeat the same
            // BaseActivity and BaseAppActivity injection sequence. A field added to either base
            // class has to be added to all three methods, or that subclass is left with it unset.
            BaseActivity_MembersInjector.injectEventId(activity, eventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(InteractiveMapFragment fragment) {
            // The OkHttpClient comes from the separate SystemComponent, not from this graph. The
            // checkNotNull turns a null from that component into an immediate NullPointerException
            // here, rather than a later failure inside the fragment.
            OkHttpClient okHttpClient = DaggerAppComponent.this.systemComponent.getOkHttpClient();
            Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable component method");
            InteractiveMapFragment_MembersInjector.injectMOkHttpClient(fragment, okHttpClient);
            InteractiveMapFragment_MembersInjector.injectMKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(AccessCodeFragment fragment) {
            // appSettingsProvider() is re-evaluated on every inject call. Whether repeated calls
            // share one instance depends on how that method builds its value.
            AccessCodeFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AccessCodeFragment_MembersInjector.injectAccessCursror(fragment,
                    DaggerAppComponent.accessCursor(DaggerAppComponent.this));
        }

        @Override
        public void inject(SingleActivity activity) {
            BaseActivity_MembersInjector.injectEventId(activity, eventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
        }

        @Override
        public void inject(ContactScanFragment fragment) {
            ContactScanFragment_MembersInjector.injectUserAttendeeProvider(fragment, userAttendeeProviderOf());
        }

        @Override
        public void inject(TweetDetailsFragment fragment) {
            TweetDetailsFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
        }

        @Override
        public void inject(InteractiveMapFeatureFragment fragment) {
            InteractiveMapFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            // The notifications presenter and schedule provider are obtained fresh for each
            // fragment injection through their factory methods. Two fragments injected one after
            // another may therefore hold separate presenter objects.
            InteractiveMapFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            InteractiveMapFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            InteractiveMapFeatureFragment_MembersInjector.injectScheduleProvider(fragment, scheduleProvider());
        }

        @Override
        public void inject(InsightsActivity activity) {
            InsightsActivity_MembersInjector.injectMAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            // isSingle is a static helper on the outer class and takes the outer instance
            // explicitly. That is why it is passed DaggerAppComponent.this rather than being
            // called as an instance method.
            InsightsActivity_MembersInjector.injectIsSingle(activity, DaggerAppComponent.isSingle(DaggerAppComponent.this));
        }

        @Override
        public void inject(SponsoredPostsFragment fragment) {
            SponsoredPostsFragment_MembersInjector.injectTimeLineAgregator(fragment, timeLineAgregatorProvider.get());
            SponsoredPostsFragment_MembersInjector.injectSponsorAdsReactiveDataset(fragment, sponsorAdsDatasetProvider.get());
        }

        @Override
        public void inject(MapFeatureFragment fragment) {
            MapFeatureFragment_MembersInjector.injectConfigCursor(fragment, appConfigCursor());
            MapFeatureFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
        }

        @Override
        public void inject(FindEventFragment fragment) {
            // FindEventFragment and EventPasswordFragment both go through
            // EventCodeFragment_MembersInjector for the colors cursor, so the shared base-class
            // field is set before the subclass's own fields.
            EventCodeFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            // A new FindEventPresenterImpl is built on every inject. Re-injecting the same
            // fragment replaces its presenter rather than reusing the old one.
            FindEventFragment_MembersInjector.injectFindEventPresenter(fragment,
                    FindEventPresenterImpl_Factory.newFindEventPresenterImpl(rpcApiProvider.get()));
            FindEventFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(AttendeeFilterFragment fragment) {
            AttendeeFilterFragment_MembersInjector.injectBadgeTagsReactiveDataset(fragment, badgeTagsDatasetProvider.get());
        }

        @Override
        public void inject(EventPasswordFragment fragment) {
            EventCodeFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            EventPasswordFragment_MembersInjector.injectEventPasswordPresenter(fragment,
                    EventPasswordPresenterImpl_Factory.newEventPasswordPresenterImpl(getEventsProvider()));
        }

        @Override
        public void inject(EventCardFragment fragment) {
            EventCardFragment_MembersInjector.injectAppId(fragment,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            EventCardFragment_MembersInjector.injectCurrentEventId(fragment, eventId());
            EventCardFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
            // The presenter's constructor arguments follow the order of
            // newEventCardPresenterImpl's parameters. They are app preferences, colors cursor,
            // events provider, user profile provider, flow utils and analytics helper, and
            // reordering them here breaks the call.
            EventCardFragment_MembersInjector.injectEventCardPresenter(fragment,
                    EventCardPresenterImpl_Factory.newEventCardPresenterImpl(DaggerAppComponent.this.provideAppSharedPrefsProvider.get(),
                    appColorsCursor(), getEventsProvider(), userProfileProviderOf(), flowUtils(), keenHelperProvider.get()));
        }

        @Override
        public void inject(AboutDetailsFragment fragment) {
            BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(fragment, appConfigCursor());
        }

        @Override
        public void inject(AboutSectionCollapsingToolbarFragment fragment) {
            BaseAboutSectionFragment_MembersInjector.injectAppConfigsCursor(fragment, appConfigCursor());
            AboutSectionCollapsingToolbarFragment_MembersInjector.injectColorsCursor(fragment, appColorsCursor());
        }

        @Override
        public void inject(SocialActionHelper helper) {
            SocialActionHelper_MembersInjector.injectFlowUtils(helper, flowUtils());
            // The app context is fetched after flowUtils is injected. Both come from different
            // components, and the null check on the context fails before the action presenter is
            // built, leaving the helper only partly injected.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            // The action presenter is constructed on each inject with the current briefcase
            // helper. Any state held in a previous presenter is not carried over.
            SocialActionHelper_MembersInjector.injectActionPresenter(helper,
                    PostActionPresenterImpl_Factory.newPostActionPresenterImpl(appContext, rpcApiProvider.get(),
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this), this.briefcaseHelperProvider.get()));
        }

        @Override
        public void inject(LogoutHelper helper) {
            LogoutHelper_MembersInjector.injectAppId(helper,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            // The meta Store is injected under the name "dispatcher", so LogoutHelper gets the
            // whole app-level store instance, not a per-stage one.
            LogoutHelper_MembersInjector.injectDispatcher(helper,
                    DaggerAppComponent.this.provideMetaStoreProvider.get());
            // This uses the outer, app-level persister explicitly, because the inner field of the
            // same name belongs to this stage.
            LogoutHelper_MembersInjector.injectPersister(helper,
                    DaggerAppComponent.this.providesPersisterProvider.get());
            LogoutHelper_MembersInjector.injectEventsProvider(helper, getEventsProvider());
            // If getAppContext() returns null, the check throws after appId, dispatcher, persister
            // and events provider have already been set on the helper.
            Context appContext = DaggerAppComponent.this.systemComponent.getAppContext();
            Preconditions.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
            LogoutHelper_MembersInjector.injectContext(helper, appContext);
            LogoutHelper_MembersInjector.injectAppPrefs(helper,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
        }

        @Override
        public void inject(VideoGalleryFragment fragment) {
            // The AbstractFeatureFragment fields are injected before the subclass's own analytics
            // helper. The video and photo gallery methods must stay in step whenever that base
            // class gains a field.
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            VideoGalleryFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(PhotoGalleryFragment fragment) {
            AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(fragment, getAppConfigsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(fragment, appSettingsProvider());
            AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(fragment, appColorsCursor());
            AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(fragment, notificationsPresenter());
            AbstractFeatureFragment_MembersInjector.injectMetadataHelper(fragment,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            PhotoGalleryFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(PhotoGridModalFragment fragment) {
            PhotoGridModalFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(VideoListModalFragment fragment) {
            VideoListModalFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(FullscreenPhotoGalleryFragment fragment) {
            FullscreenPhotoGalleryFragment_MembersInjector.injectKeenHelper(fragment, keenHelperProvider.get());
        }

        @Override
        public void inject(EmailVerificationActivity activity) {
            BaseActivity_MembersInjector.injectEventId(activity, eventId());
            BaseActivity_MembersInjector.injectMAppMetadataHelper(activity,
                    DaggerAppComponent.appMetadataHelper(DaggerAppComponent.this));
            BaseAppActivity_MembersInjector.injectAppId(activity,
                    AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule));
            BaseAppActivity_MembersInjector.injectAppConfigsProvider(activity, getAppConfigsProvider());
            BaseAppActivity_MembersInjector.injectMBriefcaseHelper(activity, briefcaseHelperProvider.get());
            BaseAppActivity_MembersInjector.injectAppColorsCursor(activity, appColorsCursor());
            BaseAppActivity_MembersInjector.injectMAppSharedPreferences(activity,
                    DaggerAppComponent.this.provideAppSharedPrefsProvider.get());
            BaseAppActivity_MembersInjector.injectContentDispatcher(activity,
                    FlavorAppStageModule_ProvideContentDispatcherFactory.proxyProvideContentDispatcher(flavorAppStageModule));
            BaseAppActivity_MembersInjector.injectMKeenHelper(activity, keenHelperProvider.get());
            EmailVerificationActivity_MembersInjector.injectEmailVerificationHelper(activity, emailVerificationHelper());
        }

        @Override
        public void inject(ImageCropFragment fragment) {
            // The crop presenter is created directly with new rather than through a factory, so it
            // takes no dependencies from this graph.
            ImageCropFragment_MembersInjector.injectCropPresenter(fragment, new ImageCropPresenterImpl());
        }

        /**
         * This injector has no members to set. ScheduleFiltersHelper and EmailVerificationHelper
         * only need a matching method on the component interface.
         */
        @Override
        public void inject(ScheduleFiltersHelper helper) {}

        @Override
        public void inject(EmailVerificationHelper helper) {}

        /**
         * This is a further nested subcomponent. It reads app-level bindings through
         * DaggerAppComponent.this and stage-level ones through AppStageComponentImpl.this, so it
         * needs both enclosing instances.
         */
        public final class EventsSearchComponentImpl implements FlavorSpecificAppStageComponent {
            /**
             * The builder argument is accepted but not read, because this component has no state
             * of its own.
             */
            public EventsSearchComponentImpl(EventsSearchComponentBuilderImpl builder) {}

            @Override
            public void inject(EventsSearchFragment fragment) {
                // The presenter gets the app id, app preferences, the stage's events provider and
                // the navigation cursor, all resolved when injection happens. A fresh presenter is
                // built each time.
                EventsSearchFragment_MembersInjector.injectEventsSearchPresenter(fragment,
                        EventsSearchPresenterImpl_Factory.newEventsSearchPresenterImpl(AppModule_ProvideAppIdFactory.proxyProvideAppId(DaggerAppComponent.this.appModule),
                        DaggerAppComponent.this.provideAppSharedPrefsProvider.get(), AppStageComponentImpl.this.getEventsProvider(), AppStageComponentImpl.this.navigationCursor()));
                EventsSearchFragment_MembersInjector.injectKeenHelper(fragment, AppStageComponentImpl.this.keenHelperProvider.get());
            }
        }
    }
}
