/*
 * Sends each action to the BriefcasesReducer method for its type string, reading arguments from
 * the action's values by position. A null state, as on the store's first call, is replaced by
 * initial() first. META_ACTION_REHYDRATE carries the Persister to load from; unknown types return
 * the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

public class BriefcasesReducerImpl extends Briefcases.BriefcasesReducer {
	@Override
	public Briefcases.State reduce(Briefcases.State state, Action action) {
		if(state == null) {
			state = initial();
		}
		switch(action.type) {
			case "META_ACTION_REHYDRATE": return rehydrate(state, (Persister) action.getValue(0));
			case "BRIEFCASES_SYNC": return sync(state);
			case "BRIEFCASES_SYNC_FAIL": return syncFail(state);
			case "BRIEFCASES_UPDATED": return update(state, (List<Briefcase>) action.getValue(0));
			case "BRIEFCASES_ADD": return add(state, (Briefcase) action.getValue(0));
			case "BRIEFCASES_ADD_LOCAL": return addLocal(state, (Briefcase) action.getValue(0));
			case "BRIEFCASES_UPDATE_REV": return updateBriefcaseRevision(state, (String) action.getValue(0), (String) action.getValue(1));
            default: return state;
		}
	}
}
