/*
 * Builds one analytics event for each user action. Each report method starts from properties(),
 * then adds its own fields and passes the map, with a collection name, to report. properties()
 * extends the app id from the base class with this helper's event id, the stored profile id, and
 * the attendee id inside an event only. It makes a new map and reads the persister on every call.
 * So events never share a map and always carry the current sign-in. The recommendation events
 * build their five common fields through recommendation().
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import java.util.Map;

/**
 * Analytics of one app stage (the app itself, or one of its events when eventId is set). Every
 * event carries the app and event ids and the signed-in profile and attendee, read from the
 * stage persister when the event is made.
 */
public class KeenHelper extends BaseKeenHelper {

    /**
     * Null for the app-level stage. It is still put into every event, as null, but it also stops
     * the attendee id from being looked up.
     */
    public final String eventId;
    public final Persister persister;

    public KeenHelper(@AppId String appId, @EventId String eventId, Persister persister) {
        super(appId);
        this.eventId = eventId;
        this.persister = persister;
    }

    @Override
    public Map<String, Object> properties() {
        Map<String, Object> properties = super.properties();
        properties.put("eventId", eventId);
        // Loaded on every event rather than cached, so after a sign-in or sign-out the next event
        // already carries the new profile id.
        properties.put("profileId", persister.load(StorageKeys.PROFILE_ID));
        if (eventId != null) {
            properties.put("attendeeId", persister.load(StorageKeys.ATTENDEE_ID));
        }
        return properties;
    }

    public void reportInstall() {
        report("install", properties());
    }

    /**
     * The eventId parameter is the event being opened and hides the field. The helper's own event
     * id still goes in through properties() under "eventId", while this one goes under
     * "openedEventId".
     */
    public void reportOpenEvent(String eventId, boolean fromShortcut) {
        Map<String, Object> event = properties();
        event.put("openedEventId", eventId);
        event.put("shortcut", fromShortcut);
        report("open_event", event);
    }

    public void reportOpenEventProfile(String eventId) {
        Map<String, Object> event = properties();
        event.put("openedEventId", eventId);
        report("open_event_profile", event);
    }

    /**
     * As in reportOpenEvent, the parameter is the event being checked out and is stored apart from
     * the helper's own "eventId".
     */
    public void reportCheckout(String eventId) {
        Map<String, Object> event = properties();
        event.put("checkoutEventId", eventId);
        report("checkout", event);
    }

    public void reportViewTimeline() {
        report("view_timeline", properties());
    }

    public void reportViewActivityScreenOf(String attendeeId) {
        Map<String, Object> event = properties();
        event.put("ownerId", attendeeId);
        report("view_activity", event);
    }

    public void reportViewContentScreenOf(String ownerId, String contentId) {
        Map<String, Object> event = properties();
        event.put("ownerId", ownerId);
        event.put("contentId", contentId);
        report("view_content", event);
    }

    /**
     * A detail screen of an object: its feature, type and id, and where it was opened from
     * (sourceId of sourceType, e.g. the ad or session it was tapped in; no source id for a search).
     */
    public void reportObjectDetails(String featureId, String type, String id,
                                    String sourceId, String sourceType) {
        Map<String, Object> event = properties();
        event.put("featureId", featureId);
        event.put("objectType", type);
        event.put("objectId", id);
        // Put even when null, for example for a search with no source, so every object_details
        // event has the same keys.
        event.put("sourceId", sourceId);
        event.put("sourceType", sourceType);
        report("object_details", event);
    }

    /**
     * Polls seen in the timeline are reported with sourceType "timeline" and no source id; other
     * screens call the three-argument form with their own source.
     */
    public void reportViewQuickPoll(QuickPollEntry poll) {
        reportViewQuickPoll(poll, "timeline", null);
    }

    public void reportViewQuickPoll(QuickPollEntry poll, String sourceType, String sourceId) {
        Map<String, Object> event = properties();
        event.put("pollId", poll.id);
        event.put("sourceType", sourceType);
        event.put("sourceId", sourceId);
        report("view_quick_poll", event);
    }

    public void reportAdsView(Advertisement advertisement) {
        Map<String, Object> event = properties();
        event.put("adId", advertisement.id());
        report("ad_view", event);
    }

    public void reportAdsAction(Advertisement advertisement) {
        Map<String, Object> event = properties();
        event.put("adId", advertisement.id());
        report("ad_action", event);
    }

    public void reportFileView(String fileId) {
        Map<String, Object> event = properties();
        event.put("fileId", fileId);
        report("file_view", event);
    }

    /**
     * Boxed into the map as an Integer, alongside the favourited object's id.
     */
    public void reportFavorite(String id, int reminderMinutes) {
        Map<String, Object> event = properties();
        event.put("objectId", id);
        event.put("reminderMinutes", reminderMinutes);
        report("favorite", event);
    }

    public void reportAppSearch(String query) {
        Map<String, Object> event = properties();
        event.put("query", query);
        report("app_search", event);
    }

    public void reportFeatureSearch(String query, String featureId) {
        Map<String, Object> event = properties();
        event.put("query", query);
        event.put("featureId", featureId);
        report("feature_search", event);
    }

    public void reportAttendeeSearch(String query) {
        Map<String, Object> event = properties();
        event.put("query", query);
        report("attendee_search", event);
    }

    public void reportTagSearch(String tagId) {
        Map<String, Object> event = properties();
        event.put("tagId", tagId);
        report("tag_search", event);
    }

    public void reportRecommendationsView(String recommendationType, String sourceId,
                                          String objectType, String objectId, String featureId) {
        report("recommendations_view",
                recommendation(recommendationType, sourceId, objectType, objectId, featureId));
    }

    public void reportRecommendationsClick(String recommendationType, String sourceId,
                                           String objectType, String objectId, String featureId) {
        report("recommendations_click",
                recommendation(recommendationType, sourceId, objectType, objectId, featureId));
    }

    /**
     * objectId comes before objectType in this signature, unlike the view and click reports. The
     * call below passes both by name in recommendation's order, so the stored keys match the other
     * recommendation events.
     */
    public void reportRecommendationsDiscard(String recommendationType, String sourceId,
                                             String objectId, String objectType, String featureId,
                                             String reason) {
        Map<String, Object> event =
                recommendation(recommendationType, sourceId, objectType, objectId, featureId);
        event.put("reason", reason);
        report("recommendations_discard", event);
    }

    public void reportRecommendationsEnable(String recommendationType) {
        Map<String, Object> event = properties();
        event.put("recommendationType", recommendationType);
        report("recommendations_enable", event);
    }

    /**
     * Here reason is the first parameter, while in reportRecommendationsDiscard it is the last.
     */
    public void reportRecommendationsDisable(String reason, String recommendationType) {
        Map<String, Object> event = properties();
        event.put("recommendationType", recommendationType);
        event.put("reason", reason);
        report("recommendations_disable", event);
    }

    /**
     * The five fields shared by view, click and discard; callers add any extra key, such as
     * discard's reason, before passing the map to report.
     */
    private Map<String, Object> recommendation(String recommendationType, String sourceId,
                                               String objectType, String objectId,
                                               String featureId) {
        Map<String, Object> event = properties();
        event.put("recommendationType", recommendationType);
        event.put("sourceId", sourceId);
        event.put("objectType", objectType);
        event.put("objectId", objectId);
        event.put("featureId", featureId);
        return event;
    }
}
