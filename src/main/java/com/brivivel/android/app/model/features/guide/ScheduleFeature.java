/*
 * Models a schedule feature: days of sessions, tracks, a settings block and registration data.
 * After parsing, postParseValidate() rebuilds each session in place with its own Settings: the
 * time zone, this feature's id and name, the multi-track and personalized flags, and its tracks,
 * which are resolved only in multi-track mode. It then sorts days by date and each day's sessions
 * by start time. Search and bookmarks work on a flattened list of all sessions, and bookmarks are
 * empty for registration schedules.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.registration.Registration;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZoneId;

public abstract class ScheduleFeature implements ParcelableFeature,
        BookmarkableFeature<Session>, HasItems<Day>, SearchableFeature<Session> {

    public static final String TYPE = "feature-schedule";

    public abstract List<Day> days();
    public abstract List<Track> tracks();
    public abstract Settings settings();
    public abstract Registration registration();

    // the "none" track always goes last, the rest by title
    public static final Comparator<Track> TRACKS_SORT_COMPARATOR = (lhs, rhs) -> {
        if (lhs.id().equals("id_none"))
            return 1;
        if (rhs.id().equals("id_none"))
            return -1;
        return (lhs.title().compareTo(rhs.title()));
    };

    /**
     * Orders sessions by start time, earliest first.
     */
    public static final Comparator<Session> SESSION_TIME_SORT_COMPARATOR = (lhs, rhs) ->
            lhs.startTime().compareTo(rhs.startTime());

    public static final Comparator<Day> DAY_DATE_SORT_COMPARATOR = (lhs, rhs) ->
            lhs.date().compareTo(rhs.date());

    public static abstract class Settings implements Parcelable {
        public abstract String timeZone();

        public abstract boolean multiTrack();

        public abstract boolean forRegistration();

        public abstract boolean isPersonalized();

        /**
         * This module sets no defaults, so missing settings keys fall back to whatever the
         * generated module starts with.
         */
        public static com.fasterxml.jackson.databind.Module jacksonModule() {
            return new $AutoValue_ScheduleFeature_Settings.JacksonModule();
        }
    }

    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_ScheduleFeature.JacksonModule()
                .setDefaultTracks(Collections.emptyList())
                .setDefaultDays(Collections.emptyList())
                .setDefaultSorting("")
                .setDefaultPriority(Collections.emptyMap());
    }

    public boolean forRegistration() {
        return settings().forRegistration();
    }

    @Override
    public List<Session> getBookmarkableItems() {
        // A registration schedule offers nothing to bookmark, though its sessions stay searchable.
        return forRegistration() ? Collections.emptyList() : sessionList();
    }

    @Override
    public List<Day> getItems() {
        return days();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public List<Session> getSearchableItems() {
        return sessionList();
    }

    public boolean hasMultiTracks() {
        return settings().multiTrack();
    }

    public boolean isPersonalized() {
        return settings().isPersonalized();
    }

    private List<Session> sessionList() {
        // Builds a new list on each call, so adding to or removing from it leaves the days
        // unchanged.
        List<Session> sessionList = new LinkedList<>();
        for (Day day : days()) {
            sessionList.addAll(day.sessions());
        }
        return sessionList;
    }

    /**
     * Rebuilds the session with its per-session settings. The tracks list is empty when tracks are
     * not resolved.
     */
    private Session setupSession(Session session, ZoneId zoneId, List<Track> tracks) {
        Session processedSession = session.toBuilder()
                .settings(Session.Settings.create(
                        zoneId,
                        id(),
                        name(),
                        tracks,
                        hasMultiTracks(),
                        isPersonalized()))
                .build();
        if (!processedSession.files().isEmpty()) {
            Collections.sort(session.files(), new DataUtils.PriorityComparator());
        }
        return processedSession;
    }

    private void setupSessions() {
        // UTC is the fallback given to errorSafeResult for the configured time zone.
        ZoneId defaultZoneId = Utils.errorSafeResult(() -> ZoneId.of(settings().timeZone()),
                ZoneId.of("UTC"));
        for (Day day : days()) {
            for (int i = 0; i < day.sessions().size(); i++) {
                Session processedSession = setupSession(
                        day.sessions().get(i),
                        defaultZoneId,
                        Collections.emptyList());
                day.sessions().set(i, processedSession);
            }
        }
    }

    private void setupSessionsWithTracks() {
        ZoneId defaultZoneId = Utils.errorSafeResult(() -> ZoneId.of(settings().timeZone()),
                ZoneId.of("UTC"));
        Map<String, Track> trackMap = new HashMap<>();
        // Tracks are indexed by id; if two tracks share an id, the later one wins.
        for (Track track : tracks()) {
            trackMap.put(track.id(), track);
        }
        for (Day day : days()) {
            for (int i = 0; i < day.sessions().size(); i++) {
                Session session = day.sessions().get(i);
                List<Track> tracks = new ArrayList<>(session.track().size());
                // Track ids with no matching track are dropped, and the rest keep the session's
                // order. For ids ["t1","x"] where only t1 exists, the result is [t1].
                if (!session.track().isEmpty()) {
                    for (String trackId : session.track()) {
                        Track track = trackMap.get(trackId);
                        if (track != null) {
                            tracks.add(track);
                        }
                    }
                }
                Session processedSession = setupSession(
                        session,
                        defaultZoneId,
                        tracks);
                day.sessions().set(i, processedSession);
            }
        }
    }

    private void sortDaysAndSessions() {
      Collections.sort(days(), DAY_DATE_SORT_COMPARATOR);
      for (Day day : days()) {
        // Collections.sort is stable, so sorting by priority first and then by start time leaves
        // sessions that share a start time in priority order.
        Collections.sort(day.sessions(), new DataUtils.PriorityComparator(sorting()));
        Collections.sort(day.sessions(), SESSION_TIME_SORT_COMPARATOR);
      }
    }

    @Override
    public void postParseValidate() {
        // false is the fallback given to nullSafe, and it selects the path that attaches no
        // tracks.
        boolean isMultiTrack = Utils.nullSafe(() -> settings().multiTrack(), false);
        if (isMultiTrack) {
            setupSessionsWithTracks();
        } else {
            setupSessions();
        }
        // Sorting runs last, so it orders the sessions rebuilt above.
        sortDaysAndSessions();
    }
}
