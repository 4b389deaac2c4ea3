package com.brivivel.android.app.persistance;

/**
 * Loads and saves typed values under their StorageKey; the key's type parameter is the type of
 * the value stored under it.
 */
public interface Persister {

    <T> T load(StorageKey<T> key);

    <T> void save(StorageKey<T> key, T data);
}
