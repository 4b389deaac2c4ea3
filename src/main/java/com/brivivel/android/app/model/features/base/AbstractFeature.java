/*
 * Gives client-built features a plain holder for the six common Feature fields, each set once in
 * the constructor and kept in a final field. priority() and getPriority() hand back the same map,
 * so callers through Feature and through HasPriority see one value.
 */
package com.brivivel.android.app.model.features.base;

import java.util.Map;

/**
 * Feature made on the client, not read from the server; it has nothing to complete after parsing.
 */
public abstract class AbstractFeature implements Feature {

    private final String id;
    private final String type;
    private final String name;
    private final String icon;
    private final String sorting;
    private final Map<String, Double> priority;

    public AbstractFeature(String id, String type, String name, String icon, String sorting,
                           Map<String, Double> priority) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.sorting = sorting;
        this.priority = priority;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String sorting() {
        return sorting;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    /**
     * Returns the same map as priority(). It is null when the subclass passes null, as
     * EventSearchFeature, FakeAttendeeFeature and HomeFeature do.
     */
    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public void postParseValidate() {
    }
}
