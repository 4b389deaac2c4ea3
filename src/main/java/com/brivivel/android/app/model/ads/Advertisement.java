/*
 * Describes an advertisement shown as a timeline entry: its type string, identifiers, display
 * attributes, linked entities, optional schedule and move-to-top dates. Jackson builds the nested
 * values AdAttrs, Entities, ScheduledAt and MoveToTop through their @JsonCreator create() methods.
 * The outer value is assembled through a Builder obtained from buidler() or toBuilder(). As a
 * TimeLineItem it supplies its id, an entry type chosen from the type string, and a timestamp that
 * moves forward once a move-to-top date has passed.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class Advertisement implements TimeLineItem {

    /**
     * Known values of type(); only TYPE_GALLERY and TYPE_SESSION get their own timeline entry
     * type, and every other string falls to the simple one.
     */
    static public final String TYPE_APP = "ads.app";
    static public final String TYPE_BANNER = "ads.banner";
    static public final String TYPE_DOCUMENT = "ads.document";
    static public final String TYPE_GALLERY = "ads.gallery";
    static public final String TYPE_ECOMMERCE = "ads.ecommerce";
    static public final String TYPE_SESSION = "ads.session";

    abstract public String type();
    abstract public String id();
    abstract public String rev();

    @JsonProperty("target") abstract public String targetId();
    abstract public AdAttrs attrs();
    abstract public Hidden hidden();
    abstract public Date createdAt();
    abstract public Entities entities();
    abstract public ScheduledAt scheduledAt();
    abstract public Publish publish();
    abstract public MoveToTop moveTop();
    /**
     * True for any publish value other than Publish.now, that is for Publish.scheduled.
     */
    public boolean isScheduled() {
        return publish() != Publish.now;
    }
    abstract public int targetPlaceholderIcon();

    public enum Publish {now, scheduled}

    abstract public static class Entities {

        /**
         * Raw JSON tree of the "target" key, kept unparsed, while "real-target" is bound to a
         * typed AdsTarget.
         */
        @JsonProperty("target") abstract public JsonNode defaultTargetNode();
        @JsonProperty("real-target") abstract public AdsTarget target();

        public static @JsonCreator
        Entities create(@JsonProperty("target") JsonNode defaultTargetNode,
                        @JsonProperty("real-target") AdsTarget target) {
            return new AutoValue_Advertisement_Entities(target, defaultTargetNode);
        }
    }

    abstract public static class AdAttrs {

        public abstract String url();
        public abstract String fileurl();
        public abstract String caption();
        public abstract String button();
        public abstract Image image();
        public abstract List<Image> images();
        public abstract String googlePlay();

        @JsonProperty("session") public abstract String sessionId();

        /**
         * Not set by create(); it stays null until setSession() is called, and unlike the abstract
         * properties it can change after construction.
         */
        public Session session;

        public void setSession(Session session) {
            this.session = session;
        }

        public Session getSession() {
            return session;
        }

        public static @JsonCreator
        AdAttrs create(@JsonProperty("url") String url,
                       @JsonProperty("fileurl") String fileurl,
                       @JsonProperty("caption") String caption,
                       @JsonProperty("button") String button,
                       @JsonProperty("image") Image image,
                       @JsonProperty("images") List<Image> images,
                       @JsonProperty("googlePlay") String googlePlay,
                       @JsonProperty("session") String sessionId) {
            return new AutoValue_Advertisement_AdAttrs(url, fileurl,
                    caption, button, image, images, googlePlay, sessionId);
        }

    }

    public static abstract class ScheduledAt {
        public abstract String timezone();
        @JsonProperty("iso8601") public abstract Date time();

        public static @JsonCreator ScheduledAt create(
                @JsonProperty("timezone") String timezone,
                @JsonProperty("iso8601") Date date) {
            return new AutoValue_Advertisement_ScheduledAt(timezone, date);
        }
    }

    abstract public static class MoveToTop {

        @JsonCreator static public MoveToTop create(@JsonProperty("at") List<Date> moveToTopAt) {
            return new AutoValue_Advertisement_MoveToTop(moveToTopAt);
        }

        @JsonProperty("at") abstract public List<Date> dates();
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public EntryType getTimeLineType() {
        // For example "ads.gallery" gives SPONSOR_ADS_GALLERY, while "ads.banner" or any unknown
        // string gives SPONSOR_ADS_SIMPLE.
        switch (type()) {
            case TYPE_GALLERY:
                return EntryType.SPONSOR_ADS_GALLERY;
            case TYPE_SESSION:
                return EntryType.SPONSOR_ADS_SESSION;
            default:
                return EntryType.SPONSOR_ADS_SIMPLE;
        }
    }

    // Latest of the creation (or scheduled) time and any move-to-top dates already passed.
    @Override
    public Date getTimeStamp() {
        Date timeStampDate = createdAt();
        // A scheduled ad takes its base time from scheduledAt() instead of createdAt().
        if (isScheduled()) {
            timeStampDate = scheduledAt().time();
        }

        long currentTimeMillis = System.currentTimeMillis();
        List<Date> moveToTopDates = new ArrayList<>();
        // When no move-to-top dates can be read, the empty list passed to Utils.nullSafe as the
        // fallback leaves only the base time.
        for (Date date : Utils.nullSafe(() -> moveTop().dates(), Collections.<Date>emptyList())) {
            // Only dates already in the past count. For example, for an ad created at 10:00 with
            // move-to-top dates 12:00 and 18:00, at 15:00 the list becomes [12:00, 10:00] and the
            // timestamp is 12:00; after 18:00 it becomes 18:00.
            if (date.getTime() < currentTimeMillis) {
                moveToTopDates.add(date);
            }
        }
        // Adding the base time keeps the list non-empty, which Collections.max requires.
        moveToTopDates.add(timeStampDate);

        return Collections.max(moveToTopDates);
    }

    abstract public Builder toBuilder();

    /**
     * Returns a fresh, empty Builder; every required property must be set before build().
     */
    static public Builder buidler() {
        return new $AutoValue_Advertisement.Builder();
    }

    /**
     * Configures the module with Publish.now and -1 as the defaults for publish and
     * targetPlaceholderIcon.
     */
    static public com.fasterxml.jackson.databind.Module jacksonModule() {
        return new AutoValue_Advertisement.JacksonModule()
                .setDefaultPublish(Publish.now)
                .setDefaultTargetPlaceholderIcon(-1);
    }

    public abstract static class Builder {

        abstract public Builder type(String type);
        abstract public Builder id(String id);
        abstract public Builder rev(String rev);
        abstract public Builder targetId(String targetId);
        abstract public Builder attrs(AdAttrs attrs);
        abstract public Builder hidden(Hidden hidden);
        abstract public Builder createdAt(Date createdAt);
        abstract public Builder entities(Entities entities);
        abstract public Builder scheduledAt(ScheduledAt scheduledAt);
        abstract public Builder publish(Publish publish);
        abstract public Builder moveTop(MoveToTop moveTop);
        abstract public Builder targetPlaceholderIcon(int icon);

        abstract public Advertisement build();
    }

}
