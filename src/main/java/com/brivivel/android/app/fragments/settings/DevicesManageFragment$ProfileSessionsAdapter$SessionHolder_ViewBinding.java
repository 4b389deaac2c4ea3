/*
 * Binds the three views of one device-session row into a SessionHolder's fields and clears them
 * again. The constructor looks up each view by id in the row's root view. Unbind may run only
 * once, because the second call finds the target already null and throws.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class DevicesManageFragment$ProfileSessionsAdapter$SessionHolder_ViewBinding implements Unbinder {
  public DevicesManageFragment.ProfileSessionsAdapter.SessionHolder target;

  public DevicesManageFragment$ProfileSessionsAdapter$SessionHolder_ViewBinding(DevicesManageFragment.ProfileSessionsAdapter.SessionHolder target,
      View source) {
    this.target = target;

    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'mDeviceName'", TextView.class);
    target.mLastActive = Utils.findRequiredViewAsType(source, R.id.last_active, "field 'mLastActive'", TextView.class);
    // The logout control is kept as a plain View because it only needs a click listener, so no
    // type cast is made.
    target.mLogout = Utils.findRequiredView(source, R.id.device_logout, "field 'mLogout'");
  }

  @Override
  public void unbind() {
    DevicesManageFragment.ProfileSessionsAdapter.SessionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceName = null;
    target.mLastActive = null;
    target.mLogout = null;
  }
}
