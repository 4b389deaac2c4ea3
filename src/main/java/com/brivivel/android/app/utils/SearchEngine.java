package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Searches the items of the current app stage config (speakers, sponsors, exhibitors, sessions,
 * places, about sections): every feature whose items can be searched gives its name as a section
 * title, followed by its items that contain the query in one of their searchBy() texts. The
 * sessions of a schedule with registration are the ones of the selected ticket.
 */
public class SearchEngine {

    public final Context context;
    public final RpcApi rpcApi;
    public final Cursor<AppConfigs.State> appConfigsCursor;
    public final Cursor<HubSettings> hubSettingsCursor;
    public final ScheduleProvider scheduleProvider;

    public SearchEngine(Context context, RpcApi rpcApi, Cursor<AppConfigs.State> appConfigsCursor,
                        Cursor<HubSettings> hubSettingsCursor, ScheduleProvider scheduleProvider) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.appConfigsCursor = appConfigsCursor;
        this.hubSettingsCursor = hubSettingsCursor;
        this.scheduleProvider = scheduleProvider;
    }

    /**
     * Section titles (String) and found items in one list; empty for a blank query or when
     * nothing matches. Runs off the main thread.
     */
    public Observable<List<Object>> search(String query) {
        // The search runs anew on each subscription, not when search() is called. An exception
        // thrown while searching reaches onError.
        return Observable.fromCallable(() -> searchNow(query))
                .subscribeOn(Schedulers.computation());
    }

    private List<Object> searchNow(String query) {
        // An empty or whitespace-only query returns before the config is read.
        if (query == null || TextUtils.isEmpty(query.trim())) {
            return Collections.emptyList();
        }
        AppStageConfig config = appConfigsCursor.getState().appConfig();
        // Before a config is loaded there is nothing to search, so the result is empty rather than
        // an error.
        if (config == null || config.data() == null) {
            return Collections.emptyList();
        }
        // The query and the texts are lower-cased with the same default locale, so matching
        // ignores case. Trimming lets "  anna " find "Anna".
        String needle = query.trim().toLowerCase(Locale.getDefault());

        List<Object> results = new ArrayList<>();
        for (Feature feature : config.data().features()) {
            // Features that can't be searched add neither a title nor items.
            if (!(feature instanceof SearchableFeature)) {
                continue;
            }
            List<Object> found = new ArrayList<>();
            for (Object item : items(feature)) {
                if (item instanceof SearchableItem && matches((SearchableItem) item, needle)) {
                    found.add(item);
                }
            }
            // A title goes in only together with at least one item, so no empty sections appear.
            // Sections keep the order of the config's features.
            if (!found.isEmpty()) {
                results.add(feature.name());
                results.addAll(found);
            }
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    private List<Object> items(Feature feature) {
        if (feature instanceof ScheduleFeature) {
            // Blocks until the whole session list has been emitted. search() runs this on the
            // computation scheduler, so the main thread isn't held.
            return scheduleProvider.getAllSessions((ScheduleFeature) feature, true)
                    .map(session -> (Object) session)
                    .toList()
                    .toBlocking()
                    .first();
        }
        List<?> items = ((SearchableFeature<?>) feature).getSearchableItems();
        // A null item list counts as empty. The unchecked cast is only read from, and each item is
        // checked for SearchableItem before it is matched.
        return items == null ? Collections.emptyList() : (List<Object>) items;
    }

    private static boolean matches(SearchableItem item, String needle) {
        List<String> texts = item.searchBy();
        // An item without search texts never matches. Null entries among the texts are skipped.
        if (texts == null) {
            return false;
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(needle)) {
                return true;
            }
        }
        return false;
    }
}
