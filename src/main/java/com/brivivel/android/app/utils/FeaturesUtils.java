/*
 * Resolves a feature's icon name to a drawable resource id. getIconResource(Context, String) first
 * handles empty names and a fixed set of names that have their own drawables. Any other name goes
 * to getIconResId, which rewrites legacy names through OLD_ICONS and then looks up a drawable
 * named "icon_" plus the result. Each path that finds nothing returns R.drawable.icon_31, so
 * callers always get a usable id.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FeaturesUtils {

    /**
     * Maps a legacy icon name to the suffix that follows "icon_" in the drawable name: "about_1"
     * maps to "26" and resolves drawable icon_26. Several keys share one value, such as the
     * exhibitmap and exhibitmaps groups and all four twitter keys. The map is public and mutable
     * and is filled once by the static block below.
     */
    public final static Map<String, String> OLD_ICONS = new HashMap<>();

    static {
        OLD_ICONS.put("about_1", "26");
        OLD_ICONS.put("about_2", "95");
        OLD_ICONS.put("about_3", "36");
        OLD_ICONS.put("about_4", "34");

        OLD_ICONS.put("custom_1", "66");

        // Two-digit keys map to their one-digit form, so "05" looks up icon_5 rather than icon_05.
        OLD_ICONS.put("01", "1");
        OLD_ICONS.put("02", "2");
        OLD_ICONS.put("03", "3");
        OLD_ICONS.put("04", "4");
        OLD_ICONS.put("05", "5");
        OLD_ICONS.put("06", "6");
        OLD_ICONS.put("07", "7");
        OLD_ICONS.put("08", "8");
        OLD_ICONS.put("09", "9");

        OLD_ICONS.put("exhibitmap_1", "50");
        OLD_ICONS.put("exhibitmap_2", "46");
        OLD_ICONS.put("exhibitmap_3", "52");
        OLD_ICONS.put("exhibitmap_4", "44");

        OLD_ICONS.put("exhibitmaps_1", "50");
        OLD_ICONS.put("exhibitmaps_2", "46");
        OLD_ICONS.put("exhibitmaps_3", "52");
        OLD_ICONS.put("exhibitmaps_4", "44");

        OLD_ICONS.put("exhibitors_1", "41");
        OLD_ICONS.put("exhibitors_2", "81");
        OLD_ICONS.put("exhibitors_3", "63");
        OLD_ICONS.put("exhibitors_4", "94");

        OLD_ICONS.put("map_1", "48");
        OLD_ICONS.put("map_2", "45");
        OLD_ICONS.put("map_3", "02");
        OLD_ICONS.put("map_4", "98");

        OLD_ICONS.put("news_1", "32");
        OLD_ICONS.put("news_2", "78");
        OLD_ICONS.put("news_3", "33");
        OLD_ICONS.put("news_4", "81");

        OLD_ICONS.put("schedule_1", "13");
        OLD_ICONS.put("schedule_2", "15");
        OLD_ICONS.put("schedule_3", "14");
        OLD_ICONS.put("schedule_4", "12");

        OLD_ICONS.put("speakers_1", "69");
        OLD_ICONS.put("speakers_2", "97");
        OLD_ICONS.put("speakers_3", "72");
        OLD_ICONS.put("speakers_4", "70");

        OLD_ICONS.put("sponsors_1", "87");
        OLD_ICONS.put("sponsors_2", "96");
        OLD_ICONS.put("sponsors_3", "60");
        OLD_ICONS.put("sponsors_4", "86");

        OLD_ICONS.put("twitter_1", "100");
        OLD_ICONS.put("twitter_2", "100");
        OLD_ICONS.put("twitter_3", "100");
        OLD_ICONS.put("twitter_4", "100");
    }

    /**
     * The feature must be non-null, since its icon name is read before any fallback applies.
     */
    public static int getIconResource(Context context, Feature feature) {
        return getIconResource(context, feature.icon());
    }

    /**
     * Names absent from OLD_ICONS pass through unchanged, so "42" looks up icon_42 directly.
     */
    private static int getIconResId(Context context, String icon) {
        String iconName = icon;
        if (OLD_ICONS.containsKey(icon)) {
            iconName = OLD_ICONS.get(icon);
        }

        try {
            // getIdentifier looks the drawable up by name and returns 0 when none exists, which is
            // why the zero check below is needed.
            int resourceId = context.getResources().getIdentifier(
                    "icon_" + iconName, "drawable", context.getPackageName());
            if (resourceId == 0) {
                Timber.d("can't get icon for: " + icon);
                resourceId = R.drawable.icon_31;
            }
            return resourceId;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Timber.d("can't get icon for: " + icon);
            return R.drawable.icon_31; //default icon
        }
    }

    public static int getIconResource(Context context, String icon) {
        // Null and empty names both get the default icon without touching resources.
        if (TextUtils.isEmpty(icon)) {
            return R.drawable.icon_31;
        }

        // These names have their own drawables and skip the "icon_" lookup. The match is exact and
        // case-sensitive, so "Home" falls through to the default branch.
        switch (icon) {
            case "home":
                return R.drawable.ic_home;

            case "events":
                return R.drawable.ic_your_events;

            case "eventcode":
                return R.drawable.ic_shield_code;

            case "event_search":
                return R.drawable.ic_left_menu_action_search;

            case "timeline":
                return R.drawable.ic_timeline;

            case "contact_scan":
                return R.drawable.ic_contact_scan;

            case "attendee":
                return R.drawable.ic_attendees;

            case "favorites_notes":
                return R.drawable.ic_bookmark;

            case "removed":
                return R.drawable.icon_28;

            default:
                return getIconResId(context, icon);
        }
    }
}
