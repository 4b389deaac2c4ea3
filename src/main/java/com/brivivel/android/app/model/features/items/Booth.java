/*
 * A booth as an immutable AutoValue record with a priority map, a featureId, a label and number, a
 * float rectangle, a color and a list of links. Instances come from builder() or from JSON read
 * through the module from jacksonModule(). The get methods turn the rectangle into integer pixel
 * edges for a caller-chosen scale.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@AutoValue
@JsonTypeName("booth")
public abstract class Booth implements HasPriority, Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Booth.Builder();
    }

    /**
     * The module is seeded so JSON without these keys still yields type "booth", empty strings, an
     * empty priority map and an empty links list.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Booth.JacksonModule()
                .setDefaultType("booth")
                .setDefaultName("")
                .setDefaultNumber("")
                .setDefaultFeatureId("")
                .setDefaultPriority(Collections.emptyMap())
                .setDefaultLinks(Collections.emptyList());
    }

    public abstract String type();

    public abstract String id();

    public abstract Map<String, Double> priority();

    public abstract String featureId();

    public abstract String name();

    public abstract String number();

    // position and size, scaled by the factor passed to getTop/getLeft/getRight/getBottom
    public abstract float top();
    public abstract float left();
    public abstract float width();
    public abstract float height();

    @JsonDeserialize(using = JsonUtils.ColorIntDeserializer.class)
    public abstract int color();

    public abstract List<String> links();

    @SuppressWarnings("unchecked")
    public abstract Builder toBuilder();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * The product is cast to int, which truncates toward zero; for example, top 1.5 at scale 3
     * gives 4.5, returned as 4.
     */
    public int getTop(int scaleFactor) {
        return (int) (top() * scaleFactor);
    }

    public int getLeft(int scaleFactor) {
        return (int) (left() * scaleFactor);
    }

    /**
     * The right edge is the left plus the width, scaled; for example, left 0.25 and width 0.5 at
     * scale 400 give 300.
     */
    public int getRight(int scaleFactor) {
        return (int) ((left() + width()) * scaleFactor);
    }

    /**
     * The bottom is computed from the float sum before truncating, so top 0.25 and height 0.125 at
     * scale 200 give 75.
     */
    public int getBottom(int scaleFactor) {
        return (int) ((top() + height()) * scaleFactor);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder type(String v);
        public abstract Builder id(String v);
        public abstract Builder priority(Map<String, Double> v);
        public abstract Builder featureId(String v);
        public abstract Builder name(String v);
        public abstract Builder number(String v);
        public abstract Builder top(float v);
        public abstract Builder left(float v);
        public abstract Builder width(float v);
        public abstract Builder height(float v);
        public abstract Builder color(int v);
        public abstract Builder links(List<String> v);

        public abstract Booth build();
    }

}
