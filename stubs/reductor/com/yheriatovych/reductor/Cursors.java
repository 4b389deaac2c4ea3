// Stand-in for Reductor's com.yheriatovych.reductor.Cursors (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

public final class Cursors {

    private Cursors() {
    }

    /**
     * A cursor over the part of {@code cursor}'s state that {@code mapper} selects. Its listeners
     * are told only when the selected part is a different object than the one they saw last.
     */
    public static <State, SubState> Cursor<SubState> map(Cursor<State> cursor, Function<State, SubState> mapper) {
        return new MappedCursor<>(cursor, mapper);
    }
}
