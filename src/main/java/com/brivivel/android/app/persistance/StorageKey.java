package com.brivivel.android.app.persistance;

/**
 * Typed name of a persisted value: T is the type stored under it, and id() is the name the value
 * is saved under (a preference key, an asset or file name).
 */
public interface StorageKey<T> {
    /**
     * Two keys with one id would read and write the same stored value.
     */
    String id();
}
