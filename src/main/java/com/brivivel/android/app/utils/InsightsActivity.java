/*
 * Handles an incoming link by opening the linked attendee profile or post in ModalEventActivity,
 * then closes itself. Fields are injected in onCreate before the intent is handled, because
 * handleInsightIntent reads mAppId and isSingle. New intents to a running instance take the same
 * path through onNewIntent.
 */
package com.brivivel.android.app.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;

import timber.log.Timber;

public class InsightsActivity extends AppCompatActivity {

    @AppId public String mAppId;
    @IsSingle public boolean isSingle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insights);

        // The component is fetched by the builder_app_id string, the same id later passed to
        // ModalEventActivity.
        BaseBrivivelApplication.getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null).inject(this);

        handleInsightIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleInsightIntent(intent);
    }

    private void handleInsightIntent(Intent intent) {
        // With no URI, nothing opens and the activity just finishes.
        Uri data = intent.getData();

        if (data != null) {
            Timber.d("Leads data %s", data);

            // Both keys are optional query parameters and may be null.
            String eventKey = data.getQueryParameter("eventKey");
            final String contentKey = data.getQueryParameter("contentKey");

            // single-event apps prefix attendee keys with the app id instead of the event key
            String attendeeEventKey = eventKey;
            // Only the attendee key uses this override; eventKey itself is still passed unchanged
            // to ModalEventActivity.
            if (isSingle) {
                attendeeEventKey = "s_" + mAppId;
            }

            // A missing or empty contentKey opens nothing.
            if (!TextUtils.isEmpty(contentKey)) {
                if ("attendee".equals(data.getLastPathSegment())) {
                    // Without an event key no attendee key can be formed, so the activity closes
                    // at once; in single-event mode this key is never null.
                    if (attendeeEventKey == null) {
                        finish();
                        return;
                    }
                    // A contentKey that already contains the event key is used as-is; otherwise it
                    // is prefixed. For example, eventKey "e1" and contentKey "a9" give "e1@a9",
                    // while "e1@a9" stays unchanged. contains matches anywhere in the string.
                    final String attendeeKey = contentKey.contains(attendeeEventKey) ? contentKey :
                            attendeeEventKey + "@" + contentKey;

                    final AttendeeParams attendeeParams = AttendeeParams.create(attendeeKey);
                    final BaseFragment attendeeProfileFragment =
                            ContentSwitcherCompat.asFragment(attendeeParams, AttendeeProfileFragment.class);

                    startActivity(ModalEventActivity.intent(this,
                            getString(R.string.builder_app_id),
                            eventKey,
                            attendeeProfileFragment)
                    );
                } else {
                    // Any last path segment other than "attendee", including none, is treated as a
                    // post.
                    final PostDetailsFragment postDetailsFragment;
                            // The first boolean passed to newInstance is true only when
                            // contentType is "photo"; the second is false in both calls.
                            if ("photo".equals(data.getQueryParameter("contentType"))) {
                                postDetailsFragment = PostDetailsFragment.newInstance(
                                        contentKey, true, false);
                            } else {
                                postDetailsFragment = PostDetailsFragment.newInstance(
                                        contentKey, false, false);
                            }

                    startActivity(
                            ModalEventActivity.intent(this,
                                    getString(R.string.builder_app_id),
                                    eventKey,
                                    postDetailsFragment)
                    );
                }
            }
        }

        // Reached on every path except the missing-event-key case, which finishes earlier, so the
        // activity never stays open.
        finish();
    }
}
