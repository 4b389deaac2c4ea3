/*
 * Holds one immutable bookmark group: a feature's id, display name, class, icon key and item
 * count. Two factories build the special "all" and "removed" groups. In those groups the id and
 * the icon key are the same constant and the class is Object. The adapter compares featureId with
 * ALL to choose a fixed icon.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;

import com.brivivel.android.app.R;

public class FeatureBriefcaseGroup {
    public static final String ALL = "all";
    public static final String REMOVED = "removed";

    public final int count;

    public final String featureId;
    public final String featureName;
    public final Class featureClazz;
    public final String featureIcon;


    public FeatureBriefcaseGroup(int count, String featureId, String featureName, Class featureClazz, String featureIcon) {
        this.count = count;
        this.featureId = featureId;
        this.featureName = featureName;
        this.featureClazz = featureClazz;
        this.featureIcon = featureIcon;
    }

    public static FeatureBriefcaseGroup all(Context ctx, int count) {
        // The display name comes from string resources, so it follows the device locale.
        return new FeatureBriefcaseGroup(count, ALL, ctx.getString(R.string.all), Object.class, ALL);
    }

    public static FeatureBriefcaseGroup removed(Context ctx, int count) {
        return new FeatureBriefcaseGroup(count, REMOVED, ctx.getString(R.string.other), Object.class, REMOVED);
    }

    /**
     * Prints only the count and the name, and leaves out the id, class and icon.
     */
    @Override
    public String toString() {
        return "FeatureBriefcaseGroup{" +
                "count=" + count +
                ", featureName='" + featureName + '\'' +
                '}';
    }
}
