/*
 * Checks the permissions against the activity, then either calls the listener at once or adds a
 * RequestFragment that carries the permissions and listener in public fields. The fragment asks
 * the system in onCreate. The system answer arrives in onRequestPermissionsResult, which calls one
 * listener method and removes the fragment. The fields are not stored in the fragment's arguments,
 * so a recreated fragment finds them null.
 */
package com.brivivel.android.app.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions and tells the listener the outcome: at once when they are all
 * granted, else after the system dialog. The answer comes back to a small view-less fragment that
 * is added for the request and removed afterwards, so no activity has to forward it.
 */
public class PermissionsHelper {

    private static final String TAG = "PermissionsHelper";
    /**
     * The same code is sent with the request and checked in the result, so answers carrying any
     * other code are ignored.
     */
    private static final int REQUEST_CODE = 66;

    public interface PermissionListener {
        void onPermissionsGranted();

        void onPermissionsRejected();
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions,
                                          PermissionListener listener) {
        // An empty permissions array leaves this true, so the listener hears "granted" at once and
        // no fragment is added.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.onPermissionsGranted();
            return;
        }

        // The two fields must be set before the fragment is added, because onCreate reads them.
        // They live only in this instance.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        // commitAllowingStateLoss still runs after the activity has saved its state. The
        // transaction is applied later, not during this call.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public PermissionListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // In this branch neither listener method is called.
            if (permissions == null || listener == null) {
                // recreated without its request: nothing to ask
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result array counts as rejected. A mixed result is rejected too: for
            // example, {GRANTED, DENIED} stops at the second entry.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                listener.onPermissionsGranted();
            } else {
                listener.onPermissionsRejected();
            }
            // Removal comes after the listener call, so the fragment lives for exactly one
            // request.
            remove();
        }

        private void remove() {
            // This is null once the fragment is detached, and then nothing is removed.
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
