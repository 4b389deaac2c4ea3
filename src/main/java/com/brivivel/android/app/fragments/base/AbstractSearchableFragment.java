/*
 * Fragment base that hosts a SearchView, found through getSearchViewId, and republishes its
 * activity as Rx streams. The typed query goes through mQuerySubject and searchObs. Open and close
 * go through mSearchStateSubject, which feeds the derived expand and collapse streams. The search
 * type decides the menu. MENU shows the search action and anchors the view to it. STANDALONE hides
 * the action and opens the view at once, with its back button closing the fragment. NONE just
 * hides it. While the view exists, an activity implementing SearchStateObserver receives a
 * true/false "expanded" stream.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.widget.search.OnSearchAppearanceListener;
import com.brivivel.android.app.widget.search.OnSearchQueryListener;
import com.brivivel.android.app.widget.search.SearchView;

import androidx.core.app.ActivityCompat;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public abstract class AbstractSearchableFragment<T extends SearchView> extends BaseAppFragment {
    /**
     * Seeded with the empty string, so each new subscriber immediately gets the latest query, or
     * "" before any typing.
     */
    public final BehaviorSubject<String> mQuerySubject =
            BehaviorSubject.create("");

    /**
     * onBackpressureDrop discards queries a slow subscriber cannot accept yet, instead of
     * signalling an error.
     */
    public final Observable<String> searchObs =
            mQuerySubject.asObservable().onBackpressureDrop();

    /**
     * A PublishSubject keeps no last value, so subscribers only see states emitted after they
     * subscribe.
     */
    public final PublishSubject<SearchState> mSearchStateSubject = PublishSubject.create();

    /**
     * Emits a null Void for every COLLAPSED state, including the one sent from onDestroyView.
     */
    public final Observable<Void> mSearchClosedObservable = mSearchStateSubject.asObservable()
            .filter(searchState -> searchState.equals(SearchState.COLLAPSED))
            .map(AbstractSearchableFragment::toNullVoidOnCollapse)
            .onBackpressureDrop();

    public final Observable<Void> mSearchExpandObservable = mSearchStateSubject.asObservable()
            .filter(searchState -> searchState.equals(SearchState.EXPANDED))
            .map(AbstractSearchableFragment::toNullVoidOnExpand)
            .onBackpressureDrop();

    public enum SearchState {EXPANDED, COLLAPSED}

    public enum SearchType {
        MENU,
        STANDALONE,
        // search is powered by something else
        NONE
    }

    public T searchView;

    /**
     * Change this through setSearchType so the options menu gets rebuilt for the new mode.
     */
    public SearchType type = SearchType.STANDALONE;

    public interface SearchStateObserver {
        Subscription observeSearchStateUpdates(Observable<Boolean> showSearch);
    }

    /**
     * Subscription returned by the activity's observer; it is released in onDestroyView.
     */
    public Subscription activitySubsciption;

    public abstract int getSearchViewId();

    /**
     * Forces the soft keyboard visible for the activity window before the view opens.
     */
    public void showSearchView(T searchView) {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        );
        searchView.openSearchView(false, true);
    }

    /**
     * Reads searchView directly, so it needs onViewCreated to have found the view first.
     */
    public CharSequence getSearchQuery() {
        return searchView.getSearchPhrase();
    }

    @Override
    public final boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The search menu is inflated only when the search view exists, but the menu icons are
        // tinted with the foreground colour either way.
        runOnSearchView(v -> inflater.inflate(R.menu.menu_search_new, menu));
        MenuTint.colorIcons(getActivity(), menu, getBaseActivity().getAppColors().foreground());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sends COLLAPSED before the activity subscription is cut, so observers see search end
        // when the view goes away.
        mSearchStateSubject.onNext(SearchState.COLLAPSED);

        if (activitySubsciption != null && !activitySubsciption.isUnsubscribed()) {
            activitySubsciption.unsubscribe();
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Runs on every menu preparation. Each invalidate therefore rebinds the listeners and, in
        // STANDALONE mode, emits EXPANDED and reopens the view again.
        runOnSearchView(v -> {
            final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
            switch (type) {
                case MENU:
                    searchMenuItem.setVisible(true);
                    v.anchorToMenuItem(getActivity(), searchMenuItem);
                    break;
                case STANDALONE:
                    searchMenuItem.setVisible(false);
                    v.setBackButtonListener( v1 -> closeFragment());
                    // EXPANDED is emitted before the view is actually opened.
                    mSearchStateSubject.onNext(SearchState.EXPANDED);
                    showSearchView(v);
                    break;
                case NONE:
                default:
                    searchMenuItem.setVisible(false);
            }

            bindSearchView(v);
        });
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // At runtime the cast is only checked against SearchView, so a view that does not match T
        // fails later, where T-specific members are used.
        searchView = (T) view.findViewById(getSearchViewId());

        // The mapping turns EXPANDED into true and COLLAPSED into false for the activity.
        if (getActivity() instanceof SearchStateObserver) {
            activitySubsciption =
                    ((SearchStateObserver) getActivity()).observeSearchStateUpdates(
                            mSearchStateSubject.map(state -> state == SearchState.EXPANDED)
                    );
        }
    }

    public void bindSearchView(final T v) {
        v.setAppearanceListener(new OnSearchAppearanceListener() {
            @Override
            public void onSearchOpened() {
                mSearchStateSubject.onNext(SearchState.EXPANDED);
            }

            @Override
            public void onSearchClosed() {
                mSearchStateSubject.onNext(SearchState.COLLAPSED);
            }
        });

        v.setQueryListener(new OnSearchQueryListener() {
            @Override
            public void onSearchQueryChanged(final String s) {
                // Live edits and submitted searches feed the same query stream; a submit also
                // hides the keyboard.
                mQuerySubject.onNext(s);
            }

            @Override
            public void onStartSearch(final String s) {
                v.hideKeyboard();
                mQuerySubject.onNext(s);
            }
        });

    }

    /**
     * Back closes an open menu search first, as the search's own back button does.
     */
    @Override
    public boolean onBackPressed() {
        if (type == SearchType.MENU && searchView != null && searchView.opened) {
            searchView.closeSearchView();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Every search-view action goes through this null guard, so the action is silently skipped
     * when the view is missing.
     */
    public void runOnSearchView(final Action1<T> action) {
        if (searchView != null) {
            action.call(searchView);
        }
    }


    public void setSearchType(final SearchType type) {
        // The menu is invalidated only on a real change, so setting the same type twice does
        // nothing.
        if (this.type != type) {
            this.type = type;
            ActivityCompat.invalidateOptionsMenu(getActivity());
        }
    }

    /**
     * Used as map targets; the null value only signals that the state occurred.
     */
    public static Void toNullVoidOnExpand(SearchState searchState) {
        return null;
    }

    public static Void toNullVoidOnCollapse(SearchState searchState) {
        return null;
    }
}
