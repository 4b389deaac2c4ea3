/*
 * Defines how the recommended-sessions presenter and its view talk: the view reports clicks,
 * discards and impressions, and the presenter sends back a filtered recommendation list or a
 * session to open.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface RecommendedSessionListPesenter extends Presenter<RecommendedSessionListPesenter.View> {

    void attachView(View view);

    void onRecommendedSessionClicked(Session session);

    void onRecommendedSessionDiscarded(String sessionId);

    void onRecommendedSessionShown(Session session);

    /**
     * Takes the id of the session that recommendations are requested for.
     */
    void updateRecommendedSessions(String sessionId);

    interface View {

        void onRecommendationsUpdated(List<Session> sessionList);

        void showRecommendedSession(Session session);
    }
}
