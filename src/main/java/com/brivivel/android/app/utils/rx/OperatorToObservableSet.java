package com.brivivel.android.app.utils.rx;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

// Collects all items and emits them once as a set when the source completes.
public final class OperatorToObservableSet<T> implements Observable.Operator<Set<T>, T> {

    /**
     * Shares one stateless instance across element types; the unchecked cast is fine because no
     * state depends on T.
     */
    public static <T> OperatorToObservableSet<T> instance() {
        return (OperatorToObservableSet<T>) InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final OperatorToObservableSet<Object> instance =
                new OperatorToObservableSet<Object>();
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Set<T>> child) {
        final p.r.b.b<Set<T>> producer = new p.r.b.b<Set<T>>(child);
        Subscriber<T> parent = new Subscriber<T>() {

            public boolean done = false;
            // A LinkedHashSet drops duplicates as items arrive, so memory grows only with distinct
            // items.
            public Set<T> values = new LinkedHashSet<T>();

            @Override
            public void a() {
                a(Long.MAX_VALUE);
            }

            @Override
            public void d() {
                // The done flag makes completion emit once even if signalled twice.
                if (!done) {
                    done = true;
                    Set<T> s;
                    try {
                        s = new HashSet<T>(values);
                    } catch (Throwable t) {
                        child.a(t);
                        return;
                    }
                    // Drops the buffer so later items or a repeated completion cannot reach it.
                    values = null;
                    producer.a(s);
                }
            }

            @Override
            public void a(Throwable e) {
                child.a(e);
            }

            @Override
            public void a(T t) {
                // Items arriving after completion are ignored.
                if (!done) {
                    values.add(t);
                }
            }

        };

        child.a(parent);
        // The producer holds the single set until the child requests, which respects backpressure.
        child.a(producer);

        return parent;
    }
}
