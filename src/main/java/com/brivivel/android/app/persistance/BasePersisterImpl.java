/*
 * Provides the key-to-delegate registry behind each persister. Subclasses call registerDelegate in
 * their constructors, and load and save look up the delegate for a StorageKey and forward to it,
 * throwing IllegalStateException for unregistered keys. Factory methods build delegates over raw
 * preference strings, JSON in preferences, an atomic JSON file, an encrypted bundled asset,
 * another Persister, or an in-memory cache wrapping any of these.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.AtomicFile;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okio.Okio;

import rx.exceptions.Exceptions;
import timber.log.Timber;

public abstract class BasePersisterImpl implements Persister {

    public interface PersisterDelegate<T> {
        T load(StorageKey<T> key);

        void save(StorageKey<T> key, T data);
    }

    /**
     * Raw types let one map hold delegates of different value types. registerDelegate's signature
     * ties each key's T to its delegate's T, which is what makes the unchecked casts in load and
     * save hold.
     */
    public final Map<StorageKey, PersisterDelegate> delegates = new HashMap<>();

    /**
     * A missing registration surfaces as IllegalStateException naming the key id, not as a
     * NullPointerException from the lookup.
     */
    private <T> void checkNonNull(StorageKey<T> key, PersisterDelegate<T> delegate) {
        if (delegate == null) {
            throw new IllegalStateException(key.id() + " not registered");
        }
    }

    /**
     * Load returns null for a key never written. Save uses apply, so the disk write is queued
     * while later reads from the same preferences already see the new value.
     */
    public PersisterDelegate<String> preferencesDelegate(SharedPreferences preferences) {
        return new PersisterDelegate<String>() {
            @Override
            public String load(StorageKey<String> key) {
                return preferences.getString(key.id(), null);
            }

            @Override
            public void save(StorageKey<String> key, String data) {
                preferences.edit().putString(key.id(), data).apply();
            }
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T load(StorageKey<T> key) {
        PersisterDelegate<T> delegate = delegates.get(key);
        checkNonNull(key, delegate);
        return delegate.load(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void save(StorageKey<T> key, T data) {
        PersisterDelegate<T> delegate = delegates.get(key);
        checkNonNull(key, delegate);
        delegate.save(key, data);
    }

    public <T> PersisterDelegate<T> jsonPreferencesDelegate(JavaType javaType,
                                                            SharedPreferences preferences,
                                                            ObjectMapper mapper) {
        return new PersisterDelegate<T>() {
            @Override
            public void save(StorageKey<T> key, T data) {
                try {
                    preferences.edit()
                            .putString(key.id(), mapper.writeValueAsString(data))
                            .apply();
                } catch (JsonProcessingException e) {
                    // Exceptions.propagate always throws, wrapping the checked exception in a
                    // RuntimeException. The throw null line is never reached and only lets the
                    // branch end without a value.
                    Exceptions.propagate(e);
                    throw null;
                }
            }

            @Override
            public T load(StorageKey<T> key) {
                String json = preferences.getString(key.id(), null);
                // A missing key returns null before parsing, so absent data never reaches Jackson.
                // Malformed stored JSON fails with a runtime exception instead.
                if (json == null) {
                    return null;
                }
                try {
                    return mapper.readValue(json, javaType);
                } catch (IOException e) {
                    Exceptions.propagate(e);
                    throw null;
                }
            }
        };
    }

    // read-only delegate over an encrypted JSON asset named after the key
    public <T> PersisterDelegate<T> assetJsonDelegate(JavaType javaType,
                                                      ObjectMapper mapper,
                                                      Context context) {
        return new PersisterDelegate<T>() {
            @Override
            public T load(StorageKey<T> key) {
                try {
                    InputStream is = context.getAssets().open(key.id());
                    String json = Utils.decrypt(Okio.buffer(Okio.source(is)).readByteArray());
                    return mapper.readValue(json, javaType);
                } catch (FileNotFoundException e) {
                    // No such asset bundled: loads as null, like a missing file in fileDelegate.
                    return null;
                } catch (IOException e) {
                    Exceptions.propagate(e);
                    throw null;
                }
            }

            @Override
            public void save(StorageKey<T> key, T data) {
                throw new IllegalStateException("read only storage");
            }
        };
    }

    public <T> PersisterDelegate<T> fileDelegate(final Type type,
                                                 final File file,
                                                 final ObjectMapper mapper) {
        return new PersisterDelegate<T>() {

            // Each delegate's AtomicFile also serves as its lock, so loads and saves through this
            // delegate never overlap.
            public final AtomicFile atomicFile = new AtomicFile(file);

            @Override
            public T load(StorageKey<T> key) {
                synchronized (atomicFile) {
                    try (FileInputStream in = atomicFile.openRead()) {
                        // Any read failure other than a missing file is logged and treated as no
                        // data, so a corrupt file loads as null instead of throwing.
                        return mapper.readValue(in, mapper.constructType(type));
                    } catch (FileNotFoundException e) {
                        //no-op
                    } catch (Exception e) {
                        Timber.e(e, "Cannot read %s from file", key.id());
                    }
                    return null;
                }
            }

            @Override
            public void save(StorageKey<T> key, T data) {
                synchronized (atomicFile) {
                    FileOutputStream out = null;
                    try {
                        // Until finishWrite, the previous file contents stay recoverable, and
                        // failWrite rolls back to them. An IOException is only logged, so the
                        // caller is not told the save failed.
                        out = atomicFile.startWrite();
                        mapper.writeValue(out, data);
                        atomicFile.finishWrite(out);
                    } catch (IOException e) {
                        Timber.e(e, "Failed to persist %s", key.id());
                        if (out != null) {
                            atomicFile.failWrite(out);
                        }
                    }
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    public <T> void registerDelegate(StorageKey<T> key, PersisterDelegate<T> delegate) {
        delegates.put(key, delegate);
    }

    public <T> PersisterDelegate<T> cachingDelegate(final PersisterDelegate<T> delegate) {
        // One cache is shared by every key routed through the returned delegate, so each
        // cachingDelegate result belongs under a single key.
        final AtomicReference<T> cache = new AtomicReference<>();
        return new PersisterDelegate<T>() {
            @Override
            public T load(StorageKey<T> key) {
                T value = cache.get();
                // A null cache means nothing is loaded yet. If the inner load also returns null,
                // nothing sticks, so the next call reads through again. If another thread cached
                // first, compareAndSet fails and that thread's value is returned.
                if (value == null) {
                    T newValue = delegate.load(key);
                    if(cache.compareAndSet(null, newValue)) {
                        return newValue;
                    } else {
                        return cache.get();
                    }
                } else {
                    Timber.d("returning cached %s", key.id());
                    return value;
                }
            }

            // writes through only when the value actually changed
            @Override
            public void save(StorageKey<T> key, T data) {
                T previous = cache.getAndSet(data);
                // Writes through only when the value is neither the same reference nor equal to
                // the cached one. For example, a null cache and new data write through, and null
                // over null is skipped.
                if (previous != data && (previous == null || !previous.equals(data))) {
                    delegate.save(key, data);
                }
            }
        };
    }

    /**
     * Both directions go to another Persister, so that persister's own registration for the key
     * decides where the value is stored.
     */
    public <T> PersisterDelegate<T> persisterDelegate(final Persister persister) {
        return new PersisterDelegate<T>() {
            @Override
            public T load(StorageKey<T> key) {
                return persister.load(key);
            }

            @Override
            public void save(StorageKey<T> key, T data) {
                persister.save(key, data);
            }
        };
    }


}
