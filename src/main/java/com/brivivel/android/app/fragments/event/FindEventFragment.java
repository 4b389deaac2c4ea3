/*
 * Event-code step. It reuses the code-entry screen with the event-ID hint and, while started, is
 * attached to FindEventPresenterImpl, which receives each submitted code. When the presenter
 * reports a found event, onEventFound checks it against the optional event id in FindEventParams.
 * It then either shows an invalid-code error or switches the content to the event card for that
 * event and code.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.FindEventPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

/**
 * Finds an event by its event code and opens its card, with the code, so that a hidden event can
 * be joined. When the params name an event, the code must belong to that event.
 */
public class FindEventFragment extends EventCodeFragment
        implements EventCodePresenter.FindEventPresenter.View, ParametrizedFragment<FindEventParams> {

    public FindEventPresenterImpl findEventPresenter;
    public KeenHelper keenHelper;

    /**
     * The screen with the given params.
     */
    public static FindEventFragment newInstance(FindEventParams params) {
        final FindEventFragment fragment = new FindEventFragment();
        final Bundle args = new Bundle();
        args.putParcelable(CONTENT_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(android.content.Context context) {
        return context.getString(R.string.access_code_event);
    }

    @Override
    public String getCodeHint() {
        return getString(R.string.event_id);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the password screen, attachView gets no event here; callbacks arrive only between
        // onStart and onStop.
        findEventPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        findEventPresenter.detachView();
        super.onStop();
    }

    @Override
    public void submitCode(String code) {
        findEventPresenter.submitCode(code);
    }

    @Override
    public void onEventFound(Event event, String code) {
        final String expectedEventId = getContentParams(this).eventId();
        // A null expected id accepts any event. Otherwise the ids must be equal, e.g. expected "a"
        // with found "b" shows the error, while found "a" goes on to the card.
        if (expectedEventId != null && !expectedEventId.equals(event.id())) {
            // Reuses showCodeError so this matches a presenter failure: progress off, the message
            // on the field, focus and keyboard back.
            showCodeError(new IllegalArgumentException(getString(R.string.invalid_event_id)));
            return;
        }
        // forHiddenEvent builds the card params from both the found event and the code the user
        // typed.
        contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forHiddenEvent(event, code));
    }
}
