/*
 * Bottom sheet that lists the user's tickets for one feature and closes once a ticket is picked or
 * the list comes back empty. show stores the feature id in the arguments, and onAttach pulls in
 * the presenter from the host activity's component. onViewCreated wires the adapter's selection
 * back to the presenter. onStart and onStop attach and detach this fragment as the presenter's
 * view, passing the stored feature id on attach.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.schedule.UserTicketsAdapter;
import com.brivivel.android.app.mvp.schedule.UserTicket;
import com.brivivel.android.app.mvp.schedule.UserTicketsPresenter;

import java.util.List;

public class UserTicketsBottomSheetFragment extends BaseTicketsBottomSheetFragment implements
        UserTicketsPresenter.View {

    public static final String TAG = "tickets_bottom_sheet";
    public static final String ARG_FEATURE_ID = "schedule_feature_id";

    public UserTicketsAdapter adapter;

    public UserTicketsPresenter ticketsPresenter;



    /**
     * The id travels in the arguments Bundle rather than in a field, so onStart can read it again
     * after the system recreates the fragment.
     */
    public static UserTicketsBottomSheetFragment show(String featureId,
                                                      FragmentManager manager) {
        UserTicketsBottomSheetFragment fragment = new UserTicketsBottomSheetFragment();
        Bundle params = new Bundle();
        params.putString(ARG_FEATURE_ID, featureId);
        fragment.setArguments(params);

        fragment.show(manager, TAG);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((BaseAppActivity) getActivity()).getAppStageComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ticketsPresenter.attachView(this, getArguments().getString(ARG_FEATURE_ID));
    }

    @Override
    public void onStop() {
        ticketsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView.setText(R.string.select_ticket);

        adapter = new UserTicketsAdapter();
        // The method reference captures the presenter instance at this point, so it relies on
        // onAttach having already set ticketsPresenter.
        adapter.setOnTicketSelectedListener(ticketsPresenter::selectTicket);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTicketsReceived(List<UserTicket> tickets) {
        adapter.setItems(tickets);

        // The adapter is cleared first, then an empty list closes the sheet, so the user never
        // sees an empty picker.
        if(tickets.isEmpty()) {
            dismiss();
        }
    }

    @Override
    public void onTicketSelected() {
        dismiss();
    }
}
