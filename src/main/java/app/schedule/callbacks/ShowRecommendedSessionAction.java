/*
 * Captures one Session at construction and, when applied to a recommended session list view, asks
 * it to show that session through showRecommendedSession.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowRecommendedSessionAction implements Action1<RecommendedSessionListPesenter.View> {

    private final Session session;

    @Override
    public void call(RecommendedSessionListPesenter.View view) {
        view.showRecommendedSession(session);
    }

}
