package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Cursors;

/**
 * The flavour's own slice of the global state: the events the user keeps on this device.
 */
public class FlavorAppReductorModule {

    /**
     * The flavour reducer is built with only the local events reducer, under yourEventsReducer.
     */
    public FlavorAppStateReducer provideFlavorAppStateReducer() {
        return FlavorAppStateReducer.builder()
                .yourEventsReducer(BuilderEvents.LocalEventsReducer.create())
                .build();
    }

    /**
     * The cursor applies flavorAppState to each global state it reads.
     */
    public Cursor<FlavorAppState> flavorAppStateCursor(Cursor<GlobalAppState> metaStoreCursor) {
        return Cursors.map(metaStoreCursor, GlobalAppState::flavorAppState);
    }
}
