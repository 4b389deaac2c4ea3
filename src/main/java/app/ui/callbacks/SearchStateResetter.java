/*
 * Stateless Rx mapping that hands each search state to the searchable fragment's static
 * toNullVoidOnExpand for its side effect, then returns null as a Void.
 */
package app.ui.callbacks;

import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;

import rx.functions.Func1;

public final class SearchStateResetter implements Func1<AbstractSearchableFragment.SearchState, Void> {
    public static final SearchStateResetter INSTANCE = new SearchStateResetter();

    private SearchStateResetter() {
    }

    @Override
    public Void call(AbstractSearchableFragment.SearchState state) {
        AbstractSearchableFragment.toNullVoidOnExpand(state);
        return null;
    }
}
