/*
 * Password step for an event. It reuses the code-entry screen, supplying the password title, hint
 * and prompt, and hides the event-ID help. While started it is attached to
 * EventPasswordPresenterImpl with the event from its EventCardParams. Each submitted code goes to
 * that presenter, whose onEventJoined callback closes the fragment.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventCodePresenter;
import com.brivivel.android.app.mvp.events.EventPasswordPresenterImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;

/**
 * Joins a protected event with its password / invitation code; once joined it closes, back to the
 * event card, which then offers to open the event.
 */
public class EventPasswordFragment extends EventCodeFragment
        implements EventCodePresenter.EventPasswordPresenter.View, ParametrizedFragment<EventCardParams> {

    public EventPasswordPresenterImpl eventPasswordPresenter;

    /**
     * The screen for the event of the params.
     */
    public static EventPasswordFragment newInstance(EventCardParams params) {
        final EventPasswordFragment fragment = new EventPasswordFragment();
        final Bundle args = new Bundle();
        // The params are stored under CONTENT_PARAMS, where getContentParams reads them in
        // onStart.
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
        return context.getString(R.string.password);
    }

    @Override
    public String getCodeHint() {
        return getString(R.string.password);
    }

    @Override
    public String getCodePrompt() {
        return getString(R.string.please_enter_event_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the help of the layout tells of event IDs
        view.findViewById(R.id.code_help).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached in onStart and detached in onStop, so presenter callbacks only reach a started
        // view; this needs the params set by newInstance.
        eventPasswordPresenter.attachView(this, getContentParams(this).event());
    }

    @Override
    public void onStop() {
        // Detaching comes before super.onStop, the reverse of the order in onStart.
        eventPasswordPresenter.detachView();
        super.onStop();
    }

    @Override
    public void submitCode(String code) {
        eventPasswordPresenter.submitCode(code);
    }

    @Override
    public void onEventJoined(Event event) {
        // The joined event itself is not used here.
        closeFragment();
    }
}
