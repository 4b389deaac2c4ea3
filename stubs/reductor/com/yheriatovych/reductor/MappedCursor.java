// Stand-in for Reductor's package-private com.yheriatovych.reductor.MappedCursor (com.yheriatovych:reductor, not served
// by the registry); made through Cursors.map.
package com.yheriatovych.reductor;

class MappedCursor<State, SubState> implements Cursor<SubState> {
    private final Cursor<State> source;
    private final Function<State, SubState> mapper;

    MappedCursor(Cursor<State> source, Function<State, SubState> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public SubState getState() {
        return mapper.apply(source.getState());
    }

    @Override
    public Cancelable subscribe(final StateChangeListener<SubState> listener) {
        final Object[] last = {getState()};
        return source.subscribe(state -> {
            SubState subState = mapper.apply(state);
            synchronized (last) {
                if (subState == last[0]) return;
                last[0] = subState;
            }
            listener.onStateChanged(subState);
        });
    }
}
