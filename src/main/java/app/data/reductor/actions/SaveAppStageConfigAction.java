package app.data.reductor.actions;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import rx.functions.Action0;

/**
 * Deferred action that, when called, writes the AppStageConfig captured at construction to the
 * Persister under StorageKeys.APP_STAGE_CONFIG.
 */
public final class SaveAppStageConfigAction implements Action0 {

    private final Persister persister;
    /**
     * Held by reference, so changes made to this config before call() runs are what gets saved,
     * and each call saves it again.
     */
    private final AppStageConfig stageConfig;

    @Override
    public final void call() {
        persister.save(StorageKeys.APP_STAGE_CONFIG, stageConfig);
    }

    public SaveAppStageConfigAction(Persister persister, AppStageConfig stageConfig) {
        this.persister = persister;
        this.stageConfig = stageConfig;
    }
}
