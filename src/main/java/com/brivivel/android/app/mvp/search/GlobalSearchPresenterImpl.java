/*
 * Feeds a stream of typed queries to the SearchEngine and routes each outcome to the view as
 * results, an empty notice or an error. It also pushes the appearance colors whenever the cursor
 * changes. bindView must come first: it creates the SerialSubscription that observeQueryUpdates
 * fills and hands the engine to the view, which then supplies the query stream.
 */
package com.brivivel.android.app.mvp.search;

import android.text.TextUtils;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Runs the search engine on the typed queries (debounced, newest query wins) and hands results,
 * empty results and errors to the view; colors follow the appearance settings.
 */
public class GlobalSearchPresenterImpl extends BasePresenter<GlobalSearchPresenter.View>
        implements GlobalSearchPresenter {

    public final Cursor<AppearanceSettings.Colors> colorsCursor;
    public final SearchEngine searchEngine;

    /**
     * Holds one query pipeline; a later call to observeQueryUpdates replaces and cancels the
     * earlier one.
     */
    public SerialSubscription querySubscription = new SerialSubscription();

    public GlobalSearchPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor,
                                     SearchEngine searchEngine) {
        this.colorsCursor = colorsCursor;
        this.searchEngine = searchEngine;
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // Recreated per binding, because the previous one died with the previous
        // CompositeSubscription.
        querySubscription = new SerialSubscription();
        compositeSubscription.add(querySubscription);
        compositeSubscription.add(RxUtils.asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setAppColors(colors))));
        // Called on the given view directly, not through withView, so the engine reaches it during
        // binding itself.
        view.onSearchEngineCreated(searchEngine);
    }

    @Override
    public void observeQueryUpdates(Observable<String> queries) {
        // Typing "ca" then "cat" within 300 ms searches only "cat"; distinctUntilChanged then
        // skips a settled query equal to the last one.
        querySubscription.set(queries
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(query -> {
                    // An empty query is still searched, just without a progress indicator.
                    if (!TextUtils.isEmpty(query)) {
                        withView(View::showProgress);
                    }
                })
                .switchMap(query -> searchEngine.search(query)
                        .map(results -> new Result(query, results))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(err -> withView(v -> v.onSearchError(err)))
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(result -> withView(v -> {
                    if (result.items.isEmpty()) {
                        v.onSearchEmpty(result.query);
                    } else {
                        v.onSearchResult(result.items);
                    }
                }), err -> withView(v -> v.onSearchError(err))));
    }

    /**
     * Keeps the query with its items so an empty result can name what was searched.
     */
    private static class Result {
        final String query;
        final List<Object> items;

        Result(String query, List<Object> items) {
            this.query = query;
            this.items = items;
        }
    }
}
