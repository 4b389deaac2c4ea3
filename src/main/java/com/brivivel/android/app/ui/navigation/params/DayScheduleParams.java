/*
 * Names the day schedule to open by a feature id and a day id, both strings, built through create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;

public abstract class DayScheduleParams implements ContentParams {

    public abstract String featureId();

    public abstract String dayId();

    public static DayScheduleParams create(String featureId, String dayId) {
        return new AutoValue_DayScheduleParams(featureId, dayId);
    }
}
