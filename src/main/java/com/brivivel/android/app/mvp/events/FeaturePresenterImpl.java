/*
 * One subscription, added to the composite the base presenter passes in so it ends with it; errors
 * go to RxUtils.track under a fixed label.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Hands the app colours to the feature list, again on every change.
 */
public class FeaturePresenterImpl extends BasePresenter<FeaturePresenter.View> implements FeaturePresenter {

    public final Cursor<AppearanceSettings.Colors> colorsCursor;

    public FeaturePresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor) {
        this.colorsCursor = colorsCursor;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        // observeOn moves delivery to the main thread before the view is touched. No
        // distinctUntilChanged is applied, so every cursor emission reaches setColors.
        subscriptions.add(RxUtils.asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setColors(colors)),
                        RxUtils.track("Feature list colors error")));
    }
}
