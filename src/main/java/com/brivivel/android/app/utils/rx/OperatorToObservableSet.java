/*
 * RxJava 1 operator that turns a stream of items into a single Set, delivered once the source
 * completes. Each subscription gets its own inner subscriber, which requests every item, gathers
 * them, and hands the finished set to a SingleDelayedProducer. That producer emits the set and
 * completes only after the child has requested at least one item. Because all state lives in the
 * per-call subscriber, one shared operator instance serves every element type.
 */
package com.brivivel.android.app.utils.rx;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.internal.producers.SingleDelayedProducer;

// Collects all items and emits them once as a set when the source completes.
public final class OperatorToObservableSet<T> implements Observable.Operator<Set<T>, T> {

    /**
     * Type erasure makes the cast to any T harmless, because the operator keeps no typed state of
     * its own.
     */
    public static <T> OperatorToObservableSet<T> instance() {
        return (OperatorToObservableSet<T>) InstanceHolder.instance;
    }

    /**
     * A nested holder class means the shared instance is only created the first time instance() is
     * called.
     */
    public static final class InstanceHolder {
        public static final OperatorToObservableSet<Object> instance =
                new OperatorToObservableSet<Object>();
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Set<T>> child) {
        final SingleDelayedProducer<Set<T>> producer = new SingleDelayedProducer<Set<T>>(child);
        Subscriber<T> parent = new Subscriber<T>() {

            // Guards against a second onCompleted, and also stops onNext adding items once the set
            // has been handed off.
            public boolean done = false;
            public Set<T> values = new LinkedHashSet<T>();

            @Override
            public void onStart() {
                // Requests the whole source without limit, since nothing is emitted downstream
                // until completion.
                request(Long.MAX_VALUE);
            }

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    Set<T> s;
                    try {
                        // A failure while copying goes to the child as an error, and values is
                        // left unchanged.
                        s = new HashSet<T>(values);
                    } catch (Throwable t) {
                        child.onError(t);
                        return;
                    }
                    // Drops the reference to the gathered items so they can be freed, while the
                    // producer keeps the copy.
                    values = null;
                    producer.setValue(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                // Items that arrive after completion are ignored. For example, 1, 2, 2 gives the
                // set {1, 2}.
                if (!done) {
                    values.add(t);
                }
            }

        };

        // Adding the parent to the child means that unsubscribing the child also stops the
        // upstream subscription.
        child.add(parent);
        // The producer holds the set until the child has requested; for example, with request(0)
        // nothing is emitted until a later request(1).
        child.setProducer(producer);

        return parent;
    }
}
