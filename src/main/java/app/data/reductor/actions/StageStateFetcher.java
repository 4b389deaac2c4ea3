/*
 * Reductor selector that takes the GlobalAppState and returns getAppStageState for the stage type
 * and id fixed at construction.
 */
package app.data.reductor.actions;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;

import com.yheriatovych.reductor.Function;

public final class StageStateFetcher implements Function {

    private final String stageType;
    private final String stageId;

    @Override
    public final Object apply(Object obj) {
        return ((GlobalAppState) obj).getAppStageState(stageType, stageId);
    }

    /**
     * Arguments arrive type first, then id, the order getAppStageState takes them.
     */
    public StageStateFetcher(String stageType, String stageId) {
        this.stageType = stageType;
        this.stageId = stageId;
    }
}
