/*
 * Pairs each result list it receives with the query fixed at construction, so the list travels
 * downstream together with the query string that goes with it.
 */
package app.search.rx;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;

public final class SearchResultsPairer implements Func1<List, Pair<List, String>> {

    private final String query;

    @Override
    public Pair<List, String> call(List results) {
        return Pair.create(results, query);
    }

    public SearchResultsPairer(String query) {
        this.query = query;
    }
}
