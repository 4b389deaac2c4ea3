/*
 * Lists the attendees that match a mention query and passes a tapped one up to the parent
 * fragment. The query arrives in the arguments built by newInstance and is read once in onCreate.
 * It is sent to the presenter on every onStart, so the search reruns each time the fragment
 * becomes visible again. setQuery replaces the query and searches at once. The presenter answers
 * through the View callbacks, which feed the adapter; it is attached in onStart and detached in
 * onStop.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.MentionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;

import java.util.List;

import timber.log.Timber;

/**
 * The attendees a mention being typed can name, shown under the post editor; a tap hands the
 * attendee to the parent fragment (a MentionHost).
 */
public class MentionsFragment extends BaseAppFragment
        implements AppStageInjectable, MentionAttendeesPresenter.View {

    /**
     * Key under which newInstance stores the query and onCreate reads it back.
     */
    public static final String ARG_QUERY = "MentionsFragment.ARG_QUERY";

    /**
     * The fragment that hosts the list and takes the picked attendee.
     */
    public interface MentionHost {
        void onAttendeeMentioned(AttendeeStripped attendee);
    }

    /**
     * Attached to this view only between onStart and onStop.
     */
    public MentionAttendeesPresenter presenter;

    public RecyclerView recyclerView;
    public MentionsAdapter adapter;

    /**
     * Kept so that each onStart can repeat the latest search.
     */
    public String query;

    public static MentionsFragment newInstance(String query) {
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        MentionsFragment fragment = new MentionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle, a missing key or a null query all become the empty string, so search
        // never receives null from here.
        query = getArguments() != null ? getArguments().getString(ARG_QUERY, "") : "";
        // Built in onCreate rather than onCreateView, so one adapter and its last results survive
        // the view being destroyed and recreated.
        adapter = new MentionsAdapter(getActivity());
        // A tap on a row goes to mentionAttendee below.
        adapter.setOnItemClickListener(this::mentionAttendee);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code, not inflated; it fills the width and wraps its rows in
        // height.
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before the search starts, so the presenter has a view to deliver
        // results to.
        presenter.attachView(this);
        presenter.search(query);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    /**
     * Stores the new query so the next onStart repeats it, and also searches right away.
     */
    public void setQuery(String query) {
        this.query = query;
        presenter.search(query);
    }

    @Override
    public void setProfileFieldsVisibility(boolean hideCompany, boolean hidePosition) {
        // The adapter decides per row whether company and position are shown.
        adapter.setProfileFieldsVisibility(hideCompany, hidePosition);
    }

    @Override
    public void onAttendeesFound(List<AttendeeStripped> attendees) {
        // The adapter's contents are replaced with the new results.
        adapter.swap(attendees);
    }

    @Override
    public void onSearchError(Throwable error) {
        // Errors are only logged; the list keeps whatever results it last showed.
        Timber.e(error, "mention search error");
    }

    /**
     * Hands the picked attendee to the parent fragment when it is a MentionHost.
     */
    @Override
    public void mentionAttendee(AttendeeStripped attendee) {
        // With no parent, or a parent that is not a MentionHost, the tap is ignored.
        if (getParentFragment() instanceof MentionHost) {
            ((MentionHost) getParentFragment()).onAttendeeMentioned(attendee);
        }
    }
}
