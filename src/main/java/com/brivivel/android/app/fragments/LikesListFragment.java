/*
 * Lists the attendees who liked one post or photo. onCreate injects the arguments before the title
 * is set up, because the title is a plural of likesCount. The view is built in code as a
 * ProgressLayout wrapping a RecyclerView. onStart attaches the presenter and loads by contentId
 * and isPhoto, and the presenter answers through setLoading, setItems, setProfileFieldsVisibility
 * and onLoadError.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.post.LikesListPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

/**
 * The attendees who like a post or photo, with their follow bookmarks; a tap opens the profile.
 * Built with LikesListFragmentBuilder (likes count for the title, photo or post, content id).
 */
public class LikesListFragment extends BaseAppFragment
        implements AppStageInjectable, LikesListPresenter.View {

    public FollowBookmarkController mBookmarkController;
    public LikesListPresenter presenter;

    /**
     * These three fields are filled from the fragment arguments by
     * LikesListFragmentBuilder.injectArguments.
     */
    public int likesCount;
    public boolean isPhoto;
    public String contentId;

    public ProgressLayout progressLayout;
    public RecyclerView recyclerView;
    public AttendeeAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        // Example: likesCount 1 and 3 select the plural's one and other forms, and the count is
        // also the format argument.
        return context.getResources().getQuantityString(R.plurals.likes, likesCount, likesCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LikesListFragmentBuilder.injectArguments(this);
        // Runs after injectArguments, so getTitle sees the passed count rather than 0.
        getBaseActivity().setupTitle(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        progressLayout = new ProgressLayout(context);
        // Both layers match their parent, so the list fills the progress layout and the progress
        // layout fills its container.
        progressLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return progressLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AttendeeAdapter(getActivity(), mBookmarkController);
        adapter.setOnItemClickListener(this::openAttendee);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // Loading starts on every onStart, so coming back to the screen loads the likes again.
        presenter.load(contentId, isPhoto);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follow marks may have changed on another screen.
        mBookmarkController.update();
        // After the controller refreshes, every row is rebound so its follow mark is redrawn.
        adapter.notifyDataSetChanged();
    }

    private void openAttendee(Attendee attendee) {
        contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee.id()));
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the progress state and false the list.
        progressLayout.switchState(loading ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
    }

    @Override
    public void setItems(List<Attendee> attendees) {
        adapter.setItems(attendees);
    }

    @Override
    public void setProfileFieldsVisibility(boolean showCompany, boolean showPosition) {
        adapter.showCompany(showCompany);
        adapter.showPosition(showPosition);
    }

    @Override
    public void onLoadError(Throwable error) {
        // Shows the error through Utils.userError, with the no-connection text as the user message
        // and a fixed description of where it failed.
        Utils.userError(getActivity(), error, getString(R.string.no_internet_connection), "likes loading error");
    }
}
