/*
 * Declares the storage key under which builder event data is cached.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.BuilderEvents;

public interface BuilderStorageKeys {
    StorageKey<BuilderEvents.Cache> EVENTS = new SimpleStorageKey<>("events_cache_temp");
}
