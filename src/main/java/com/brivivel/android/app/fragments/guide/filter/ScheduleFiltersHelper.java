package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.AutoValue_Track;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Tracks a schedule's sessions can be filtered by, the schedule counterpart of MapFiltersHelper.
 */
public class ScheduleFiltersHelper {

    /**
     * Returns one track per distinct track id among the sessions, in TRACKS_SORT_COMPARATOR order.
     * Ids unknown to the feature are skipped. When some sessions have no track at all, an
     * "id_none" track is added (sorted last), which ScheduleFilterData.check matches against
     * those sessions.
     */
    public static List<Track> getUniqueTracks(List<Session> sessions, ScheduleFeature scheduleFeature, Context context) {
        // A later track with the same id replaces an earlier one.
        Map<String, Track> featureTracks = new HashMap<>(scheduleFeature.tracks().size());
        for (Track track : scheduleFeature.tracks()) {
            featureTracks.put(track.id(), track);
        }

        List<Track> uniqueTracks = new ArrayList<>();
        Set<String> trackIds = new HashSet<>();
        boolean hasSessionsWithoutTrack = false;
        for (Session session : sessions) {
            if (session.track() == null || session.track().isEmpty()) {
                hasSessionsWithoutTrack = true;
                continue;
            }
            for (String trackId : session.track()) {
                Track track = featureTracks.get(trackId);
                // The first session that names a track adds it, once. Ids the feature doesn't know
                // are dropped.
                if (track != null && !trackIds.contains(trackId)) {
                    trackIds.add(trackId);
                    uniqueTracks.add(track);
                }
            }
        }

        // The "none" track is added only next to real tracks. If no session has a track, the
        // result is empty.
        if (hasSessionsWithoutTrack && !uniqueTracks.isEmpty()) {
            uniqueTracks.add(noneTrack(context));
        }
        Timber.d("Tracks -> %s", uniqueTracks);
        Collections.sort(uniqueTracks, ScheduleFeature.TRACKS_SORT_COMPARATOR);
        return uniqueTracks;
    }

    public static boolean hasFilters(List<Session> sessions, ScheduleFeature scheduleFeature, Context context) {
        // As with map groups, a single track leaves nothing to choose from.
        return getUniqueTracks(sessions, scheduleFeature, context).size() > 1;
    }

    /**
     * Only a multi-track schedule has tracks to filter by; missing settings count as single-track.
     */
    public static boolean isFilterFeaturePresent(ScheduleFeature scheduleFeature) {
        return Utils.nullSafe(() -> scheduleFeature.hasMultiTracks(), false);
    }

    /**
     * Pseudo track for the sessions that belong to no track.
     */
    private static Track noneTrack(Context context) {
        // The name comes from resources, so it follows the app's language.
        return new AutoValue_Track(null, context.getString(R.string.other), "track", "id_none",
                Collections.<String, Double>emptyMap());
    }
}
