/*
 * Static RxJava 1 helpers that turn Android and library callbacks into Observables, Singles and
 * Completables. These cover shared-preference changes, layout passes, local broadcasts, Picasso
 * image targets, OkHttp calls and Reductor cursors. Each one registers its listener when
 * subscribed and removes it through a subscription or cancellation attached to the subscriber.
 * Chunked server data is paged by calling the loader again from inside the previous chunk's
 * callback, using the last revision or cursor, until an empty chunk ends the stream. Errors from
 * JSON-RPC calls can be rewritten into ExplainedException messages through the mapError operator.
 */
package com.brivivel.android.app.utils.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.utils.PhotoUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.yheriatovych.reductor.Cursor;

import com.jakewharton.rxbinding.view.RxView;
import com.yheriatovych.reductor.Cancelable;
import com.yheriatovych.reductor.StateChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Completable;
import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.CompositeException;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RxUtils {

    public static Action1<Throwable> track(final String message) {
        return Actions.empty();
    }

    /**
     * The handler receives the RpcError carried by a JsonRpcException and returns true when it has
     * dealt with it. If it returns false, or the throwable is some other type, the throwable is
     * passed to nextHandler instead.
     */
    public static Action1<Throwable> handleRpcError(final Func1<RpcError, Boolean> handler,
                                                    final Action1<Throwable> nextHandler) {
        return throwable -> {
            if (throwable instanceof JsonRpcException){
                 if (!handler.call(((JsonRpcException) throwable).mRpcError)){
                     nextHandler.call(throwable);
                 }
            } else {
                 nextHandler.call(throwable);
            }
        };
    }


    /**
     * Passes the child straight upstream with the action attached, so items go through unchanged
     * and the action runs when the child unsubscribes.
     */
    public static <T> Observable.Operator<T, T> doOnUnsubscribe(final Action0 onUnsubscribe) {
        return subscriber -> attachUnsubscribe(onUnsubscribe, subscriber);
    }

    public static <T> Func1<List<T>, List<T>> emptyIfNull() {
        return list -> list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Exceptions.addCause appends e to the end of error's cause chain, unless e already appears in
     * that chain.
     */
    public static void trackError(Exception e, Throwable error){
        Exceptions.addCause(error, e);
    }

    public static Func1<Object, Boolean> notNull = o -> o != null;


    /**
     * Swallows every event, errors included, so it is only suitable where failures may be dropped
     * silently.
     */
    public static Observer<Object> nop() {
        return new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable args) {
            }

            @Override
            public void onNext(Object args) {

            }
        };
    }

    /**
     * Flattens the per-chunk observables produced by subscribeToNestedChunks into one stream of
     * items. The comparator built from extractId chooses which item's id becomes the revision for
     * the next request.
     */
    public static <T> Observable<T> loadAllfromLastRev(String startRevision, final Func1<String, Observable<List<T>>> call, Func1<T, String> extractId) {

        final Comparator<T> comparator = Utils.compareBy(extractId);

        return Observable.<T>merge(Observable.create((Observable.OnSubscribe<Observable<T>>)
                subscriber -> subscribeToNestedChunks(startRevision, call, extractId, comparator, subscriber)));
    }

    /**
     * Calls the loader with previousRev, emits a non-empty chunk as its own observable, and then
     * calls itself with the id of the item the comparator ranks highest. An empty list completes
     * the stream. For example, if chunk A returns ids r3 and r7 and r7 ranks higher, the next call
     * uses "r7". If the next call returns an empty list, the stream completes. Every nested
     * subscription is added to the same subscriber, so unsubscribing stops the whole chain.
     */
    public static <T> void subscribeToNestedChunks(String previousRev,
                                                   final Func1<String, Observable<List<T>>> call,
                                                   final Func1<T, String> extractId,
                                                   final Comparator<T> comparator,
                                                   final Subscriber<? super Observable<T>> subscriber) {
        subscriber.add(call.call(previousRev).subscribe(ts -> {
            if (ts.size() == 0){
                subscriber.onCompleted();
            } else {
                subscriber.onNext(Observable.from(ts));

                // The downstream may unsubscribe while handling the chunk; stopping here keeps
                // another page from being requested for nobody.
                if (subscriber.isUnsubscribed()){
                    return;
                }

                // determine next revId to retrieve from
                String nextRev = extractId.call(Collections.max(ts, comparator));

                subscribeToNestedChunks(nextRev, call, extractId, comparator, subscriber);
            }
        }, subscriber::onError));
    }

    /**
     * On each tick, reloads the full item list, and emits each item that newly appears after 3
     * seconds, provided it is still in the list by then. Identical consecutive lists are dropped.
     * buffer(2, 1) then pairs each list with the one before it, so new items are found as current
     * minus previous. For example, going from [A, B] to [A, B, C] gives C, and C is emitted 3 s
     * later unless a newer list without C arrives first. publish shares one reload stream between
     * the diffing step and the takeUntil check.
     */
    public static <T> Observable<T> visibleScrollableItems(Observable<?> tickObservable, final Func0<Observable<T>> loadDataObservable) {
        return tickObservable.flatMap($o -> loadDataObservable.call()
                .toList())
                .distinctUntilChanged()
                .publish(oTickToItems -> oTickToItems.buffer(2, 1)
                        .flatMapIterable(items -> { // calculate these items diff

                            List<T> previous = items.get(0);
                            List<T> current = items.get(1);

                            List<T> added = new ArrayList<T>(current);
                            added.removeAll(previous);

                            return added;
                        })
                        .flatMap(added -> Observable.just(added) // emit added items
                                .delay(3L, TimeUnit.SECONDS)
                                .takeUntil(oTickToItems.filter(rtItems -> !rtItems.contains(added))))
                ).subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> async(Func0<T> it) {
        // Defaults to the io scheduler, and the work is deferred until subscription.
        return async(it, Schedulers.io());
    }

    public static <T> Single<T> singleAsync(Func0<T> it) {
        return singleAsync(it, Schedulers.io());
    }

    /**
     * fromCallable runs the function once per subscription, on the given scheduler, and emits its
     * result.
     */
    public static <T> Single<T> singleAsync(Func0<T> it, Scheduler scheduler) {
        return Single.fromCallable(it).subscribeOn(scheduler);
    }

    public static <T> Observable<T> async(Callable<T> it, Scheduler scheduler) {
        return Observable.fromCallable(it).subscribeOn(scheduler);
    }

    public static Observable<String> getSharedPrefUpdateObservable(SharedPreferences sharedPreferences, String key) {
        // Emits the key each time that one preference changes; changes to every other key are
        // filtered out.
        return fromSharedPreferencesChanges(sharedPreferences).filter(insomniaKey -> key.equals(insomniaKey));
    }

    /**
     * Registers a change listener when subscribed and unregisters it when cancelled. With LATEST
     * backpressure, only the newest pending key is kept if the consumer falls behind.
     */
    public static Observable<String> fromSharedPreferencesChanges(SharedPreferences sharedPreferences) {
        return Observable.create((Action1<Emitter<String>>) objectEmitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (sp, key) -> objectEmitter.onNext(key);
            objectEmitter.setCancellation(() -> sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener));
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Subscriptions.create runs the action at most once, when the subscriber unsubscribes; the
     * same subscriber is returned so calls can be chained.
     */
    public static Subscriber attachUnsubscribe(final Action0 action0, final Subscriber subscriber) {
        subscriber.add(Subscriptions.create(action0));
        return subscriber;
    }

    /**
     * A null container gives a stream that completes at once instead of failing.
     */
    public static <T> Observable<T> safeFrom(Iterable<T> container) {
        if (container == null) {
            return (Observable<T>) Observable.empty();
        }

        return Observable.from(container);
    }

    /**
     * Bridges a Reductor cursor to an Observable that first emits the current state and then every
     * change. Because it subscribes before reading the state, a change between the two steps is
     * not missed, although the same state may then arrive twice. Cancellation ends the cursor
     * subscription.
     */
    public static <State> Observable<State> asObservable(final Cursor<State> cursor) {
        return Observable.create(emitter -> {
            StateChangeListener<State> observer = emitter::onNext;
            Cancelable subscription = cursor.subscribe(observer);
            // emit the current state right after subscribing
            observer.onStateChanged(cursor.getState());
            emitter.setCancellation(subscription::cancel);
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Picasso target that completes a SingleSubscriber with the loaded bitmap or with an error. It
     * delivers at most once, because it skips delivery once unsubscribed and then unsubscribes
     * after delivering.
     */
    public static class SubscriberTarget implements Target {

        public final SingleSubscriber<? super Bitmap> subscriber;

        public SubscriberTarget(SingleSubscriber<? super Bitmap> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onSuccess(bitmap);
                subscriber.unsubscribe();
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            if (!subscriber.isUnsubscribed()) {
                // The Picasso exception is not passed on, so subscribers only see this generic
                // message.
                subscriber.onError(new RuntimeException("Image loading error"));
                subscriber.unsubscribe();
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // do nothing
        }
    }

    /**
     * Runs Picasso's blocking get() on the computation scheduler. Exceptions.propagate rethrows
     * runtime exceptions and errors as they are and wraps checked ones, so the following throw is
     * never reached.
     */
    public static Observable<Bitmap> loadImage(final Context context, Uri url) {
        return async(() -> {
            try {
                return createImageRequest(context, url).get();
            } catch (Throwable e) {
                Exceptions.propagate(e);
                throw null;
            }
        }, Schedulers.computation());
    }

    /**
     * Non-blocking variant that hands the result to Picasso through a target.
     */
    public static Single<Bitmap> loadImageBitmapSingle(final Context context, Uri url) {
        return Single.create((SingleSubscriber<? super Bitmap> subscriber) -> {
            Target target = new SubscriberTarget(subscriber);
            // cancel the request for this target on unsubscription
            subscriber.add(Subscriptions.create(() -> PicassoProvider.get().cancelRequest(target)));

            // immediately send loading request
            createImageRequest(context, url).into(target);
        });
    }

    /**
     * Caps both sides at the largest bitmap size the device supports, keeping the aspect ratio and
     * never enlarging the image. For example, with a cap of 4096, an 8000x2000 image becomes
     * 4096x1024, while a 500x500 image stays as it is.
     */
    public static RequestCreator createImageRequest(Context context, Uri url) {
        final int maxSize = PhotoUtils.getMaxSupportedBitmapDimension();
        return PicassoProvider.get().load(url).resize(maxSize, maxSize).onlyScaleDown().centerInside();
    }

    /**
     * Completable counterpart of the other async helpers: the action runs once per subscription on
     * the given scheduler.
     */
    public static Completable async(Action0 it, Scheduler scheduler) {
        return Completable.fromAction(it).subscribeOn(scheduler);
    }

    /**
     * Checks keyboard visibility on every global layout. debounce waits until layouts have been
     * quiet for 500 ms, and distinctUntilChanged then emits only when shown flips to hidden or
     * back.
     */
    public static Observable<Boolean> keyboardVisibilityObservable(final View view) {
        return RxView
                .globalLayouts(view)
                .map($o -> Utils.isKeyboardShown(view))
                .debounce(500L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged();
    }

    /**
     * Emits the view's visibility after each global layout pass, even when it has not changed. The
     * listener is removed on unsubscription through the view's current ViewTreeObserver.
     */
    public static Observable<Integer> visibilityObservable(final View view) {
        return Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
            ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                subscriber.onNext(Integer.valueOf(view.getVisibility()));
            };

            // detach the layout listener on unsubscription
            subscriber.add(Subscriptions.create(() ->
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener))
            );

            // attach layout listener
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        });
    }

    /**
     * Pages through cursor-based chunks: each non-empty Streamable is emitted whole, and its own
     * cursor drives the next call. An empty item list completes the stream, and loader errors go
     * to the subscriber's onError.
     */
    public static <S extends Streamable> void subscribeToStreamableChunks(String previousCursor, final Func1<String, Observable<S>> call, final Subscriber<? super S> subscriber) {
        subscriber.add(call.call(previousCursor).subscribe(streamable -> {
            if (streamable.getItems().size() == 0){
                // an empty chunk ends the stream
                subscriber.onCompleted();
            } else {
                // Notifying subscriber with original data
                subscriber.onNext(streamable);

                // The downstream may unsubscribe while handling this chunk; returning here keeps
                // another page from being requested.
                if (subscriber.isUnsubscribed()) {
                    return;
                }

                // continue from this chunk's cursor
                subscribeToStreamableChunks(streamable.getCursor(), call, subscriber);
            }
        }, subscriber::onError));
    }

    /**
     * The chunk walk starts when subscribed, so each subscriber triggers its own series of loader
     * calls from the given cursor.
     */
    public static <S extends Streamable> Observable<S> loadStreamableFromLastCursor(String cursor, final Func1<String, Observable<S>> call) {
        return Observable.create((Observable.OnSubscribe<S>) subscriber -> {
            subscribeToStreamableChunks(cursor, call, subscriber);
        });
    }

    /**
     * concatMap keeps chunk order, so items come out in the same order as the chunks and their
     * lists.
     */
    public static <S extends Streamable<I>, I extends Identifiable> Observable<I> unwrapStreamables(Observable<S> observable){
        return observable
                .concatMap((Func1<S, Observable<I>>) $streamable -> Observable.from($streamable.getItems()));
    }

    /**
     * Operator that replaces an error with handler's result and passes items and completion
     * through untouched. The inner subscriber shares the child's subscriptions and backpressure.
     * If the handler itself throws, the child receives a CompositeException holding both the
     * handler's error and the original.
     */
    public static <T> Observable.Operator<T, T> mapError(final Func1<Throwable, Throwable> handler) {
        return (Subscriber<? super T> child) -> new Subscriber<T>(child, true) {
            @Override
            public void onError(Throwable e) {
                try {
                    child.onError(handler.call(e));
                } catch (Throwable mapperError) {
                    child.onError(new CompositeException(Arrays.asList(mapperError, e)));
                }
            }
            @Override
            public void onCompleted() {
                child.onCompleted();
            }
            @Override
            public void onNext(T val) {
                child.onNext(val);
            }
        };
    }

    /**
     * A JsonRpcException becomes an ExplainedException carrying the server's message; any other
     * error is wrapped in a RuntimeException.
     */
    public static <T> Observable<T> explainErrors(Observable<T> observable){
        return observable.lift(mapError(throwable -> {
            if (throwable instanceof JsonRpcException){
                String errorMessage = ((JsonRpcException) throwable).mRpcError.message;
                return new ExplainedException(errorMessage, throwable);
            } else {
                return new RuntimeException(throwable);
            }
        }));
    }

    /**
     * Takes arguments as pairs of a substring to look for and the message to use, checked in
     * order, and the first pair whose substring is found in the RPC message wins. Stopping the
     * loop at length - 1 keeps i + 1 in range when the count is odd. For example, ("quota", "Too
     * many uploads", "Try later") maps "quota exceeded" to "Too many uploads" and "timeout" to
     * "Try later".
     */
    public static <T> Observable.Operator<T, T> explainRpcErrors(String... keysAndMessages){
        return RxUtils.<T>mapError(throwable -> {
            if (throwable instanceof JsonRpcException){
                String errorMessage = ((JsonRpcException) throwable).mRpcError.message;
                for (int i = 0; i < keysAndMessages.length -1; i += 2){
                    String containedValue = keysAndMessages[i];
                    String substitute = keysAndMessages[i + 1];
                    // Modify throwable only if error message contains given target value
                    if (errorMessage.contains(containedValue)){
                        return new ExplainedException(substitute, throwable);
                    }
                }

                if (keysAndMessages.length % 2 == 1){
                    // an odd last argument is the default message
                    return new ExplainedException(keysAndMessages[keysAndMessages.length - 1], throwable);
                }

                // Return original error in case pattern is not matched.
                return throwable;
            } else {
                // Errors that are not JSON-RPC errors pass through unchanged.
                return throwable;
            }
        });
    }

    /**
     * Each time either the query or the source changes, emits a lazily filtered observable; a null
     * query means no filter. distinctUntilChanged skips re-emitting when the query text repeats.
     */
    public static <T extends SearchableItem> Observable<Observable<T>> search(Observable<String> query, Observable<Observable<T>> list){
        return Observable.combineLatest(query.distinctUntilChanged(), list, ($query, $list) -> {
                    if ($query != null){
                        return $list.filter(item -> Utils.match($query, item));
                    } else {
                        return $list;
                    }
                });
    }

    /**
     * Delivers each matching local broadcast as an item; the stream never completes on its own.
     */
    public static Observable<Intent> fromLocalBroadcast(Context context, IntentFilter filter){

        return Observable.create((Observable.OnSubscribe<Intent>) subscriber -> {

            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);

            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    subscriber.onNext(intent);
                }
            };

            // Registered before the receiver, so unsubscribing always removes the receiver.
            subscriber.add(Subscriptions.create(() -> lbm.unregisterReceiver(receiver)));

            lbm.registerReceiver(receiver, filter);
        });
    }

    /**
     * Runs an OkHttp call asynchronously, so results are delivered on OkHttp's callback thread and
     * unsubscribing cancels the call. The subscriber takes ownership of the successful Response
     * and must close it.
     */
    public static Single<Response> fromOkCall(Call call) {
        return Single.create(new Single.OnSubscribe<Response>() {
            @Override
            public void call(SingleSubscriber<? super Response> subscriber) {
                subscriber.add(Subscriptions.create(call::cancel));
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (!subscriber.isUnsubscribed()){
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        try {
                            // No one will consume the body once unsubscribed, so it is closed here
                            // to release the connection.
                            if (subscriber.isUnsubscribed()){
                                response.close();
                                return;
                            }
                            subscriber.onSuccess(response);
                        } catch (Exception e){
                            if (subscriber.isUnsubscribed()){
                                return;
                            }
                            subscriber.onError(e);
                        }
                    }
                });
            }
        });
    }

    public static final Func1<Boolean, Boolean> not = aBoolean -> !aBoolean;

    /**
     * Builds a metadata map from the social profile and saves it as a JSON string under a key made
     * of the network's enum name plus "_metadata". The nickname falls back to first name, a space,
     * and last name when the profile name is empty.
     */
    public static Single<String> saveSocialMetadata(SocialPerson p, int socNet,RpcApi api,ObjectMapper mapper) {

        HashMap<String, String> metadata = new HashMap<>();

        String socialNetworkKey = Utils.getBrivivelSocialNetworkById(socNet).name() + "_metadata";

        metadata.put("accountID", p.id);
        metadata.put("first_name", p.firstName);
        metadata.put("last_name", p.lastName);
        metadata.put("token", p.token);
        metadata.put("tokenHost", p.tokenHost);
        metadata.put("refreshToken", p.refreshToken);

        String nicknameFromServer = p.name;
        metadata.put("nickname", TextUtils.isEmpty(nicknameFromServer)
                ? p.firstName + " " + p.lastName
                : nicknameFromServer);
        // The profile URL is only added for network ids 2 and 4.
        if (socNet == 2 || socNet == 4) {
            metadata.put("profileURL", p.profileURL);
        }

        if (socialNetworkKey != null) {
            // A serialization failure is returned as an error Single instead of being thrown.
            try {
                return api.profileSettings(socialNetworkKey, mapper.writeValueAsString(metadata));
            } catch (JsonProcessingException e){
                return Single.error(e);
            }
        } else {
            return Single.just("Not ok");
        }

    }

    /**
     * Runs the action once on a fresh worker and unsubscribes the worker afterwards, even if the
     * action throws. The worker is returned so the caller can cancel the action before it runs.
     */
    public static Subscription schedule(Action0 action, Scheduler scheduler) {
        Scheduler.Worker worker = scheduler.createWorker();
        worker.schedule(() -> {
            try {
                action.call();
            } finally {
                worker.unsubscribe();
            }
        });
        return worker;
    }
}
