package com.brivivel.android.app.mvp.search;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.SearchEngine;

import java.util.List;

import rx.Observable;

/**
 * Searches the event's guide content for the queries a view types.
 */
public interface GlobalSearchPresenter extends Presenter<GlobalSearchPresenter.View> {

    /**
     * Searches each query of the stream, the newest one replacing a search still running.
     */
    void observeQueryUpdates(Observable<String> queries);

    /**
     * Each query ends in exactly one of onSearchResult, onSearchEmpty or onSearchError unless a
     * newer query replaces it first. showProgress comes only before non-empty queries.
     */
    interface View {

        void setAppColors(AppearanceSettings.Colors colors);

        /**
         * The engine is ready; the view can start sending queries.
         */
        void onSearchEngineCreated(SearchEngine searchEngine);

        void showProgress();

        /**
         * Section titles (String) and the items found under them.
         */
        void onSearchResult(List<Object> objects);

        /**
         * Nothing found for the query given as hint (empty for a blank query).
         */
        void onSearchEmpty(String hint);

        void onSearchError(Throwable throwable);
    }
}
