package com.brivivel.android.app.model.config;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of an app or event configuration: its id, its features and how it presents itself.
 */
public abstract class ConfigDetails {

    /**
     * Kind of an app stage: the app (hub) itself, or one event.
     */
    public enum AppStageType {
        application,
        event
    }

    public abstract String id();

    public abstract List<Feature> features();

    @Nullable
    public abstract Appearance appearance();

    public abstract AppStageType getType();

    /**
     * Whether the app is made for a single event.
     */
    public abstract boolean isSingle();

    /**
     * Url of the icon of the event, or null.
     */
    public abstract String getEventIcon();

    /**
     * Kept out of JSON so that this derived value is never written as a property.
     */
    @JsonIgnore
    public boolean isEventOrSingleEvent() {
        // True for every event stage, and for the app stage only when single is set.
        return getType() == AppStageType.event || isSingle();
    }

    /**
     * Features of the given class (or its subclasses), in config order.
     */
    public <T> List<T> getFeaturesByClass(Class<T> featureClass) {
        List<T> result = new ArrayList<>();
        for (Feature feature : features()) {
            // isInstance also matches subclasses and is false for null entries, so null features
            // are skipped. The result is empty, never null, when nothing matches.
            if (featureClass.isInstance(feature)) {
                result.add(featureClass.cast(feature));
            }
        }
        return result;
    }

    /**
     * The feature with the given id, or null when there is none.
     */
    public Feature getFeatureById(String featureId) {
        for (Feature feature : features()) {
            // A feature with a null id never matches, nor does a null featureId. When ids repeat,
            // the first feature in config order wins.
            if (feature.id() != null && feature.id().equals(featureId)) {
                return feature;
            }
        }
        return null;
    }

    /**
     * Setters shared by the builders of every kind of config details; Jackson fills them from the
     * JSON.
     */
    public abstract static class Builder<B extends Builder<B>> {

        @JsonProperty("id")
        public abstract B id(String id);

        @JsonProperty("features")
        public abstract B features(List<Feature> features);

        @JsonProperty("appearance")
        public abstract B appearance(@Nullable Appearance appearance);
    }
}
