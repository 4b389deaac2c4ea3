package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.R;

/**
 * What the recommendations settings dialogs offer.
 */
public class RecommendationsSettingsDialogs {

    /**
     * Reasons offered when recommendations are turned off, in the order the dialog lists them.
     * key goes to analytics, textRes is shown.
     */
    public enum SwitchOffReason {
        /**
         * The dialog lists reasons in declaration order. The keys are sent as written, so editing
         * a key changes the reported value.
         */
        NOT_RELEVANT("not-relevant", R.string.recommendations_off_not_relevant),
        TOO_MANY("too-many", R.string.recommendations_off_too_many),
        PRIVACY("privacy", R.string.recommendations_off_privacy),
        OTHER("other", R.string.other);

        public final String key;
        public final int textRes;

        SwitchOffReason(String key, int textRes) {
            this.key = key;
            this.textRes = textRes;
        }
    }
}
