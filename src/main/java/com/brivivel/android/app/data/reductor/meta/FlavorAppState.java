package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.google.auto.value.AutoValue;

/**
 * State owned by the flavour of the app (the event builder): the events the user has locally. It is
 * reduced by FlavorAppStateReducer and kept in GlobalAppState.flavorAppState().
 */
@AutoValue
public abstract class FlavorAppState {

    /**
     * AutoValue fixes the value when it is built, so any change needs a new FlavorAppState.
     */
    public abstract BuilderEvents.LocalEventsState yourEvents();
}
