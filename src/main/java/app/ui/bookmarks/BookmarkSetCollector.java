/*
 * Stateless Rx accumulator that passes the running set and each bookmarkable feature to the pager
 * fragment's static collectFeatureItems, then returns the same set object, so that one set is
 * mutated in place across the reduction.
 */
package app.ui.bookmarks;

import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.features.BookmarkableFeature;

import java.util.Set;

import rx.functions.Func2;

public final class BookmarkSetCollector implements Func2<Set, BookmarkableFeature, Set> {
    public static final BookmarkSetCollector INSTANCE = new BookmarkSetCollector();

    private BookmarkSetCollector() {
    }

    @Override
    public Set call(Set result, BookmarkableFeature item) {
        FavoritesNotesPagerFragment.collectFeatureItems(result, item);
        return result;
    }
}
