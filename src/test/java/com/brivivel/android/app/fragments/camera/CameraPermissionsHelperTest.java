package com.brivivel.android.app.fragments.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** K1: the camera asks for the permissions it has not been granted yet, before anything is reported denied. */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionsHelperTest {

    @Test
    public void asksForMissingPermissions() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "camera").commitNow();
        StringBuilder reported = new StringBuilder();
        new CameraPermissionsHelper(fragment,
                () -> { reported.append("granted"); return Unit.INSTANCE; },
                denied -> { reported.append("denied"); return Unit.INSTANCE; }).checkPermissions();

        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("", reported.toString());
    }
}
