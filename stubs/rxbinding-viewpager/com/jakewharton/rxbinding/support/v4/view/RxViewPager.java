// Stand-in for RxBinding's ViewPager bindings (com.jakewharton.rxbinding:rxbinding-support-v4): the served artifact is
// built on the support library's ViewPager, while the app's pagers are androidx ViewPagers. Same class and method
// names as RxBinding 1.0.1, for androidx.viewpager.widget.ViewPager.
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class RxViewPager {

    private RxViewPager() {
        throw new AssertionError("No instances.");
    }

    /**
     * The index of the selected page of {@code view}: the current one on subscription, then each newly selected one.
     * Subscribe on the main thread; the view is held until unsubscription.
     */
    public static Observable<Integer> pageSelections(final ViewPager view) {
        if (view == null) throw new NullPointerException("view == null");
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                MainThreadSubscription.verifyMainThread();

                final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(position);
                        }
                    }
                };
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.removeOnPageChangeListener(listener);
                    }
                });
                view.addOnPageChangeListener(listener);

                // Emit the current page as the initial value.
                subscriber.onNext(view.getCurrentItem());
            }
        });
    }
}
