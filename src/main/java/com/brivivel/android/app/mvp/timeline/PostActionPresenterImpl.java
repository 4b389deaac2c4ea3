/*
 * Like and remove go out as RPC calls whose results return on the main thread. Complain and copy
 * text finish at once on the calling thread and report to the view straight away. Every pending
 * RPC is held in the subscriptions field, which bindSubscriptions replaces and ties to a composite
 * the caller owns. Unsubscribing that outer composite therefore cancels whatever calls are still
 * in flight.
 */
package com.brivivel.android.app.mvp.timeline;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Likes, unlikes and removes through the server, reports by saving a content-hide briefcase, and
 * copies text to the clipboard. Each result goes to the attached view.
 */
public class PostActionPresenterImpl extends BasePresenter<PostActionPresenter.View>
        implements PostActionPresenter {

    public final Context context;
    public final RpcApi rpcApi;
    public final AppMetadataHelper appMetadataHelper;
    public final BriefcaseHelper briefcaseHelper;

    /**
     * The calls in flight; they end with the view.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public PostActionPresenterImpl(Context context,
                                   RpcApi rpcApi,
                                   AppMetadataHelper appMetadataHelper,
                                   BriefcaseHelper briefcaseHelper) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.appMetadataHelper = appMetadataHelper;
        this.briefcaseHelper = briefcaseHelper;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        // A fresh composite is made on each binding because an RxJava composite that has been
        // unsubscribed unsubscribes anything added to it later. Adding it to the caller's
        // composite makes the pending calls end with that owner.
        subscriptions = new CompositeSubscription();
        compositeSubscription.add(subscriptions);
    }

    @Override
    public void like(SocialContentWrapper content, boolean like) {
        // The flag picks the endpoint, and both take the content id. For example, like=false calls
        // timelineUnlike(id), and on success the view gets onLike(false).
        Single<Object> call = like ? rpcApi.timelineLike(content.getId()) : rpcApi.timelineUnlike(content.getId());
        // The view gets back the flag captured here, not anything read from the server's result.
        // observeOn moves both callbacks onto the Android main thread, where the view may touch
        // widgets.
        subscriptions.add(call
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> withView(view -> view.onLike(like)),
                        err -> withView(view -> view.onActionError(err))));
    }

    @Override
    public void remove(SocialContentWrapper content) {
        subscriptions.add(rpcApi.timelineRemove(content.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> withView(View::onRemove),
                        err -> withView(view -> view.onActionError(err))));
    }

    @Override
    public void complain(SocialContentWrapper content) {
        // Reporting makes no server call. The briefcase is saved through the helper, and
        // onComplain follows right after on the same thread.
        briefcaseHelper.save(ContentHideBriefcase.create(content.getId()));
        withView(View::onComplain);
    }

    @Override
    public void copyText(SocialContentWrapper content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the app name. The text is whatever the wrapper returns, which for a
        // fetched thread with no attrs is null.
        clipboard.setPrimaryClip(ClipData.newPlainText(appMetadataHelper.getApplicationName(), content.getText()));
        withView(View::onCopyText);
    }
}
