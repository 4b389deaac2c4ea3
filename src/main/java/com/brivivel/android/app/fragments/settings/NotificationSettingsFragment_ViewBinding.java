/*
 * Binds the push and sound switches of the notification settings layout into the fragment, and
 * nulls them on unbind. Both lookups are required, so a missing id or a view that is not a
 * SwitchCompat throws. unbind throws if called twice.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {

    public NotificationSettingsFragment target;

    public NotificationSettingsFragment_ViewBinding(NotificationSettingsFragment target, View source) {
        this.target = target;

        target.pushNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'", SwitchCompat.class);
        target.soundsSwitch = Utils.findRequiredViewAsType(source, R.id.sounds_switch, "field 'soundsSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        NotificationSettingsFragment target = this.target;
        // A null target marks a binding that has already been undone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pushNotificationsSwitch = null;
        target.soundsSwitch = null;
    }
}
