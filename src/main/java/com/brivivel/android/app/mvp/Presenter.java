package com.brivivel.android.app.mvp;

/**
 * A presenter serves one view at a time: the screen attaches itself when it is shown and detaches
 * when it goes away, and the presenter talks to it only in between.
 */
public interface Presenter<V> {

    /**
     * Each attachView should be paired with a detachView when the screen goes away.
     */
    void attachView(V view);

    void detachView();
}
