package com.brivivel.android.app.fragments.base;

import rx.Observable;

/**
 * A page that counts its items, for the count shown on its tab.
 */
public interface CountableContainer {

    /**
     * Every emitted value is a count; the interface sets no range or thread for it.
     */
    Observable<Integer> getCountsObservable();
}
