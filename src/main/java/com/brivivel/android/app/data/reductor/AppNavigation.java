package com.brivivel.android.app.data.reductor;

import androidx.annotation.Nullable;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;

/**
 * Navigation slice of the app stage state: the selected menu item and which optional menu items
 * (event code, contact scan) are shown. NavigationProvider dispatches the actions and reads the
 * state back when it builds the menu.
 */
public interface AppNavigation {

    /**
     * Proxy built from NavigationActions; dispatch through it so the action types match the
     * constants below.
     */
    NavigationActions actions = com.yheriatovych.reductor.Actions.from(NavigationActions.class);

    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_AppNavigation_State.Builder();
        }

        /**
         * Nothing selected and both optional items hidden.
         */
        public static State empty() {
            return builder()
                    .selectedFeatureId(null)
                    .showEventCode(false)
                    .showContactScan(false)
                    .build();
        }

        @Nullable
        public abstract String selectedFeatureId();

        public abstract boolean showEventCode();

        public abstract boolean showContactScan();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {

            /**
             * Null means no item is selected.
             */
            public abstract Builder selectedFeatureId(@Nullable String selectedFeatureId);

            public abstract Builder showEventCode(boolean showEventCode);

            public abstract Builder showContactScan(boolean showContactScan);

            public abstract State build();
        }
    }

    @ActionCreator
    interface NavigationActions {

        /**
         * Type strings the reducer and cacheSelection filter on; keep each in step with its
         * handler.
         */
        String UPDATED_SELECTION = "NAVIGATION_UPDATED_SELECTION";
        String UPDATED_ITEMS_VISIBILITY = "NAVIGATION_UPDATED_ITEMS_VISIBILITY";

        @ActionCreator.Action(UPDATED_SELECTION)
        Action updatedSelection(String featureId);

        @ActionCreator.Action(UPDATED_ITEMS_VISIBILITY)
        Action updatedItemsVisibility(boolean showEventCode, boolean showContactScan);
    }

    class EpicsModule {

        /**
         * Persists every selected feature id under SELECTED_NAVIGATION_ITEM, so the selection is
         * restored by the next rehydrate. Emits no actions.
         */
        public AppStageEpic cacheSelection(Persister persister) {
            // The save runs in doOnNext on the thread that dispatched the action; mapping to
            // Observable.empty() makes the epic emit nothing.
            return (actions, store) -> actions
                    .filter(Epics.ofType(NavigationActions.UPDATED_SELECTION))
                    .doOnNext(action -> persister.save(StorageKeys.SELECTED_NAVIGATION_ITEM, (String) action.getValue(0)))
                    .switchMap(action -> Observable.empty());
        }
    }

    abstract class NavigationReducer implements Reducer<State> {

        /**
         * Returns NavigationReducerImpl, which routes the actions to the methods below.
         */
        public static NavigationReducer create() {
            return new NavigationReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        /**
         * Restores the last persisted selection; with nothing stored the state stays as it is.
         */
        public State rehydrate(State state, Persister persister) {
            // Restores only the selection; the visibility flags are not stored by this slice, so
            // they keep their current values until updatedItemsVisibility runs.
            String selectedFeatureId = persister.load(StorageKeys.SELECTED_NAVIGATION_ITEM);
            if (selectedFeatureId != null) {
                return state.toBuilder().selectedFeatureId(selectedFeatureId).build();
            }
            return state;
        }

        public State updatedSelection(State state, String featureId) {
            // A null id clears the selection.
            return state.toBuilder().selectedFeatureId(featureId).build();
        }

        public State updatedItemsVisibility(State state, boolean showEventCode, boolean showContactScan) {
            // Both flags are set together; pass the current value of one to change only the other.
            return state.toBuilder()
                    .showEventCode(showEventCode)
                    .showContactScan(showContactScan)
                    .build();
        }
    }
}
