/*
 * Supplies the recent-attendees section: a short list of the newest attendees and a list of the
 * rest, with icon holders first. recentItems reloads from the RPC API on each hub settings change
 * or refresh signal when the settings enable recent badges, stores every successful load as JSON
 * in SharedPreferences and falls back to that cache when a load fails. The cached list is also
 * emitted first, so something can appear before the network answers.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class RecentAttendeeAgregator {
    /**
     * SharedPreferences key holding the last loaded list as a JSON array.
     */
    public static final String RECENT_ATTENDEES_KEY = "recent_attendees_2";
    public final AppSettingsProvider appSettingsProvider;
    public final ObjectMapper mapper;
    public final SharedPreferences preferences;
    public final RpcApi rpcApi;

    public RecentAttendeeAgregator(AppSettingsProvider appSettingsProvider,
                                   ObjectMapper mapper,
                                   SharedPreferences preferences,
                                   RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.mapper = mapper;
        this.preferences = preferences;
        this.rpcApi = rpcApi;
    }

    public Observable<RecentAttendeeItem> recentItems(Observable<?> refresh) {
        // The refresh values are ignored; only their arrival triggers a reload. Starting that side
        // with one null lets combineLatest emit as soon as hub settings arrive, without waiting
        // for a first refresh.
        return Observable.combineLatest(
                appSettingsProvider.hubSettingsUpdates(),
                Observable.just(null).concatWith(refresh),
                new Func2<HubSettings, Object, HubSettings>() {
                    @Override
                    public HubSettings call(HubSettings r, Object ignored) {
                        return r;
                    }

                })
                .flatMap(new Func1<HubSettings, Observable<List<AttendeeStripped>>>() {
                    // flatMap keeps earlier loads running when a new trigger arrives, so each load
                    // emits its list when it finishes.
                    @Override
                    public Observable<List<AttendeeStripped>> call(HubSettings s) {
                        // With recent badges off nothing is loaded, and only the cached start
                        // value reaches subscribers.
                        if (s.recentBadges) {
                            return rpcApi
                                    .attendeeRecents()
                                    .flatMapObservable(new Func1<ListResponse<AttendeeStripped>, Observable<List<AttendeeStripped>>>() {
                                        @Override
                                        public Observable<List<AttendeeStripped>> call(ListResponse<AttendeeStripped> r) {
                                            return Observable
                                                    .from(r.items)
                                                    .filter(new Func1<AttendeeStripped, Boolean>() {
                                                        @Override
                                                        public Boolean call(AttendeeStripped a) {
                                                            // Attendees whose name is blank after trimming are
                                                            // dropped before caching and display.
                                                            return !a.name().trim().isEmpty();
                                                        }
                                                    })
                                                    .toList()
                                                    .doOnNext(new Action1<List<AttendeeStripped>>() {
                                                        @Override
                                                        public void call(List<AttendeeStripped> r) {
                                                            putToCache(r);
                                                        }

                                                    });
                                        }
                                    })
                                    .onErrorResumeNext(new Func1<Throwable, Observable<List<AttendeeStripped>>>() {
                                        // A failed request or mapping is logged and replaced by
                                        // the cached list, so the stream goes on instead of ending
                                        // in an error.
                                        @Override
                                        public Observable<List<AttendeeStripped>> call(Throwable t) {
                                            Timber.e(t, "Unable to load recent attendees");
                                            return cachedRecentItems();
                                        }
                                    });
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .startWith(cachedRecentItems())
                .map(new Func1<List<AttendeeStripped>, RecentAttendeeItem>() {
                    @Override
                    public RecentAttendeeItem call(List<AttendeeStripped> r) {
                        // Sorts the list in place, newest createdAt first; the cached list from
                        // startWith goes through this same step.
                        Collections.sort(r,
                                Collections.reverseOrder(Utils.compareBy(new Func1<AttendeeStripped, Date>() {
                                    @Override
                                    public Date call(AttendeeStripped a) {
                                        return a.createdAt();
                                    }
                                }))
                        );

                        // Example: eight attendees give the five newest as topRecents and the
                        // remaining three as otherRecents. With five or fewer, otherRecents is the
                        // same view as topRecents, so both carry the same items and the sort below
                        // reorders them for both.
                        final List<AttendeeStripped> topRecents = r.subList(0, Math.min(5, r.size()));
                        List<AttendeeStripped> otherRecents = topRecents;
                        if (r.size() > topRecents.size()) {
                            otherRecents = r.subList(topRecents.size(), r.size());
                        }

                        // Key 0 for an entry with an icon and 1 without, so ascending order puts
                        // icon holders first.
                        Comparator<AttendeeStripped> iconNullCheck = Utils.compareBy(new Func1<AttendeeStripped, Integer>() {
                            @Override
                            public Integer call(AttendeeStripped a) {
                                return TextUtils.isEmpty(a.icon()) ? 1 : 0; //entries without icon go last
                            }
                        });

                        Comparator<AttendeeStripped> sort = Collections.reverseOrder(Utils.compareBy(new Func1<AttendeeStripped, Date>() {
                            @Override
                            public Date call(AttendeeStripped a) {
                                return a.createdAt();
                            }
                        }));

                        // Icon presence decides first; entries tied on it are ordered newest
                        // createdAt first.
                        Collections.sort(otherRecents, new Comparator<AttendeeStripped>() {
                            @Override
                            public int compare(AttendeeStripped lhs, AttendeeStripped rhs) {
                                final int result = iconNullCheck.compare(lhs, rhs);
                                return result == 0 ? sort.compare(lhs, rhs) : result;
                            }
                        });

                        // The built item then passes distinctUntilChanged, so a result equal to
                        // the previous one, such as a network list matching the cached one already
                        // shown, is not emitted again.
                        return RecentAttendeeItem
                                .builder()
                                .topRecents(topRecents)
                                .otherRecents(otherRecents)
                                .build();
                    }
                })
                .distinctUntilChanged();
    }

    /**
     * Reads the cache through getFromCache, passing the computation scheduler to RxUtils.async.
     */
    private Observable<List<AttendeeStripped>> cachedRecentItems() {
        return RxUtils.async(
                new Callable<List<AttendeeStripped>>() {
                    @Override
                    public List<AttendeeStripped> call() {
                        return getFromCache();
                    }
                },
                Schedulers.computation()
        );
    }

    /**
     * A missing key reads as "[]" and yields an empty list; any read or parse failure also yields
     * an empty list, and null elements are filtered out.
     */
    private List<AttendeeStripped> getFromCache() {
        try {

            final String cachedString = preferences.getString(RECENT_ATTENDEES_KEY, "[]");
            final List<AttendeeStripped> attendees = mapper.readValue(
                    cachedString,
                    mapper.getTypeFactory().constructCollectionType(
                            ArrayList.class,
                            AttendeeStripped.class
                    )
            );

            return Utils.filterNotNull(attendees);

        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * apply() writes asynchronously; a serialization failure is logged and leaves the previous
     * cache in place.
     */
    private void putToCache(List<AttendeeStripped> recentAttendees) {
        try {
            final String jsonContent = mapper.writeValueAsString(recentAttendees);
            preferences.edit().putString(RECENT_ATTENDEES_KEY, jsonContent).apply();
        } catch (JsonProcessingException e) {
            Timber.e(e, "Unable to save recent attendees");
        }
    }
}
