/*
 * Immutable holder: the three references are final and set once. The create method lets the type
 * arguments be inferred at the call site.
 */
package com.brivivel.android.app.utils;

import androidx.core.util.ObjectsCompat;

/**
 * Three values kept together, like android.util.Pair with one more; equal when all three are.
 */
public class Triple<F, S, T> {

    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <F, S, T> Triple<F, S, T> create(F first, S second, T third) {
        return new Triple<>(first, second, third);
    }

    @Override
    public boolean equals(Object o) {
        // This is false for null. The type arguments are not checked, so only the runtime values
        // decide equality.
        if (!(o instanceof Triple)) {
            return false;
        }
        Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
        // ObjectsCompat.equals treats two nulls as equal, so Triple(null, 1, 2) equals another
        // Triple(null, 1, 2).
        return ObjectsCompat.equals(t.first, first)
                && ObjectsCompat.equals(t.second, second)
                && ObjectsCompat.equals(t.third, third);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal triples hash
        // alike.
        return ObjectsCompat.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "Triple{" + first + " " + second + " " + third + "}";
    }
}
