/*
 * Extends the fragment state pager adapter to remember the object of the page currently shown and
 * to tell a listener when the shown position changes. The pager calls setPrimaryItem many times.
 * currentItem is updated on every call, but the listener fires only when the position differs from
 * the last one seen.
 */
package com.brivivel.android.app.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import rx.functions.Action1;

public abstract class SavingFragmentStatePagerAdapter<T> extends FragmentStatePagerAdapter {
    public Action1<T> listener;
    public T currentItem;
    /**
     * Starts at a value no page index takes, so the first setPrimaryItem call always notifies.
     */
    public int curPos = -2;

    public SavingFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public T getCurrentItem() {
        return currentItem;
    }

    public void setOnPrimaryItemChangedListener(Action1<T> listener) {
        this.listener = listener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // This is an unchecked cast: the pager's page objects must really be of type T.
        currentItem = (T) object;
        if (curPos != position) {
            curPos = position;
            if (listener != null) {
                listener.call(currentItem);
            }
        }
    }
}
