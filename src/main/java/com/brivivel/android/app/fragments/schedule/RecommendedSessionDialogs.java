package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.R;

/**
 * What the dialogs of a recommended session offer.
 */
public class RecommendedSessionDialogs {

    /**
     * Reasons offered when a recommended session is discarded, in the order the dialog lists them.
     * key goes to analytics, textRes is shown.
     */
    public enum DiscardReason {
        /**
         * The dialog lists reasons in declaration order. The keys are sent as written, so renaming
         * a constant keeps the reported value but editing a key changes it.
         */
        NOT_INTERESTED("not-interested", R.string.discard_recommendation_not_interested),
        TIME_CONFLICT("time-conflict", R.string.discard_recommendation_time_conflict),
        OTHER("other", R.string.other);

        public final String key;
        public final int textRes;

        DiscardReason(String key, int textRes) {
            this.key = key;
            this.textRes = textRes;
        }
    }
}
