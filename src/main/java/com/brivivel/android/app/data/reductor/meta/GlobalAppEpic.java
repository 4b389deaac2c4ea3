package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.observable.Epic;

/**
 * An epic of the app-wide store: it reads the stream of every action dispatched to the global
 * store and emits follow-up actions, which the epic middleware dispatches back to that store.
 */
public interface GlobalAppEpic extends Epic<GlobalAppState> {
}
