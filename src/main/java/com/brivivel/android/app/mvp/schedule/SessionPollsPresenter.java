/*
 * Contract between a session's poll screen and its presenter: the view is attached with a session
 * id and receives the list of polls to show.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface SessionPollsPresenter extends Presenter<SessionPollsPresenter.View>{

    void attachView(View view, String sessionId);

    interface View {
        void onPollsUpdated(List<QuickPollTimeLineItem> polls);
    }

}
