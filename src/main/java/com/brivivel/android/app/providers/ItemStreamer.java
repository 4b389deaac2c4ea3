/*
 * Pages through a cursor-based source and turns it into lists of Identifiable items. Each chunk is
 * fetched through a CursorSingleFunc, the next chunk is requested with the cursor the previous
 * chunk returned, and a cursor of "0" ends the stream. applyAction loads the range a LoadAction
 * describes, trims it by count and filter, then merges it with the current list, dropping
 * duplicate ids and sorting by id in descending order. getStream emits an initial load, then
 * applies each action pushed by updateFromTo onto the latest list.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;


import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;

public final class ItemStreamer<I extends Identifiable,
        T extends Streamable<I>> {

    public static final int DEFAULT_ITEMS_SIZE = 20;

    public final CursorSingleFunc<I, T> mCursorFunc;

    /**
     * Replays every action pushed so far to each new subscriber; 16 is only the initial capacity.
     */
    public final ReplaySubject<LoadAction> actionsQueue =
            ReplaySubject.create(16);

    public ItemStreamer(CursorSingleFunc<I, T> cursorFunc) {
        mCursorFunc = cursorFunc;
    }

    /**
     * Orders by id descending: second is compared to first, so of ids "a" and "b", "b" comes
     * first.
     */
    private Integer compareItems(I first, I second) {
        return second.getId().compareTo(first.getId());
    }

    public static <I extends Identifiable, T extends Streamable<I>>
    ItemStreamer<I, T> createStreamer(CursorSingleFunc<I, T> cursorSingleFunc) {
        return new ItemStreamer<>(cursorSingleFunc);
    }

    private Observable<T> loadFrom(String fromId) {
        return Observable.create((Observable.OnSubscribe<T>) subscriber
                -> subscribeToNestedChunks(fromId, subscriber));
    }

    /**
     * Fetches one chunk, emits it, and recurses with its cursor until the cursor is "0". Each
     * chunk subscription is added to the subscriber, so unsubscribing cancels the fetch in flight,
     * and a chunk arriving after that is dropped. A null chunk ends the stream with an error.
     */
    private void subscribeToNestedChunks(String fromId, Subscriber<? super T> subscriber) {
        subscriber.add(fetchChunk(fromId).subscribe(streamable -> {
            if (subscriber.isUnsubscribed()) {
                return;
            }

            if (streamable == null) {
                subscriber.onError(new IllegalArgumentException("Streamable response is null"));
                return;
            }

            subscriber.onNext(streamable);

            String nextCursor = streamable.getCursor();

            if ("0".equals(nextCursor)) {
                subscriber.onCompleted();
                return;
            }

            subscribeToNestedChunks(nextCursor, subscriber);

        }, subscriber::onError));
    }

    /**
     * Builds a takeWhile predicate that counts filter matches in the shared counter and passes
     * items while the count stays at or under size; items failing the filter pass without
     * counting. With size 2 and items A, x, B, C where x fails, the counter reads 1, 1, 2, 3, so
     * A, x and B are taken and the stream stops at C.
     */
    private Func1<I, Boolean> takeFirstFunc(int size,
                                            Func1<? super I, Boolean> filter,
                                            AtomicInteger counter) {
        return item -> {
            if (filter == null || filter.call(item)) {
                counter.incrementAndGet();
            }
            return counter.get() <= size;
        };
    }

    /**
     * Walks the chunk from its end, keeping every item visited and counting matches, and stops
     * once itemsCount matches are collected. The result is reversed: [a, b, c, d] with no filter
     * and itemsCount 2 gives [d, c]. With fewer matches the whole chunk comes back reversed.
     */
    private Func1<List<I>, Observable<? extends List<I>>>
    takeLastItemsMatchedFilter(int itemsCount, Func1<? super I, Boolean> filter) {
        return chunk -> {
            List<I> items = new ArrayList<I>(itemsCount);
            int itemsPicked = 0;

            for (int i = chunk.size() - 1; i >= 0; i--) {
                I item = chunk.get(i);
                items.add(item);
                if (filter == null || filter.call(item)) {
                    itemsPicked++;
                }
                if (itemsPicked == itemsCount) {
                    break;
                }
            }

            return Observable.just(items);
        };
    }

    private Observable<I> unwrapStreamables(Observable<T> stream) {
        return stream.concatMap(streamable -> Observable.from(streamable.getItems()));
    }

    /**
     * A null action loads from the first chunk up to DEFAULT_ITEMS_SIZE matches. One counter is
     * made per call and used by whichever takeWhile branch runs.
     */
    public Observable<List<I>> applyAction(List<I> currentItems, LoadAction action,
                           Func1<? super I, Boolean> filter) {
        Observable<List<I>> storageSnapshot;
        AtomicInteger counter = new AtomicInteger(0);
        if (action == null) {
            storageSnapshot = loadFromTo(null, null)
                    .takeWhile(takeFirstFunc(DEFAULT_ITEMS_SIZE, filter, counter))
                    .toList();
        } else {
            Observable<I> items = loadFromTo(action.fromId, action.toId);

            /*
            * Walk back from "to" until limit items matching the filter have been taken
            * */
            if (action.fromId == null && action.toId != null && action.limit > 0) {
                storageSnapshot = items.toList()
                        .flatMap(takeLastItemsMatchedFilter(action.limit, filter));
                    /*
                    * Take limit number of items from "from" cursor until the end is reached
                    */
            } else if (action.toId == null && action.limit > 0) {
                storageSnapshot = items
                        .takeWhile(takeFirstFunc(action.limit, filter, counter))
                        .toList();
            } else if (action.toId == null) {
                    /* Take DEFAULT_ITEMS_SIZE items from "from" cursor */
                storageSnapshot = items
                        .takeWhile(takeFirstFunc(DEFAULT_ITEMS_SIZE, filter, counter))
                        .toList();
                    /* Take DEFAULT_ITEMS_SIZE items from "from" cursor until "to" is reached */
            } else {
                storageSnapshot = items
                        .takeWhile(takeFirstFunc(DEFAULT_ITEMS_SIZE, filter, counter))
                        .toList();
            }

        }
        /*
        * Combine loaded items with the current ones, keyed by id and ordered by compareItems
        * */
        return storageSnapshot.flatMap(backendItems -> {
            Observable<I> persistentItems = currentItems == null
                    ? Observable.empty()
                    : Observable.from(currentItems).filter(RxUtils.notNull);

            // Loaded items come first in the concat, so when an id is in both lists distinct keeps
            // the loaded copy. Null entries of currentItems are dropped, and a null currentItems
            // yields only the loaded items.
            return Observable.concat(Observable.from(backendItems), persistentItems)
                    .distinct(Identifiable::getId)
                    .toSortedList(this::compareItems);
        });
    }

    /**
     * The initial snapshot is cached so the concatWith and the scan seed share one load. Each
     * queued action becomes a new cached Observable that switches over the previous list and
     * applies the action, so actions build on each other in order.
     */
    public Observable<List<I>> getStream(int initialLimit) {
        Observable<List<I>> initialSnapshot = loadAll()
                .take(initialLimit)
                .toList()
                .cache();

        /*
        * incremental updates from backend
        * */
        return initialSnapshot.concatWith(
                Observable.merge(
                        actionsQueue.scan(initialSnapshot, (items, action)
                                -> items
                                .switchMap(list -> applyAction(list, action, null))
                                .cache())
                )
        );
    }

    public Observable<I> loadAll() {
        return unwrapStreamables(loadFrom(null));
    }

    /**
     * Stops at the first item whose id sorts below toId, which relies on ids arriving in
     * descending order; a null toId reads to the end, and a null fromId starts at the first chunk.
     */
    public Observable<I> loadFromTo(String fromId, String toId) {
        return unwrapStreamables(loadFrom(fromId))
                .takeWhile(item -> toId == null || item.getId().compareTo(toId) >= 0);
    }

    public void updateFromTo(String fromId, String toId, int limit) {
        actionsQueue.onNext(new LoadAction(fromId, toId, limit));
    }

    public Single<T> fetchChunk(String cursor) {
        return mCursorFunc.call(cursor);
    }

    public static class LoadAction {
        public final String fromId;
        public final String toId;
        public final int limit;

        public LoadAction(String fromId, String toId, int limit) {
            this.fromId = fromId;
            this.toId = toId;
            this.limit = limit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadAction)) return false;

            LoadAction that = (LoadAction) o;

            if (limit != that.limit) return false;
            if (fromId != null ? !fromId.equals(that.fromId) : that.fromId != null) return false;
            return toId != null ? toId.equals(that.toId) : that.toId == null;

        }

        @Override
        public int hashCode() {
            int result = fromId != null ? fromId.hashCode() : 0;
            result = 31 * result + (toId != null ? toId.hashCode() : 0);
            result = 31 * result + limit;
            return result;
        }

        @Override
        public String toString() {
            return "LoadAction{" +
                    "fromId='" + fromId + '\'' +
                    ", toId='" + toId + '\'' +
                    ", limit=" + limit +
                    '}';
        }
    }

    public interface CursorSingleFunc<I extends Identifiable, T extends Streamable<I>>
            extends Func1<String, Single<T>> {
    }

}
