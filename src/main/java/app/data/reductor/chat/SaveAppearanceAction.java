/*
 * Deferred action that, when called, writes the AppearanceSettings.Cache captured at construction
 * to the Persister under StorageKeys.APP_APPEARANCE.
 */
package app.data.reductor.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import rx.functions.Action0;

public final class SaveAppearanceAction implements Action0 {

    /**
     * Held by reference, so changes made to this cache before call() runs are what gets saved, and
     * each call saves it again.
     */
    private final AppearanceSettings.Cache mAppearance;
    private final Persister persister;

    @Override
    public final void call() {
        persister.save(StorageKeys.APP_APPEARANCE, mAppearance);
    }

    public SaveAppearanceAction(Persister persister, AppearanceSettings.Cache cache) {
        this.persister = persister;
        this.mAppearance = cache;
    }
}
