package com.brivivel.android.app.adapters.sections.action;

/**
 * Attaches actions (clicks, selection) to a holder each time an item is bound to it.
 */
public interface ItemActionListener<H, T> {

    /**
     * Runs on every bind of a possibly recycled holder, so an action must replace the one set for
     * the previous item.
     */
    void addAction(H holder, T item);
}
