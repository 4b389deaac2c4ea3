/*
 * Binds the fragment's toolbar field from its inflated view and clears it again on unbind. The
 * lookup fails at once if the toolbar id is missing or is not a Toolbar.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class GuideItemFragment_ViewBinding implements Unbinder {
    public GuideItemFragment target;

    public GuideItemFragment_ViewBinding(GuideItemFragment guideItemFragment, View view) {
        this.target = guideItemFragment;
        guideItemFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        GuideItemFragment guideItemFragment = this.target;
        // Nulling target first makes unbind single-use: a second call finds null and throws.
        if (guideItemFragment != null) {
            this.target = null;
            guideItemFragment.toolbar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
