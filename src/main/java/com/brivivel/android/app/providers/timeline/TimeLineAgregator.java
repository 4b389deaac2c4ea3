/*
 * Builds the home timeline stream by combining locally stored timeline content, a recent-attendee
 * card, local custom items, sponsor ads enriched from the app configuration, and quick polls into
 * one list sorted newest first. agregate wires these sources together, and every source except the
 * ads is wrapped by withDefault, so a slow source is replaced by an empty or null value after one
 * second instead of holding back combineLatest. Briefcase entries drive hiding: matching content
 * and ads are marked hidden on the items themselves, and the static filterHidden drops hidden,
 * not-yet-scheduled or incomplete items. loadNewer, loadOlder and updateItems ask the backing
 * datasets for more items, and loadNewer also emits on contentUpdates, the subject that agregate
 * hands to the recent-attendee source.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.attendee.StoryEntry;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.quickpoll.PollDataUtils;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func5;
import rx.functions.Functions;
import rx.internal.util.UtilityFunctions;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

@AppStageScope
public class TimeLineAgregator {
    /**
     * Page size for a timeline fetch, used by loadOlder and by updateItems when only one bound is
     * given.
     */
    public static final int DEF_TIMELINE_ITEMS_LIMIT = 50;

    public final AppConfigsProvider configProvider;
    public final TimelineReactiveDataset timelineReactiveDataset;
    public final TimeLineCustomItemsProvider mCustomItemsProvider;
    public final ObjectMapper mMapper;
    public final BriefcaseHelper mBriefcaseHelper;
    public final LocalTimelineManager mLocalTimelineManager;
    public final TimelinePollsReactiveDataset mPollsReactiveDataset;
    public final SponsorAdsReactiveDataset mSponsorAdsReactiveDataset;
    public final RecentAttendeeAgregator recentAttendeeAgregator;

    /**
     * Signal passed to recentAttendeeAgregator.recentItems in agregate; loadNewer emits null on it
     * at each subscription, so only the fact of an emission matters, not its value.
     */
    public final PublishSubject<Object> contentUpdates = PublishSubject.create();

    public TimeLineAgregator(final AppConfigsProvider configProvider,
                             final TimelineReactiveDataset timelineReactiveDataset,
                             final TimeLineCustomItemsProvider customItemsProvider,
                             final ObjectMapper mapper,
                             final BriefcaseHelper briefcaseHelper,
                             final LocalTimelineManager localTimelineManager,
                             final TimelinePollsReactiveDataset pollsReactiveDataset,
                             final SponsorAdsReactiveDataset sponsorAdsReactiveDataset,
                             final RecentAttendeeAgregator recentAttendeeAgregator) {
        this.configProvider = configProvider;
        this.timelineReactiveDataset = timelineReactiveDataset;
        this.mCustomItemsProvider = customItemsProvider;
        this.mMapper = mapper;
        this.mBriefcaseHelper = briefcaseHelper;
        this.mLocalTimelineManager = localTimelineManager;
        this.mPollsReactiveDataset = pollsReactiveDataset;
        this.mSponsorAdsReactiveDataset = sponsorAdsReactiveDataset;
        this.recentAttendeeAgregator = recentAttendeeAgregator;
    }

    /**
     * Drops a photo group whose entry list is null or empty so the merged timeline never holds an
     * empty group; every other item type passes.
     */
    public static Func1<AbstractTimeLineContentItem, Boolean> emptyTimelineContentFilter = (item) -> {
        if (item instanceof TimeLineDisplayGroup) {
            TimeLineDisplayGroup group = (TimeLineDisplayGroup) item;
            if (group.entry == null || group.entry.isEmpty()) {
                return false;
            }
        }

        return true;
    };

    /**
     * Walks the list once and keeps items by type-specific rules, preserving input order; a null
     * Hidden counts as visible through isVisible. The input objects are changed in place: a photo
     * group's entry list is replaced by its visible photos and polls get their vote time
     * rewritten, even though a new outer list is returned. briefcaseMap must be non-null whenever
     * the list holds a poll.
     */
    public static List<TimeLineItem> filterHidden(final List<? extends TimeLineItem> timeline,
                                                  final Map<String, Object> briefcaseMap) {
        final List<TimeLineItem> filtered = new ArrayList<>(timeline.size());

        for (TimeLineItem item : timeline) {

            if (item instanceof TimeLinePost) {
                if (isVisible(((TimeLinePost) item).entry.hidden)) {
                    filtered.add(item);
                }
            } else if (item instanceof TimeLineDisplayGroup) {
                TimeLineDisplayGroup group = (TimeLineDisplayGroup) item;

                // A group of two photos with one hidden ends up holding just the visible one; a
                // group whose photos are all hidden is left out entirely.
                final List<TimeLinePhoto> filteredPhotos = new ArrayList<>(group.entry.size());
                for (TimeLinePhoto photo : group.entry) {
                    if (isVisible(photo.entry.hidden)) {
                        filteredPhotos.add(photo);
                    }
                }

                if (filteredPhotos.size() > 0) {
                    group.entry = filteredPhotos;
                    filtered.add(group);
                }
            } else if (item instanceof QuickPollTimeLineItem) {
                QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem) item;
                // The vote time is restored from the briefcase before the visibility check, so a
                // kept poll carries it.
                fixVoteTimeIfPoll(pollItem, briefcaseMap);

                if (PollDataUtils.nonHidden.call(pollItem)) {
                    filtered.add(item);
                }
            } else if (item instanceof Advertisement) {
                final Advertisement ad = (Advertisement) item;

                // An ad is hidden when it is a session ad whose session was not resolved in
                // sponsoredAds, when its scheduled time is still in the future, or when its Hidden
                // status is set; ad.hidden() is dereferenced, so every ad needs a non-null Hidden.
                // Example: an ad scheduled one hour ahead is dropped now and kept on a later pass
                // once the clock passes that time.
                final boolean hide = ("ads.session".equals(ad.type()) && ad.attrs().getSession() == null)
                        || (ad.isScheduled() && System.currentTimeMillis() < ad.scheduledAt().time().getTime())
                        || (ad.hidden().status() || !isVisible(ad.hidden()));

                if (!hide) {
                    filtered.add(item);
                }
            } else if (item instanceof LikeStory || item instanceof ReplyStory) {
                StoryEntry entry = ((AbstractStory) item).entry();

                // A like or reply is kept only when the story target is visible and the liked or
                // replied object exists and is visible too.
                TimelineDetails.LikeOrReply likeOrReply = entry.object();
                if (isVisible(entry.target().hidden) && likeOrReply != null && isVisible(likeOrReply.hidden)) {
                    filtered.add(item);
                }
            } else {
                // Any other item type is kept unchanged.
                filtered.add(item);
            }
        }

        return filtered;
    }

    /**
     * Copies a vote timestamp stored under "showCongratsFor:" plus the poll id, e.g.
     * showCongratsFor:42 for poll 42, onto the poll entry; a null item or an absent key changes
     * nothing, and a stored value that is not a Long fails the cast.
     */
    public static void fixVoteTimeIfPoll(
            final QuickPollTimeLineItem item, final Map<String, Object> briefcase) {
        if (item != null) {
            final Object votedAt = briefcase.get("showCongratsFor:" + item.entry.id);
            if (votedAt != null) {
                item.entry.votedAt = (Long) votedAt;
            }
        }
    }

    /**
     * Returns value and ignores tick; withDefault uses it to turn a timer tick into the default
     * value.
     */
    public static Object keepFirst(final Object value, final Long tick) {
        return value;
    }

    /**
     * Shares one subscription to from through publish, starts a one-second timer that emits def,
     * and stops the timer as soon as from emits, while every value of from is merged through. If
     * from first emits at 300 ms, def never appears; if it first emits at 2 s, subscribers get def
     * at 1 s and then the real values.
     */
    private <T> Observable<T> withDefault(Observable<T> from, T def) {
        return from
                .publish(v -> {
                    Observable<T> defaultTimeout = Observable.timer(1, TimeUnit.SECONDS)
                            .map(tick -> (T) keepFirst(def, tick));

                    return defaultTimeout
                            .takeUntil(v)
                            .mergeWith(v);
                });
    }

    /**
     * Recombines the five sources whenever any of them emits, once all have emitted at least once,
     * and emits a fresh list sorted by timestamp, newest first. The withDefault wrappers and the
     * leading empty list in sponsoredAds let the first list arrive within about one second even
     * when a source is slow.
     */
    public Observable<List<TimeLineItem>> agregate() {
        Observable<RecentAttendeeItem> recentAttendee = recentAttendeeAgregator.recentItems(contentUpdates);
        Observable<List<TimeLineItem>> customItemUpdates = mCustomItemsProvider.customItemUpdates();

        // Ids of content hidden through ContentHideBriefcase entries, recomputed for every
        // briefcase emission.
        final Observable<Set<String>> excludeIdsObservale = mBriefcaseHelper.getBriefcaseObservable()
                .flatMap(list -> Observable.from(list)
                        .ofType(ContentHideBriefcase.class)
                        .map(i -> i.attrs().contentId())
                        .toList()
                        .map(HashSet::new));

        // Each time the local timeline or the hidden-id set changes, matching items are marked
        // hidden in place; they are not removed from the list here.
        final Observable<List<AbstractTimeLineContentItem>> timelineDataset =
                Observable.combineLatest(mLocalTimelineManager.timeline(), excludeIdsObservale, TimeLineAgregator::hideMatchingContent);

        final Observable<List<Advertisement>> adsWithSessions = sponsoredAds();

        final Observable<List<AbstractTimeLineContentItem>> timelineDataset_ = withDefault(timelineDataset, Collections.emptyList());
        // The default here is null, which the combiner below treats as no card.
        final Observable<RecentAttendeeItem> recentAttendee_ = withDefault(recentAttendee, null);
        final Observable<List<TimeLineItem>> customItemUpdates_ = withDefault(customItemUpdates, Collections.emptyList());
        final Observable<List<QuickPollTimeLineItem>> mPollsReactiveDatasetUpdates_ = withDefault(mPollsReactiveDataset.getUpdates(), Collections.emptyList());


        // The combiner returns one Observable per combination, which toSortedList completes into a
        // single list; flatMap with identity flattens it into the output stream.
        final Observable<List<TimeLineItem>> placesUpdates = Observable.combineLatest(
                Arrays.asList(timelineDataset_, recentAttendee_, customItemUpdates_, adsWithSessions, mPollsReactiveDatasetUpdates_),
                Functions.fromFunc(
                        (Func5<List<AbstractTimeLineContentItem>, RecentAttendeeItem, List<TimeLineItem>, List<Advertisement>, List<QuickPollTimeLineItem>, Observable<List<TimeLineItem>>>)
                                (timeline, recentItem, customItems, sponsoredAds, polls) -> {
                            Observable<AbstractTimeLineContentItem> emptyFiltered = Observable.from(timeline)
                                    .filter(emptyTimelineContentFilter);

                            Observable<QuickPollTimeLineItem> pollItemObservable = Observable.from(polls);

                            // The card is added only when it exists and has at least one top
                            // recent attendee.
                            Observable<RecentAttendeeItem> recentObservable = (recentItem != null && recentItem.topRecents().size() > 0) ? Observable.just(recentItem) : Observable.empty();
                            Observable<Advertisement> sponsorAdsObservable = Observable.from(sponsoredAds);
                            Observable<TimeLineItem> customItemsObeservable = Observable.from(customItems);

                            return Observable.<TimeLineItem>merge(Observable.from((Observable<? extends TimeLineItem>[]) new Observable[]{emptyFiltered, pollItemObservable, recentObservable, sponsorAdsObservable, customItemsObeservable}))
                                    .toSortedList((item1, item2) -> {
                                        // Arguments are reversed to sort descending: an item with
                                        // timestamp 200 comes before one with 100. Every merged
                                        // item needs a non-null timestamp.
                                        return item2.getTimeStamp().compareTo(item1.getTimeStamp());
                                    });
                        }))
                .flatMap(UtilityFunctions.identity());

        return placesUpdates;
    }

    /**
     * Defers all work to subscription time, so each subscription signals contentUpdates and starts
     * fresh updates of the timeline, ads and polls on the io scheduler. zip waits for one result
     * from each; ad or poll failures become null through onErrorReturn so they do not fail the
     * call, while a timeline update error still propagates.
     */
    public Observable<List<AbstractTimeLineContentItem>> loadNewer(String id) {
        return Observable.defer((Func0<Observable<List<AbstractTimeLineContentItem>>>) () -> {

                    contentUpdates.onNext(null);
                    Observable<List<AbstractTimeLineContentItem>> timelineDatasetUpdate = timelineReactiveDataset.update(null, id, -1);
                    Observable<List<Advertisement>> sponsorAdsDatasetUpdate = mSponsorAdsReactiveDataset.update().onErrorReturn(TimeLineAgregator::nullOnError);
                    Observable<List<QuickPollTimeLineItem>> pollsDatasetUpdate = mPollsReactiveDataset.update().onErrorReturn(TimeLineAgregator::nullOnErrorFallback);

                    return Observable.zip(timelineDatasetUpdate, sponsorAdsDatasetUpdate, pollsDatasetUpdate,
                            (timeline, ads, polls) -> keepFirstList(timeline, ads, polls));

                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * The limit is -1 only when both bounds are given, otherwise DEF_TIMELINE_ITEMS_LIMIT; e.g.
     * older "a" with newer null asks for 50 items.
     */
    public void updateItems(String older, String newer) {
        final int limit = older == null || newer == null ? DEF_TIMELINE_ITEMS_LIMIT : -1;
        timelineReactiveDataset.update(older, newer, limit);
    }

    /**
     * Asks for up to DEF_TIMELINE_ITEMS_LIMIT items before id, with no newer bound.
     */
    public Observable<List<AbstractTimeLineContentItem>> loadOlder(String id) {
        return timelineReactiveDataset.update(id, null, DEF_TIMELINE_ITEMS_LIMIT);
    }

    /**
     * Emits an empty list first so agregate can start without waiting, then re-emits the enriched
     * ad list whenever the config lookups, the ad dataset or the hidden-ad set changes. Each ad is
     * rebuilt with its resolved target, gets its session if it is a session ad, and is marked
     * hidden when its id is in the briefcase set.
     */
    public Observable<List<Advertisement>> sponsoredAds() {

        // The config stream is published once and feeds two lookups; each switchMap yields one map
        // per config when its toMap completes, and zip pairs the targets map with the sessions map
        // built from the same config.
        final Observable<Pair<Map<String, Identifiable>, Map<String, Session>>> sessionsFlattenedbyFeaturesObservable =
                configProvider.appStageConfigUpdates()
                        .observeOn(Schedulers.io())
                        .publish((Observable<AppStageConfig> configStream) -> {
                            final Observable<Map<String, Identifiable>> targetsUpdates = configStream
                                    .switchMap((config) -> {
                                        final List<SponsorsFeature> sponsorFeatures = config.data().getFeaturesByClass(SponsorsFeature.class);
                                        final List<ExhibitorsFeature> exhibitorFeatures = config.data().getFeaturesByClass(ExhibitorsFeature.class);
                                        final List<SpeakersFeature> speakerFeatures = config.data().getFeaturesByClass(SpeakersFeature.class);

                                        final Observable<? extends Identifiable> sponsorGroupObservable = Observable.from(sponsorFeatures)
                                                .flatMapIterable(i -> Utils.emptyIfNull(i.getItems()));
                                        final Observable<? extends Identifiable> exhibitorsGroupObservable = Observable.from(exhibitorFeatures)
                                                .flatMapIterable(i -> Utils.emptyIfNull(i.getItems()));
                                        final Observable<? extends Identifiable> speakersObservable = Observable.from(speakerFeatures)
                                                .flatMapIterable(i -> Utils.emptyIfNull(i.getItems()));

                                        // toMap keeps the last item per id, so an id shared by a
                                        // sponsor and a speaker maps to the speaker item.
                                        return Observable.concat(sponsorGroupObservable, exhibitorsGroupObservable, speakersObservable)
                                                .toMap(i -> i.getId());
                                    });

                            final Observable<Map<String, Session>> sessionItems = configStream
                                    .switchMap((config) -> {
                                        final List<ScheduleFeature> features = config.data().getFeaturesByClass(ScheduleFeature.class);
                                        // Only non-personalized schedules contribute; the sessions
                                        // of all their days are flattened into one map keyed by
                                        // session id.
                                        return Observable.from(features)
                                                .filter(i -> !i.isPersonalized())
                                                .flatMapIterable(ScheduleFeature::days)
                                                .flatMapIterable(Day::sessions)
                                                .toMap(Session::id);
                                    });

                            return Observable.zip(targetsUpdates, sessionItems, Pair::create);
                        });


        // Collects the targetId of each AdsHideBriefcase entry; the loop below checks each ad's
        // own id against this set.
        final Observable<Set<String>> excludedAdsIdsObservale = mBriefcaseHelper.getBriefcaseObservable()
                .flatMap(list -> Observable.from(list)
                        .ofType(AdsHideBriefcase.class)
                        .map(i -> i.attrs().targetId())
                        .toList()
                        .map(HashSet::new));

        return Observable.just(Collections.<Advertisement>emptyList()).concatWith(Observable.combineLatest(
                sessionsFlattenedbyFeaturesObservable,
                mSponsorAdsReactiveDataset.getUpdates(),
                excludedAdsIdsObservale,
                (sessionsFlattenedbyFeaturesObservable_, adsUpdates_, excludedAdsIds) -> {

                    final Map<String, Identifiable> targetsMap = sessionsFlattenedbyFeaturesObservable_.first;
                    final Map<String, Session> sessionsMap = sessionsFlattenedbyFeaturesObservable_.second;

                    // The dataset's list is updated in place with set and then returned, so it
                    // must be mutable and the same list object is emitted again.
                    for (int i = 0; i < adsUpdates_.size(); i++) {
                        final Advertisement ads = adsUpdates_.get(i);
                        final Advertisement.Builder builder = ads.toBuilder();

                        // A target found by the ad's targetId must be an AdsTarget or the cast
                        // throws; when none is found, the ad's default target node is parsed
                        // instead, and a parse failure leaves the target null.
                        final AdsTarget foundTarget = (AdsTarget) targetsMap.get(ads.targetId());
                        final JsonNode defaultEntity = ads.entities().defaultTargetNode();

                        AdsTarget adsTarget = foundTarget;

                        if (adsTarget == null) {
                            try {
                                adsTarget = mMapper.treeToValue(defaultEntity, AdsTarget.class);
                            } catch (Exception ignored) {
                                // the target stays null when the default node can't be read
                            }
                        }

                        builder.entities(Advertisement.Entities.create(defaultEntity, adsTarget));

                        // The resolved session is written into ads.attrs(); an unknown sessionId
                        // leaves it null, which makes filterHidden drop the ad.
                        if (ads.type().equals("ads.session")) {
                            ads.attrs().setSession(sessionsMap.get(ads.attrs().sessionId()));
                        }

                        if (excludedAdsIds.contains(ads.id())) {
                            builder.hidden(ads.hidden().withStatus(true));
                        }

                        adsUpdates_.set(i, builder.build());
                    }

                    return adsUpdates_;
                }));
    }

    /**
     * Marks as hidden, in place, each matching item and returns the same list; an empty set leaves
     * the list untouched. Photo groups are checked photo by photo against the photo id, other
     * items against their content id, and a matched item needs a non-null Hidden.
     */
    public static List hideMatchingContent(final List content, final Set excludedIds) {
        if (!excludedIds.isEmpty()) {
            for (AbstractTimeLineContentItem item : (List<AbstractTimeLineContentItem>) content) {
                if (item instanceof TimeLineDisplayGroup) {
                    TimeLineDisplayGroup group = (TimeLineDisplayGroup) item;
                    for (TimeLinePhoto photo : group.entry) {
                        if (excludedIds.contains(photo.id)) {
                            photo.entry.hidden = photo.entry.hidden.withStatus(true);
                        }
                    }
                } else if (excludedIds.contains(item.getContent().id)) {
                    item.getContent().hidden = item.getContent().hidden.withStatus(true);
                }
            }
        }

        return content;
    }

    /**
     * A missing Hidden means visible; otherwise the item is visible when its status is false.
     */
    public static Boolean isVisible(Hidden hidden) {
        return hidden == null || !hidden.status();
    }

    /**
     * Maps any ad-update error to null so the zip in loadNewer still emits.
     */
    public static List nullOnError(Throwable err) {
        return null;
    }

    /**
     * Maps any poll-update error to null for the same zip.
     */
    public static List nullOnErrorFallback(Throwable fallbackErr) {
        return null;
    }

    /**
     * Zip combiner for loadNewer: the result is the timeline list alone, and the ad and poll
     * results are ignored.
     */
    public static List keepFirstList(List timeline, List ads, List polls) {
        return timeline;
    }
}
