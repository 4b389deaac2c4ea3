/*
 * AutoValue value for a schedule session, read from JSON through the Jackson module or built with
 * the builder. Each session holds one Settings value with a zone, a feature id and name, Track
 * objects and two flags. getFeatureId and getTrackList read from that value, while track() holds
 * plain id strings. To give a session different settings, copy it with
 * toBuilder().settings(...).build(). The other accessors map the session onto its interfaces:
 * title as title, location as subtitle, and null for subsubtitle and icon URL.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * A session of a schedule: its time, place, tracks, speakers and files.
 */
@AutoValue
public abstract class Session implements HasPriority, Bookmarkable, Parcelable, SearchableItem, AdsTarget, GuideItem, Identifiable {

    public static Builder builder() {
        return new $$AutoValue_Session.Builder();
    }

    /**
     * Settings are filled in by the schedule feature after parsing; until then a session has UTC
     * settings with no feature and no tracks.
     */
    public static Module jacksonModule() {
        // Besides settings, a missing track, speakers or files becomes an empty list, and a
        // missing location or description an empty string. startTime, endTime, title, type and id
        // get no default here.
        return new $AutoValue_Session.JacksonModule()
                .setDefaultTrack(Collections.<String>emptyList())
                .setDefaultSpeakers(Collections.<String>emptyList())
                .setDefaultFiles(Collections.<FileItem>emptyList())
                .setDefaultLocation("")
                .setDefaultDescription("")
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultSettings(Settings.create(ZoneId.of("UTC"), "", "",
                        Collections.<Track>emptyList(), false, false));
    }

    /**
     * LocalDateTime holds no zone of its own; the only zone a session carries is
     * settings().zoneId().
     */
    public abstract LocalDateTime startTime();

    public abstract LocalDateTime endTime();

    /**
     * Track ids as strings, separate from the Track objects in settings().trackList().
     */
    public abstract List<String> track();

    public abstract List<String> speakers();

    public abstract List<FileItem> files();

    public abstract String location();

    public abstract String title();

    public abstract String type();

    public abstract String id();

    public abstract String description();

    public abstract Map<String, Double> priority();

    public abstract Settings settings();

    public abstract Builder toBuilder();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * A session is found by title, location and description.
     */
    @Override
    public List<String> searchBy() {
        // Fixed-size list in the order title, location, description. A session parsed without a
        // location or description contributes empty strings there.
        return Arrays.asList(title(), location(), description());
    }

    @Override
    public String getTitle() {
        return title();
    }

    @Override
    public String getSubtitle() {
        return location();
    }

    @Override
    public String getSubsubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        // Read from settings rather than a session property, so it is the empty string while the
        // session holds the default Settings.
        return settings().featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public List<FileItem> getFiles() {
        return files();
    }

    /**
     * The tracks the session belongs to, as set from its schedule feature.
     */
    public List<Track> getTrackList(Context context) {
        // The context is not used. The result is the list held in settings, which is empty under
        // the default Settings.
        return settings().trackList();
    }

    /**
     * What a session takes from its schedule feature once parsed: time zone, feature id and
     * name, its tracks and the schedule flags.
     */
    @AutoValue
    public abstract static class Settings implements Parcelable {

        public static Module jacksonModule() {
            // Unlike the Session module, this one sets no defaults for any Settings property.
            return new $AutoValue_Session_Settings.JacksonModule();
        }

        public abstract ZoneId zoneId();

        public abstract String featureId();

        public abstract String featureName();

        public abstract List<Track> trackList();

        public abstract boolean multiTracks();

        public abstract boolean personalized();

        public static Settings create(ZoneId zoneId, String featureId, String featureName,
                                     List<Track> trackList, boolean multiTracks, boolean personalized) {
            // Arguments are positional, and featureId and featureName are both strings, so
            // swapping them still compiles. Keep the order: zone, id, name, tracks, multiTracks,
            // personalized.
            return new AutoValue_Session_Settings(zoneId, featureId, featureName, trackList, multiTracks,
                    personalized);
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder startTime(LocalDateTime startTime);

        public abstract Builder endTime(LocalDateTime endTime);

        public abstract Builder track(List<String> track);

        public abstract Builder speakers(List<String> speakers);

        public abstract Builder files(List<FileItem> files);

        public abstract Builder location(String location);

        public abstract Builder title(String title);

        public abstract Builder type(String type);

        public abstract Builder id(String id);

        public abstract Builder description(String description);

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Builder settings(Settings settings);

        public abstract Session build();
    }
}
