/*
 * Holds a search failure from construction and hands that same throwable, unchecked, to
 * onSearchError of each view the action is applied to.
 */
package app.search.rx;

import com.brivivel.android.app.mvp.search.GlobalSearchPresenter;

import rx.functions.Action1;

public final class SearchErrorAction implements Action1<GlobalSearchPresenter.View> {

    private final Throwable error;

    @Override
    public void call(GlobalSearchPresenter.View view) {
        view.onSearchError(error);
    }

    public SearchErrorAction(Throwable error) {
        this.error = error;
    }
}
