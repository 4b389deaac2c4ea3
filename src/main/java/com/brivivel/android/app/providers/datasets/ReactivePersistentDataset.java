/*
 * Caches one value per key as JSON in SharedPreferences and exposes it as Rx streams. Reads go
 * through getCachedObservable, which parses the stored JSON on the computation scheduler and keeps
 * the last parsed value with its JSON in memory, so unchanged JSON is not parsed again.
 * update(action) reads the current value, calls the subclass's fetchRemote, and saves each result
 * on the handler-backed write scheduler. Per-action request times discard results from requests
 * that a newer one for the same action has superseded.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.ConcurrentHashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 *  Reactive based cache that's possible to persist.
 * @param <Data>
 * @param <Action>
 */
public abstract class ReactivePersistentDataset<Data, Action> {

    public final String key;
    public final SharedPreferences preferences;
    public final JavaType javaType;
    public final ObjectMapper mapper;
    public final Scheduler writeScheduler;

    /**
     * Maps each non-null action to the time of its latest update request; results from older
     * requests for the same action are not saved.
     */
    public final ConcurrentHashMap<Action, Long> lastRequestTimes = new ConcurrentHashMap<>();

    // -- transient fields
    public volatile Data cachedData;
    /**
     * Written together with cachedData; a read trusts cachedData only when the stored JSON equals
     * this string.
     */
    public volatile String cachedJson;

    public ReactivePersistentDataset(String key,
                                     SharedPreferences preferences,
                                     JavaType javaType,
                                     ObjectMapper mapper,
                                     Handler writeHandler) {
        this.key = key;
        this.preferences = preferences;
        this.javaType = javaType;
        this.mapper = mapper;
        if(writeHandler == null) {
            throw new NullPointerException("handler == null");
        }
        // Observing on this scheduler runs saves one after another on the handler's Looper thread.
        writeScheduler = AndroidSchedulers.from(writeHandler.getLooper());
    }

    /**
     * current data state version.
     * seamlessly loads and returns data from preferences and caches it.
     * @return data or error when cache is empty.
     */
    @SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
    private Observable<Data> getCachedObservable() {
        final String json;
        if (preferences.contains(key)) { // note string can be "null" string
            json = preferences.getString(key, null);
        } else {
            json = null;
        }

        // A missing key gives an error, which getUpdates answers by starting a fetch.
        if (json == null) {
            return Observable.error(new RuntimeException("nothing was saved yet"));
        }

        // The literal "null" is what the mapper writes for a null value, so it reads back as a
        // null item rather than as an error.
        if ("null".equals(json)) {
            return Observable.just(null);
        }

        if (json.equals(cachedJson)) {
            Data cache = this.cachedData;
            return Observable.just(cache);
        }

        return RxUtils.async(() -> {
            try {
                Data val = mapper.readValue(json, javaType);
                this.cachedData = val;
                this.cachedJson = json;
                return val;
            } catch (Exception e) {
                Timber.e(e, "error happened");
                // drop the value that can't be parsed
                preferences.edit().remove(key).apply();
                // Rethrowing makes the returned observable end with an error.
                throw new RuntimeException(e);
            }
        }, Schedulers.computation());
    }

    /**
     *  data updates stream
     *  handles all cases of emitting data
     */
    public Observable<Data> getUpdates() {
        // First part: the cached value; if there is none, a fresh update(); if that also fails,
        // nothing. concat subscribes to the preference change stream only after the first part
        // completes, and from then on each change to this key re-reads the cache. Parse errors
        // there are dropped, so the stream keeps running.
        return Observable.concat(
                getCachedObservable()
                        .onErrorResumeNext(a -> update())
                        .onErrorResumeNext((Observable<? extends Data>) Observable.empty()),
                RxUtils.getSharedPrefUpdateObservable(preferences, key)
                        .observeOn(Schedulers.io())
                        .concatMap((Func1<String, Observable<? extends Data>>) key -> getCachedObservable()
                                .onErrorResumeNext((Observable<? extends Data>) Observable.empty()))
        );
    }

    /**
     * reload single data item from a source
     */
    public Observable<Data> update(Action action) {
        // Time in milliseconds; two requests for the same action in the same millisecond share a
        // value, and neither counts as outdated.
        final long requestTime = System.currentTimeMillis();
        if (action != null) {
            lastRequestTimes.put(action, requestTime);
        }

        Observable<Data> fetchObservable = getCachedObservable()
                .onErrorReturn(throwable -> null)
                .flatMap(data -> fetchRemote(data, action))
                .observeOn(writeScheduler)
                .doOnNext(data -> {
                    // Example: request A at 1000 ms and request B at 1500 ms for the same action.
                    // When A's result arrives the map holds 1500, so A's result is only logged. A
                    // null action always saves.
                    if (action != null && lastRequestTimes.get(action) != requestTime) {
                        Timber.d("result received, but request is outdated. key=%s, action=%s",
                                key, action);
                    } else {
                        save(data);
                    }
                })
                .observeOn(Schedulers.io())
                .cache();
        // start the update right away, logging errors
        return fetchObservable.doOnUnsubscribe(fetchObservable.subscribe(data -> { }, throwable -> {
            Timber.e(throwable, "error happened while updating '%s'", key);
        })::unsubscribe);
    }

    /**
     * scheduler for sequential saving
     */
    public Scheduler getWriteScheduler() {
        return writeScheduler;
    }

    /**
     * save data in preferences under the dataset's key
     * @param result
     */
    @SuppressWarnings("unchecked")
    public void save(Data result) {
        try {
            final String json = mapper.writeValueAsString(result);
            // The in-memory pair is set before writing, so the re-read triggered by the preference
            // change finds matching JSON and skips parsing.
            cachedData = result;
            cachedJson = json;
            // commit() is synchronous and returns false on failure; the loop repeats it on the
            // calling thread until it returns true.
            while (!preferences.edit().putString(key, json).commit()) {
                Timber.d("changes didn't committed for %s, retrying...", key);
            }
            Timber.d("changes committed for key=%s", key);
        } catch (JsonProcessingException e) {
            Timber.e(e, "can not save updated result %s for key %s", result, key);
        }
    }

    /**
     * action for fetching
     */
    abstract public Observable<Data> fetchRemote(Data currentData, Action action);

    /**
     * emit one item and don't emit more changes in future
     */
    public Observable<Data> update() {
        return update(null);
    }

    /**
     * get data synchronously. use with caution
     */
    public Data getBlocking() {
        // Blocks the calling thread while the JSON is parsed on the computation scheduler; returns
        // null if nothing is stored or parsing fails.
        return getCachedObservable()
                .onErrorReturn(throwable -> null)
                .toBlocking()
                .first();
    }
}
