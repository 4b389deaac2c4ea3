package com.brivivel.android.app.model.recommendations;

import com.brivivel.android.app.model.ListResponse;

import java.util.Collections;

/**
 * Sessions recommended to the user, and how many of them to show.
 */
public class SessionRecommendationsResponse extends ListResponse<SessionRecommendation> {

    /**
     * Kept separately from items, so it need not equal items.size().
     */
    public int visibleCount;

    /**
     * No recommendation.
     */
    public static SessionRecommendationsResponse empty() {
        SessionRecommendationsResponse response = new SessionRecommendationsResponse();
        // Collections.emptyList() is immutable, so adding to items throws
        // UnsupportedOperationException.
        response.items = Collections.emptyList();
        response.visibleCount = 0;
        return response;
    }
}
