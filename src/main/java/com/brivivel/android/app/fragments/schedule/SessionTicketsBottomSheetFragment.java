/*
 * Bottom sheet that lists the tickets for one session and lets the user pick one or change a
 * registration, with SessionTicketsPresenter doing the work. show() stores the session id in the
 * arguments, and onAttach injects the presenter. The presenter is attached with that id in onStart
 * and detached in onStop, so it calls back only while the sheet is started. Adapter clicks go to
 * the presenter, which answers through the View callbacks: it supplies tickets, dismisses the
 * sheet after a selection, or opens one of the SessionRegistrationDialogs.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.schedule.SessionTicketsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.SessionTicket;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter;
import com.brivivel.android.app.utils.IntentUtils;

import java.util.List;

public class SessionTicketsBottomSheetFragment extends BaseTicketsBottomSheetFragment
                                               implements SessionTicketsPresenter.View {

    public static final String TAG = "session_tickets_bottom_sheet";

    public static final String ARG_SESSION_ID = "schedule_session_id";

    /**
     * DialogFragment.show commits its transaction asynchronously, so the returned fragment may not
     * be attached yet.
     */
    public static SessionTicketsBottomSheetFragment show(String sessionId,
                                                         FragmentManager fragmentManager) {
        SessionTicketsBottomSheetFragment fragment = new SessionTicketsBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SESSION_ID, sessionId);
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, TAG);
        return fragment;
    }

    public SessionTicketsPresenter ticketsPresenter;

    public SessionTicketsAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Assumes the host is a BaseAppActivity; any other host throws ClassCastException.
        // Injecting here puts ticketsPresenter in place before onViewCreated uses it.
        AppStageComponent component = (((BaseAppActivity) getActivity()).getAppStageComponent());
        component.inject(this);
    }

    @Override
    public void onModificationDisabled(RegistrationSession session) {
        SessionRegistrationDialogs.showModificationDisabledDialog(getContext(), session);
    }

    @Override
    public void onShowModification(RegistrationSession session, String venueLink) {
        SessionRegistrationDialogs.showModificationDialog(
                getContext(),
                session,
                () -> IntentUtils.openBrowser(getContext(), venueLink)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expects the arguments that show() sets; a fragment created another way has none and
        // throws here.
        ticketsPresenter.attachView(this, getArguments().getString(ARG_SESSION_ID));
    }

    @Override
    public void onStop() {
        // Detaches before super.onStop, so the presenter stops calling back before the fragment
        // stops.
        ticketsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onTicketSelected() {
        dismiss();
    }

    @Override
    public void onTicketsReceived(List<SessionTicket> tickets) {
        adapter.setItems(tickets);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView.setText(R.string.session_registration_status);
        adapter = new SessionTicketsAdapter();
        // The method references capture ticketsPresenter now, which works because onAttach has
        // already injected it.
        adapter.setOnTicketSelectedListener(ticketsPresenter::selectTicket);
        adapter.setOnTicketModificationListener(ticketsPresenter::modifyRegistration);
        recyclerView.setAdapter(adapter);
    }

}
