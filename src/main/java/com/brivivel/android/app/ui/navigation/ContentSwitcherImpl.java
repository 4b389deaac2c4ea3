/*
 * Turns a content type and its params into a fragment through the dispatcher, then shows it in one
 * of two ways chosen by the transition params. A FragmentTransitionParams replaces the current
 * activity's content frame. Any other value is cast to ActivityTransitionParams and opens the
 * content through an intent, or in the current activity when the dispatcher gives no intent. The
 * two factories decide where results arrive: when a fragment is given, startActivityForResult goes
 * through it, so that fragment's onActivityResult sees the request code.
 */
package com.brivivel.android.app.ui.navigation;

import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionQueue;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

/**
 * Switches content for an activity, or for a fragment (then results of screens opened for a
 * result come back to the fragment).
 */
public class ContentSwitcherImpl implements ContentSwitcher {

    private final ContentDispatcher dispatcher;
    private final BaseAppActivity activity;
    /**
     * Null when built by fromActivity; then results go to the activity and no exit transition is
     * set.
     */
    private final Fragment fragment;

    private ContentSwitcherImpl(ContentDispatcher dispatcher, BaseAppActivity activity, Fragment fragment) {
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ContentSwitcher fromActivity(ContentDispatcher dispatcher, BaseAppActivity activity) {
        return new ContentSwitcherImpl(dispatcher, activity, null);
    }

    public static ContentSwitcher fromFragment(ContentDispatcher dispatcher, Fragment fragment) {
        // The activity is read once here, so the fragment has to be attached to a BaseAppActivity
        // when the switcher is made.
        return new ContentSwitcherImpl(dispatcher, (BaseAppActivity) fragment.getActivity(), fragment);
    }

    @Override
    public <P extends ContentParams> void switchContent(ContentType<P> contentType, P params) {
        switchContent(SwitcherParams.create(contentType, params));
    }

    @Override
    public <P extends ContentParams> void switchContentForResult(ContentType<P> contentType, P params, int requestCode) {
        // An activity transition is built because only openActivity passes the request code on;
        // replaceContent never starts anything for a result.
        switchContent(SwitcherParams.create(contentType, params,
                TransitionParams.buildActivityTransition().build(), requestCode));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void switchContent(SwitcherParams<?> params) {
        final BaseFragment content = dispatcher.createFragment(activity,
                (ContentType) params.getContentType(), params.getContentParams());
        final TransitionParams transition = params.getTransitionParams();

        if (transition instanceof FragmentTransitionParams) {
            replaceContent(content, (FragmentTransitionParams) transition);
        } else {
            openActivity(content, (ActivityTransitionParams) transition, params.getRequestCode());
        }
    }

    private void openActivity(BaseFragment content, ActivityTransitionParams transition, Integer requestCode) {
        // A set event id wins even when it is null; otherwise the new screen stays in the current
        // activity's event.
        final String eventId = transition.hasEventId() ? transition.eventId() : activity.eventId;

        // The last argument tells the dispatcher whether a result is expected.
        final Intent intent = dispatcher.createIntent(activity, eventId, content, requestCode != null);

        if (intent == null) {
            // the current activity shows the content itself
            activity.switchContent(content, transition.windowTransition() != null);
            return;
        }

        // Offered before the start so it is already waiting when the new activity polls the queue.
        if (transition.windowTransition() != null) {
            ActivityTransitionQueue.getInstance().offer(transition.windowTransition());
        }

        if (requestCode == null) {
            activity.startActivity(intent);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private void replaceContent(BaseFragment content, FragmentTransitionParams transition) {
        content.setEnterTransition(transition.enterTransition());
        content.setSharedElementEnterTransition(transition.sharedElementEnterTransition());

        // Only a switcher made from a fragment knows the outgoing screen, so an activity-level
        // switch sets no exit transition.
        if (fragment != null && transition.exitTransition() != null) {
            fragment.setExitTransition(transition.exitTransition());
        }

        final FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true);

        for (Pair<View, String> sharedElement : transition.sharedElements()) {
            fragmentTransaction.addSharedElement(sharedElement.first, sharedElement.second);
        }

        // There is no addToBackStack, so Back does not bring the replaced content back.
        fragmentTransaction
                .replace(R.id.content_frame, content)
                .commit();

        // Runs right after commit, which only schedules the transaction, so the title changes
        // before the new fragment is attached.
        activity.setupTitle(content);
    }
}
