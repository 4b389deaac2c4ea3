/*
 * Params of the profile update screen: a single map of suggested values, given to create and read
 * back through suggestedFields.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;

import java.util.Map;

public abstract class UpdateProfileParams implements ContentParams {

    /**
     * Suggested values of profile fields, by field name.
     */
    public abstract Map<String, String> suggestedFields();

    public static UpdateProfileParams create(Map<String, String> suggestedFields) {
        return new AutoValue_UpdateProfileParams(suggestedFields);
    }
}
