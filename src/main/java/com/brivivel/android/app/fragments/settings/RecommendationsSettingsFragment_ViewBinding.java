/*
 * Binds the sessions and networking switches of the recommendations layout into the fragment, and
 * nulls them on unbind. Both lookups are required, so a missing id or a view that is not a
 * SwitchCompat throws. A second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class RecommendationsSettingsFragment_ViewBinding implements Unbinder {

    public RecommendationsSettingsFragment target;

    public RecommendationsSettingsFragment_ViewBinding(RecommendationsSettingsFragment target, View source) {
        this.target = target;

        target.vSessionsSwitch = Utils.findRequiredViewAsType(source, R.id.sessions_switch, "field 'vSessionsSwitch'", SwitchCompat.class);
        target.vNetworkingSwitch = Utils.findRequiredViewAsType(source, R.id.networking_switch, "field 'vNetworkingSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        RecommendationsSettingsFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSessionsSwitch = null;
        target.vNetworkingSwitch = null;
    }
}
