package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Applies one app stage reducer across the map of stage states. Only DISPATCH_TO_APPSTAGE actions
 * reach a stage: values 0 and 1 (event id, app stage id) select the entry under the same key
 * GlobalAppState.getAppStageState uses, and value 2 is the action the stage reducer gets. A stage
 * seen for the first time starts from null, so its reducers build their initial states.
 */
public class AppStageMapReducer implements Reducer<Map<String, AppStageState>> {

    private final Reducer<AppStageState> appStageReducer;

    private AppStageMapReducer(Reducer<AppStageState> appStageReducer) {
        this.appStageReducer = appStageReducer;
    }

    public static AppStageMapReducer create(Reducer<AppStageState> appStageReducer) {
        return new AppStageMapReducer(appStageReducer);
    }

    @Override
    public Map<String, AppStageState> reduce(Map<String, AppStageState> state, Action action) {
        // On the first pass the empty map is returned even for other action types, so this slice
        // is never null.
        if (state == null) {
            state = Maps.of();
        }
        if (!GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)) {
            return state;
        }
        // Values 0 and 1 must be Strings and value 2 an Action, or the casts throw
        // ClassCastException.
        String key = Utils.extractAppEventKey((String) action.getValue(0), (String) action.getValue(1));
        Action stageAction = (Action) action.getValue(2);

        AppStageState stageState = state.get(key);
        // A missing key gives a null stageState, which the stage reducer takes as its first pass.
        AppStageState newStageState = appStageReducer.reduce(stageState, stageAction);
        // An unchanged stage keeps the same map instance, so the global reducer sees no change.
        if (newStageState == stageState) {
            return state;
        }
        // put gives a new map with the entry replaced or added, and leaves state as it was.
        return state.put(key, newStageState);
    }
}
