/*
 * Presenter that sends colour settings to its view. On bind it turns the colour cursor into an
 * observable, moves each emission onto the Android main thread and hands it to withView as a
 * SetColorsAction. The caller's CompositeSubscription holds the subscription, and ending that
 * composite stops the updates.
 */
package com.brivivel.android.app.mvp;

import app.presenter.actions.SetColorsAction;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ColorsPresenterImpl extends BasePresenter<ColorsPresenter.View> implements ColorsPresenter {

    public final Cursor<AppearanceSettings.Colors> colorsCursor;

    public ColorsPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
        this.colorsCursor = colorsCursor;
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // The local is not read further.
        View colorsView = (View) view;

        subscribeColors(compositeSubscription);
    }

    /**
     * Each call adds one more subscription, so two calls deliver every colour change twice.
     */
    public void subscribeColors(CompositeSubscription compositeSubscription) {
        Subscription colorSubscription =
                RxUtils
                .asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> {
                    withView(
                            new SetColorsAction(colors)
                    );
                });

        compositeSubscription.add(colorSubscription);
    }


}
