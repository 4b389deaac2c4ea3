package com.brivivel.android.app.model.briefcase;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.bookmarks.FavoriteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An entry of the user's briefcase, kept on the server and on the device: a bookmark, a note, a
 * rating, or a mark that something was read, cleared or hidden. Entries are merged by id, the
 * newer timestamp winning; an entry with no rev yet has not been uploaded. A removed entry stays,
 * hidden. The "type" property picks the class; an unknown type is kept as an UnknownBriefcase.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = UnknownBriefcase.class)
@JsonSubTypes({
        // These names are the values of "type" as stored and sent. Renaming a constant makes
        // existing entries of that kind fall back to UnknownBriefcase. Since "type" stays visible,
        // it also reaches the builder's type(...).
        @JsonSubTypes.Type(name = NoteBriefcase.NOTE, value = NoteBriefcase.class),
        @JsonSubTypes.Type(name = ScheduleBriefcase.SCHEDULE, value = ScheduleBriefcase.class),
        @JsonSubTypes.Type(name = FavoriteBriefcase.FAVORITE, value = FavoriteBriefcase.class),
        @JsonSubTypes.Type(name = RatingBriefcase.RATING, value = RatingBriefcase.class),
        @JsonSubTypes.Type(name = NotificationClearBriefcase.NOTIFICATION_CLEAR, value = NotificationClearBriefcase.class),
        @JsonSubTypes.Type(name = NotificationReadBriefcase.NOTIFICATION_READ, value = NotificationReadBriefcase.class),
        @JsonSubTypes.Type(name = AdsHideBriefcase.ADS_HIDE, value = AdsHideBriefcase.class),
        @JsonSubTypes.Type(name = ContentHideBriefcase.CONTENT_HIDE, value = ContentHideBriefcase.class)
})
public abstract class Briefcase {

    public abstract String id();

    @Nullable
    public abstract String rev();

    public abstract String type();

    /**
     * When the entry was last changed, in milliseconds.
     */
    public abstract long timestamp();

    @Nullable
    public abstract Hidden hidden();

    /**
     * Id of the event the entry belongs to, if any.
     */
    @Nullable
    public abstract String event();

    // Raw here because each kind narrows it to its own builder.
    @SuppressWarnings("rawtypes")
    public abstract Builder toBuilder();

    // Derived, so it is left out of JSON. A null hidden counts as shown.
    @JsonIgnore
    public boolean isBriefcaseHidden() {
        return hidden() != null && hidden().status();
    }

    public String getEventId() {
        return event();
    }

    /**
     * Sets what every new entry starts with: no rev (not uploaded yet), the current time, and
     * shown when visible is set (the bookmark is added), hidden otherwise (it is removed).
     */
    public static void initialize(Builder<?, ?> builder, boolean visible) {
        builder.rev("");
        // A fresh timestamp lets this entry win the merge over an older one with the same id.
        builder.timestamp(System.currentTimeMillis());
        // The hidden status is the inverse of visible.
        builder.hidden(Hidden.create(!visible, null, null));
    }

    /**
     * Setters shared by the builders of every kind of entry; B is the builder, T what it builds.
     */
    public interface Builder<B extends Builder<B, T>, T extends Briefcase> {

        /**
         * These names fix the JSON keys every builder reads.
         */
        @JsonProperty("id")
        B id(String id);

        @JsonProperty("rev")
        B rev(@Nullable String rev);

        @JsonProperty("type")
        B type(String type);

        @JsonProperty("timestamp")
        B timestamp(long timestamp);

        @JsonProperty("hidden")
        B hidden(@Nullable Hidden hidden);

        @JsonProperty("event")
        B event(@Nullable String event);

        T build();
    }
}
