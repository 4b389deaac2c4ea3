/*
 * Wraps a required map of suggested fields in a final field, with equals, hashCode and toString
 * delegating to the map.
 */
package com.brivivel.android.app.ui.navigation.params;

import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_UpdateProfileParams extends UpdateProfileParams {

    public final Map<String, String> fieldMap;

    public $AutoValue_UpdateProfileParams(
        Map<String, String> suggestedFields) {
        // An empty map is accepted; only null is rejected.
        if (suggestedFields == null) {
            throw new NullPointerException("Null suggestedFields");
        }
        this.fieldMap = suggestedFields;
    }

    @Override
    public Map<String, String> suggestedFields() {
        return fieldMap;
    }

    @Override
    public String toString() {
        return "UpdateProfileParams{"
            + "suggestedFields=" + fieldMap
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateProfileParams) {
            UpdateProfileParams that = (UpdateProfileParams) o;
            // Map equality follows Map.equals, so entry order does not matter and any
            // UpdateProfileParams with the same entries matches.
            return (this.fieldMap.equals(that.suggestedFields()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 1000003 ^ the map's hash.
        int h = 1;
        h *= 1000003;
        h ^= fieldMap.hashCode();
        return h;
    }

}
