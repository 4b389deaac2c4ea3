package com.brivivel.android.app.ui.navigation;

import androidx.fragment.app.Fragment;

/**
 * A fragment that is opened with content params of type P; the params are kept in its arguments
 * under {@link #CONTENT_PARAMS}.
 */
public interface ParametrizedFragment<P extends ContentParams> {

    String CONTENT_PARAMS = "content_params";

    /**
     * Reads the params back from the given fragment's arguments.
     */
    @SuppressWarnings("unchecked")
    default P getParams(Fragment fragment) {
        // Throws NullPointerException when the fragment has no arguments. The cast is unchecked,
        // so a wrong params type only fails later as a ClassCastException where P is used.
        return (P) fragment.getArguments().getParcelable(CONTENT_PARAMS);
    }

    /**
     * Params of this fragment; only valid when the implementing class is a Fragment.
     */
    default P getParams() {
        // Throws ClassCastException when the implementing class is not a Fragment.
        return getParams((Fragment) this);
    }
}
