/*
 * A mutable exhibit map page item with public fields. getArgs packs the photo's crop URL, id and
 * type into a Bundle for a fragment, and getPageTitle returns about.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.utils.Utils;

import java.util.Map;

public class ExhibitMap implements PagenableItem {
    public Image photo;
    public String about;
    public String type;
    public String id;

    public Map<String, Double> priority;

    @Override
    public Bundle getArgs() {
        Bundle bundle = new Bundle(3);
        // A null photo or origin would throw inside the lambda, so the lookup is passed to
        // Utils.nullSafe rather than called directly.
        bundle.putString("BaseQueryFragment.PARAM_ARG",
                Utils.nullSafe(() -> photo.origin().cropUrl()));
        bundle.putString("BaseQueryFragment.PARAM_ID", id);
        bundle.putString("BaseQueryFragment.PARAM_TYPE", type);
        return bundle;
    }

    @Override
    public String getPageTitle(Context context) {
        return about;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    /**
     * The string lists photo, about, type and id but leaves out priority.
     */
    @Override
    public String toString() {
        return "ExhibitMap{" +
                "photo='" + photo + '\'' +
                ", about='" + about + '\'' +
                ", type='" + type + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
