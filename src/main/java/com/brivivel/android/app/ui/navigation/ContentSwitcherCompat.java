package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * For code that needs the fragment itself rather than a switch, e.g. to put it in an intent.
 */
public final class ContentSwitcherCompat {

    private ContentSwitcherCompat() {
    }

    /**
     * A new instance of the fragment class with the params in its arguments, as the content
     * dispatcher would build it.
     */
    public static <F extends BaseFragment> F asFragment(ContentParams params, Class<F> fragmentClass) {
        final F fragment;
        try {
            // Needs a public no-arg constructor. Otherwise the reflective failure is rethrown as
            // IllegalArgumentException with its cause.
            fragment = fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + fragmentClass.getName(), e);
        }

        // Same key the dispatcher uses, so the fragment reads its params the same way.
        Bundle args = new Bundle();
        args.putParcelable(ParametrizedFragment.CONTENT_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }
}
