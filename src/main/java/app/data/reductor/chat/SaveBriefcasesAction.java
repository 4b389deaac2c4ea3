/*
 * Deferred action that, when called, writes the briefcase list captured at construction to the
 * Persister under StorageKeys.BRIEFCASES.
 */
package app.data.reductor.chat;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;

import java.util.List;

import rx.functions.Action0;

public final class SaveBriefcasesAction implements Action0 {

    /**
     * Held by reference, so changes to this list before call() runs are what gets saved.
     */
    private final List briefcases;
    private final Persister persister;

    @Override
    public final void call() {
        persister.save(StorageKeys.BRIEFCASES, briefcases);
    }

    public SaveBriefcasesAction(Persister persister,
                                List list) {
        this.persister = persister;
        briefcases = list;
    }
}
