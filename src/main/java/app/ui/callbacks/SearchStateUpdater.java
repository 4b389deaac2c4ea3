/*
 * Stateless Rx mapping that hands each search state to the searchable fragment's static
 * toNullVoidOnCollapse for its side effect, then returns null as a Void.
 */
package app.ui.callbacks;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;

import rx.functions.Func1;

public final class SearchStateUpdater implements Func1<AbstractSearchableFragment.SearchState, Void> {
    public static final SearchStateUpdater INSTANCE = new SearchStateUpdater();

    private SearchStateUpdater() {
    }

    @Override
    public Void call(AbstractSearchableFragment.SearchState state) {
        AbstractSearchableFragment.toNullVoidOnCollapse(state);
        return null;
    }
}
