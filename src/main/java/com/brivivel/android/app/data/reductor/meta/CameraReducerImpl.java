/*
 * Picks a CameraReducer method by the action's type string and passes it the action's first value
 * cast to that method's argument type. A null state is first replaced by initialState(); an
 * unrecognised type returns the state untouched.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class CameraReducerImpl extends CameraReducer {
	@Override
	public CameraState reduce(CameraState state, Action action) {
		if(state == null) {
			state = initialState();
		}
		switch(action.type) {
			case "META_ACTION_REHYDRATE": return rehydrate(state, (Persister) action.getValue(0));
			case "CAMERA_SHOW_GRID": return showGrid(state, (Boolean) action.getValue(0));
			case "CAMERA_ENABLE_FLASH": return enableFlash(state, (Boolean) action.getValue(0));
			case "CAMERA_SWITCH": return switchCamera(state, (Boolean) action.getValue(0));
			case "CAMERA_SELECT_MODE": return selectMode(state, (CameraMode) action.getValue(0));
            default: return state;
		}
	}
}
