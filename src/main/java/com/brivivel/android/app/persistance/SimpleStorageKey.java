package com.brivivel.android.app.persistance;

/**
 * StorageKey that only carries its id. Persisters look keys up by identity, so each key is meant
 * to exist once, as a constant (see StorageKeys).
 */
public class SimpleStorageKey<T> implements StorageKey<T> {
    /**
     * There is no equals or hashCode, so two keys with the same id are still different keys.
     */
    private final String id;

    public SimpleStorageKey(String id) {
        this.id = id;
    }

    @Override
    public String id() {
        return id;
    }
}
