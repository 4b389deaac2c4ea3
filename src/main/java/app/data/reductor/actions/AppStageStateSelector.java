/*
 * Reductor selector that takes the GlobalAppState and returns the stage state found by
 * getAppStageState for the stage type and id fixed at construction.
 */
package app.data.reductor.actions;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;

import com.yheriatovych.reductor.Function;

public final class AppStageStateSelector implements Function {

    private final String stageId;
    private final String stageType;

    @Override
    public final Object apply(Object obj) {
        return ((GlobalAppState) obj).getAppStageState(stageType, stageId);
    }

    /**
     * Arguments arrive type first, then id, the same order getAppStageState expects.
     */
    public AppStageStateSelector(String stageType, String stageId) {
        this.stageType = stageType;
        this.stageId = stageId;
    }
}
