/*
 * Describes a fragment by its class name and argument bundle. The fragment overload takes both
 * values from a live fragment instance.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class BaseFragmentParams implements ContentParams {

    public abstract String fragmentClassName();
    public abstract Bundle fragmentArgs();

    public static BaseFragmentParams create(String fragmentClassName, Bundle fragmentArgs) {
        return new AutoValue_BaseFragmentParams(fragmentClassName, fragmentArgs);
    }

    public static BaseFragmentParams create(BaseFragment fragment) {
        // getCanonicalName returns null for anonymous and local classes, so such fragments yield a
        // null class name.
        return create(fragment.getClass().getCanonicalName(), fragment.getArguments());
    }
}
