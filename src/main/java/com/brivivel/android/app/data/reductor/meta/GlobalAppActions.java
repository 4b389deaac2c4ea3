/*
 * Declares the meta action type strings and their creator methods.
 * Actions.from(GlobalAppActions.class) produces Actions whose type is the matching constant and
 * whose values are the method arguments in order.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import com.yheriatovych.reductor.annotations.ActionCreator;

@ActionCreator
public interface GlobalAppActions {
    String REHYDRATE = "META_ACTION_REHYDRATE";

    @ActionCreator.Action(REHYDRATE)
    Action rehydrate(Persister persister);

    String CLEAR = "META_ACTION_CLEAR";

    @ActionCreator.Action(CLEAR)
    Action clear(Persister persister);

    String RUN_APP_STAGE_EPIC = "META_ACTION_RUN_APP_STAGE_EPICS";

    @ActionCreator.Action(RUN_APP_STAGE_EPIC)
    Action runAppStageEpic(String eventId, String appStageId, AppStageEpic epic);

    String DISPATCH_TO_APPSTAGE = "META_ACTION_DISPATCH_TO_APPSTAGE";

    /**
     * GlobalAppStageMiddleware reads these values by position: 0 is eventId, 1 is appStageId, 2 is
     * the wrapped action.
     */
    @ActionCreator.Action(DISPATCH_TO_APPSTAGE)
    Action dispatchToAppStage(String eventId, String appStageId, Action action);
}
