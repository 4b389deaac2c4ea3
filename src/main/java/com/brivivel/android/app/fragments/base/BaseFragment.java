/*
 * Base fragment that supplies overridable defaults for how a host presents it: fullscreen, modal,
 * title, toolbar, up navigation and back handling. It also ties two concerns to the lifecycle.
 * Fragment arguments are injected on attach, and the activity's inset callback points at this
 * fragment only while its view exists.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.widget.ScrimInsetsFrameLayout;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

public abstract class BaseFragment extends Fragment {
    /**
     * @return If this fragment should be started in full screen mode.
     */
    public boolean startInFullscreenMode() {
        return false;
    }

    /**
     * @return If this fragment should be started in modal mode.
     */
    public boolean startInModalMode() {
        return false;
    }

    public BaseActivity getBaseActivity() {
        // The cast requires the host activity to be a BaseActivity; the result is null while the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }

    public void closeFragment() {
        // Closing is routed through the activity's back press rather than through a fragment
        // transaction.
        getBaseActivity().onBackPressed();
    }

    /**
     * Provide title for fragment or null if none
     */
    public String getTitle(final Context context) {
        return null;
    }

    public boolean navigateUp() {
        return true;
    }

    /**
     * Turn off system toolbar
     */
    public boolean hideSystemToolbar() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentArgs.inject(this);
    }

    public boolean isBelowToolbar() {
        return false;
    }

    public boolean onBackPressed() {
        // True means the fragment consumed the back press; false lets the caller carry on with its
        // default handling.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScrimInsetsFrameLayout.applyInsetCallback(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        // Clears the callback before the view is destroyed, so the activity stops holding this
        // fragment through it.
        ScrimInsetsFrameLayout.applyInsetCallback(getActivity(), null);
        super.onDestroyView();
    }
}
