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

import f.k.c.b.k_2;
import f.s.a.c_2;
import f.s.a.g_2;

import j.y.n.c.x0.l.b1.a;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import m.e_2;

import okhttp3.Call;
import okhttp3.Response;

import p.p.b;
import p.q.i_2;
import p.r.a.d_2;
import p.r.a.t;
import p.r.e.m_2;
import p.r.e.o_2;

import rx.Completable;
import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public class RxUtils {

    public static Action1<Throwable> track(final String message) {
        // The message is not used; every call returns the same shared handler.
        return i_2.a;
    }

    /**
     * Lets handler consume an RPC error by returning true; otherwise the error passes to
     * nextHandler.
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


    public static <T> Observable.Operator<T, T> doOnUnsubscribe(final Action0 onUnsubscribe) {
        return subscriber -> attachUnsubscribe(onUnsubscribe, subscriber);
    }

    public static <T> Func1<List<T>, List<T>> emptyIfNull() {
        return list -> list == null ? Collections.<T>emptyList() : list;
    }

    public static void trackError(Exception e, Throwable error){
        a.a(error, e);
    }

    public static Func1<Object, Boolean> notNull = o -> o != null;


    public static Observer<Object> nop() {
        return new Observer<Object>() {
            @Override
            public void d() {
            }

            @Override
            public void a(Throwable args) {
            }

            @Override
            public void a(Object args) {

            }
        };
    }

    /**
     * Pages by revision: each chunk's largest id by extractId becomes the next start, and an empty
     * chunk ends the load.
     */
    public static <T> Observable<T> loadAllfromLastRev(String startRevision, final Func1<String, Observable<List<T>>> call, Func1<T, String> extractId) {

        final Comparator<T> comparator = Utils.compareBy(extractId);

        return Observable.<Observable<T>>g(Observable.a((Observable.a<Observable<T>>)
                subscriber -> subscribeToNestedChunks(startRevision, call, extractId, comparator, subscriber)));
    }

    public static <T> void subscribeToNestedChunks(String previousRev,
                                                   final Func1<String, Observable<List<T>>> call,
                                                   final Func1<T, String> extractId,
                                                   final Comparator<T> comparator,
                                                   final Subscriber<? super Observable<T>> subscriber) {
        subscriber.a(call.call(previousRev).a(ts -> {
            if (ts.size() == 0){
                subscriber.d();
            } else {
                subscriber.a(Observable.a(ts));

                // Stops recursing once the subscriber has unsubscribed, so no further page is
                // requested.
                if (subscriber.b()){
                    return;
                }

                // determine next revId to retrieve from
                String nextRev = extractId.call(Collections.max(ts, comparator));

                subscribeToNestedChunks(nextRev, call, extractId, comparator, subscriber);
            }
        }, subscriber::a));
    }

    /**
     * Each tick reloads the data; items present now but missing in the previous load are emitted
     * after 3 seconds unless a later load no longer contains them.
     */
    public static <T> Observable<T> visibleScrollableItems(Observable<?> tickObservable, final Func0<Observable<T>> loadDataObservable) {
        return tickObservable.g($o -> loadDataObservable.call()
                .x())
                .i()
                .m(oTickToItems -> oTickToItems.a(2, 1)
                        .h(items -> { // calculate these items diff

                            List<T> previous = items.get(0);
                            List<T> current = items.get(1);

                            List<T> added = new ArrayList<T>(current);
                            // removeAll relies on equals; for example, previous [a,b] and current
                            // [b,c] give added [c].
                            added.removeAll(previous);

                            return added;
                        })
                        .g(added -> new m_2<>(added) // emit added items
                                .b(3L, TimeUnit.SECONDS)
                                .f(oTickToItems.e(rtItems -> !rtItems.contains(added))))
                ).b(p.v.a.b());
    }

    public static <T> Observable<T> async(Func0<T> it) {
        return async(it, p.v.a.b());
    }

    public static <T> Single<T> singleAsync(Func0<T> it) {
        return singleAsync(it, p.v.a.b());
    }

    public static <T> Single<T> singleAsync(Func0<T> it, Scheduler scheduler) {
        return Single.a(it).b(scheduler);
    }

    public static <T> Observable<T> async(Func0<T> it, Scheduler scheduler) {
        return Observable.b(new t<T>(it)).b(scheduler);
    }

    public static Observable<String> getSharedPrefUpdateObservable(SharedPreferences sharedPreferences, String key) {
        // Keeps only changes to the given key; the key must not be null.
        return fromSharedPreferencesChanges(sharedPreferences).e(insomniaKey -> insomniaKey.equals(key));
    }

    public static Observable<String> fromSharedPreferencesChanges(SharedPreferences sharedPreferences) {
        return Observable.a((Action1<Emitter<String>>) objectEmitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (sp, key) -> objectEmitter.a(key);
            // Unregisters on cancel, and LATEST keeps only the newest unread key under
            // backpressure.
            objectEmitter.a(() -> sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener));
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        }, Emitter.a.LATEST);
    }

    public static Subscriber attachUnsubscribe(final Action0 action0, final Subscriber subscriber) {
        subscriber.a(p.y.c_2.a(action0));
        return subscriber;
    }

    public static <T> Observable<T> safeFrom(Iterable<T> container) {
        if (container == null) {
            // A null container yields an empty stream instead of failing.
            return (Observable<T>) d_2.g;
        }

        return Observable.a(container);
    }

    public static <State> Observable<State> asObservable(final Cursor<State> cursor) {
        return Observable.a(emitter -> {
            g_2 observer = emitter::a;
            c_2 subscription = cursor.a(observer);
            // emit the current state right after subscribing
            observer.a(cursor.getState());
            // Cursor observations end when the stream is cancelled.
            emitter.a(subscription::a);
        }, Emitter.a.LATEST);
    }

    public static class SubscriberTarget implements Target {

        public final SingleSubscriber<? super Bitmap> subscriber;

        public SubscriberTarget(SingleSubscriber<? super Bitmap> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Nothing is emitted after unsubscription; each callback emits once.
            if (!subscriber.b()) {
                subscriber.a(bitmap);
                subscriber.c();
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            if (!subscriber.b()) {
                subscriber.a(new RuntimeException("Image loading error"));
                subscriber.c();
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // do nothing
        }
    }

    public static Observable<Bitmap> loadImage(final Context context, Uri url) {
        return async(() -> {
            try {
                return createImageRequest(context, url).e();
            } catch (Throwable e) {
                a.b(e);
                // Never reached normally, because the line above rethrows the error.
                throw null;
            }
        }, p.v.a.d());
    }

    public static Single<Bitmap> loadImageBitmapSingle(final Context context, Uri url) {
        return new Single<>((SingleSubscriber<? super Bitmap> subscriber) -> {
            Target target = new SubscriberTarget(subscriber);
            // cancel the request for this target on unsubscription
            subscriber.a(p.y.c_2.a(() -> PicassoProvider.get().a(target)));

            // immediately send loading request
            createImageRequest(context, url).a(target);
        });
    }

    public static RequestCreator createImageRequest(Context context, Uri url) {
        final int maxSize = PhotoUtils.getMaxSupportedBitmapDimension();
        // Caps both dimensions at the largest bitmap size the device supports.
        return PicassoProvider.get().a(url).a(maxSize, maxSize).i().b();
    }

    public static Completable async(Action0 it, Scheduler scheduler) {
        return Completable.c(it).b(scheduler);
    }

    public static Observable<Boolean> keyboardVisibilityObservable(final View view) {
        // Fails fast on a null view.
        f.i.a.b.w.c_2.a(view, "view == null");
        return Observable
                .a(new k_2(view))
                .j($o -> Utils.isKeyboardShown(view))
                .a(500L, TimeUnit.MILLISECONDS)
                .i();
    }

    public static Observable<Integer> visibilityObservable(final View view) {
        return Observable.a((Observable.a<Integer>) subscriber -> {
            ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                subscriber.a(Integer.valueOf(view.getVisibility()));
            };

            // detach the layout listener on unsubscription
            subscriber.a(p.y.c_2.a(() ->
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener))
            );

            // attach layout listener
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        });
    }

    /**
     * Same paging as subscribeToNestedChunks, but uses the cursor carried by each chunk.
     */
    public static <S extends Streamable> void subscribeToStreamableChunks(String previousCursor, final Func1<String, Observable<S>> call, final Subscriber<? super S> subscriber) {
        subscriber.a(call.call(previousCursor).a(streamable -> {
            if (streamable.getItems().size() == 0){
                // an empty chunk ends the stream
                subscriber.d();
            } else {
                // Notifying subscriber with original data
                subscriber.a(streamable);

                if (subscriber.b()) {
                    return;
                }

                // continue from this chunk's cursor
                subscribeToStreamableChunks(streamable.getCursor(), call, subscriber);
            }
        }, subscriber::a));
    }

    public static <S extends Streamable> Observable<S> loadStreamableFromLastCursor(String cursor, final Func1<String, Observable<S>> call) {
        return Observable.a((Observable.a<S>) subscriber -> {
            subscribeToStreamableChunks(cursor, call, subscriber);
        });
    }

    public static <S extends Streamable<I>, I extends Identifiable> Observable<I> unwrapStreamables(Observable<S> observable){
        return observable
                .a((Func1<S, Observable<I>>) $streamable -> Observable.a($streamable.getItems()));
    }

    public static <T> Observable.Operator<T, T> mapError(final Func1<Throwable, Throwable> handler) {
        return (Subscriber<? super T> child) -> new Subscriber<T>(child, true) {
            @Override
            public void a(Throwable e) {
                try {
                    child.a(handler.call(e));
                } catch (Throwable mapperError) {
                    // If the mapper itself throws, both errors are delivered together so neither
                    // is lost.
                    child.a(new b(Arrays.asList(mapperError, e)));
                }
            }
            @Override
            public void d() {
                child.d();
            }
            @Override
            public void a(T val) {
                child.a(val);
            }
        };
    }

    public static <T> Observable<T> explainErrors(Observable<T> observable){
        return observable.a(mapError(throwable -> {
            if (throwable instanceof JsonRpcException){
                String errorMessage = ((JsonRpcException) throwable).mRpcError.message;
                return new ExplainedException(errorMessage, throwable);
            } else {
                return new RuntimeException(throwable);
            }
        }));
    }

    public static <T> Observable.Operator<T, T> explainRpcErrors(String... keysAndMessages){
        return RxUtils.<T>mapError(throwable -> {
            if (throwable instanceof JsonRpcException){
                String errorMessage = ((JsonRpcException) throwable).mRpcError.message;
                // Arguments come in pairs of substring and message, and the first match wins; for
                // example ("taken","Name in use","Failed") with an error containing "taken" gives
                // "Name in use".
                for (int i = 0; i < keysAndMessages.length -1; i += 2){
                    String containedValue = keysAndMessages[i];
                    String substitute = keysAndMessages[i + 1];
                    // Modify throwable only if error message contains given target value
                    if (errorMessage.contains(containedValue)){
                        return new ExplainedException(substitute, throwable);
                    }
                }

                // With no match, an odd last argument becomes the message for every RPC error.
                if (keysAndMessages.length % 2 == 1){
                    // an odd last argument is the default message
                    return new ExplainedException(keysAndMessages[keysAndMessages.length - 1], throwable);
                }

                // Return original error in case pattern is not matched.
                return throwable;
            } else {
                return throwable;
            }
        });
    }

    public static <T extends SearchableItem> Observable<Observable<T>> search(Observable<String> query, Observable<Observable<T>> list){
        // A null query passes the list through unfiltered; each new query or list produces a new
        // filtered stream.
        return Observable.a(query.i(), list, ($query, $list) -> {
                    if ($query != null){
                        return $list.e(item -> Utils.match($query, item));
                    } else {
                        return $list;
                    }
                });
    }

    public static Observable<Intent> fromLocalBroadcast(Context context, IntentFilter filter){

        return Observable.a((Observable.a<Intent>) subscriber -> {

            LocalBroadcastManager lbm = LocalBroadcastManager.a(context);

            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    subscriber.a(intent);
                }
            };

            // Unregisters the receiver when the subscriber unsubscribes.
            subscriber.a(p.y.c_2.a(() -> lbm.a(receiver)));

            lbm.a(receiver, filter);
        });
    }

    public static Single<Response> fromOkCall(Call call) {
        return new Single<Response>(new Single.i_2<Response>() {
            @Override
            public void call(SingleSubscriber<? super Response> subscriber) {
                call.a(new e_2() {
                    @Override
                    public void a(Call call, IOException e) {
                        // Results arriving after unsubscription are dropped.
                        if (!subscriber.b()){
                            subscriber.a(e);
                        }
                    }

                    @Override
                    public void a(Call call, final Response response) {
                        try {
                            if (subscriber.b()){
                                return;
                            }
                            subscriber.a(response);
                        } catch (Exception e){
                            if (subscriber.b()){
                                return;
                            }
                            subscriber.a(e);
                        }
                    }
                });
            }
        });
    }

    public static final Func1<Boolean, Boolean> not = aBoolean -> !aBoolean;

    public static Single<String> saveSocialMetadata(SocialPerson p, int socNet,RpcApi api,ObjectMapper mapper) {

        HashMap<String, String> metadata = new HashMap<>();

        // The key is the network name plus "_metadata".
        String socialNetworkKey = Utils.getBrivivelSocialNetworkById(socNet).name() + "_metadata";

        metadata.put("accountID", p.f_4);
        metadata.put("first_name", p.g);
        metadata.put("last_name", p.h);
        metadata.put("token", p.n);
        metadata.put("tokenHost", p.o);
        metadata.put("refreshToken", p.p);

        String nicknameFromServer = p.m;
        // Falls back to first and last name when the server nickname is empty.
        metadata.put("nickname", TextUtils.isEmpty(nicknameFromServer)
                ? p.g + " " + p.h
                : nicknameFromServer);
        // Only networks 2 and 4 send a profile URL.
        if (socNet == 2 || socNet == 4) {
            metadata.put("profileURL", p.l);
        }

        if (socialNetworkKey != null) {
            try {
                return api.profileSettings(socialNetworkKey, mapper.writeValueAsString(metadata));
            } catch (JsonProcessingException e){
                return Single.a(e);
            }
        } else {
            return new o_2<>("Not ok");
        }

    }

    public static Subscription schedule(Action0 action, Scheduler scheduler) {
        Scheduler.Worker worker = scheduler.a();
        // The worker is released after running once, so the action runs only one time.
        return worker.a(() -> {
            action.call();
            worker.c();
        });
    }
}
