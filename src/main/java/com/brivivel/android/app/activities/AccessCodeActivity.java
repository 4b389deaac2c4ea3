package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.AccessCodeFragment;

/**
 * Asks for the access code of the app or event before it can be used (AccessCodeFragment). Like
 * any single root screen it takes two back presses to leave; the fragment finishes it once access
 * is granted.
 */
public class AccessCodeActivity extends SingleActivity {

    /**
     * fromSplash tells SingleActivity to restart the launcher when the user leaves this screen.
     */
    public static Intent intent(Context context, String appId, String eventId, boolean fromSplash) {
        // setClass replaces the target class SingleActivity.intent chose, so the same extras open
        // this screen.
        return SingleActivity.intent(context, appId, eventId, new AccessCodeFragment(), fromSplash)
                .setClass(context, AccessCodeActivity.class);
    }

    /**
     * Takes the app and event of the calling screen.
     */
    public static Intent intent(BaseAppActivity activity, boolean fromSplash) {
        return intent(activity, activity.appId, activity.eventId, fromSplash);
    }

    /**
     * Not from the splash, so leaving goes back to the screen below without restarting the
     * launcher.
     */
    public static Intent intent(BaseAppActivity activity) {
        return intent(activity, false);
    }
}
