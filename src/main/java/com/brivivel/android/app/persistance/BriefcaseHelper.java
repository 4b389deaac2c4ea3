/*
 * Reads and updates the briefcase list held in a Reductor store. Reads come from the
 * Briefcases.State cursor, and changes are dispatched as actions rather than applied here.
 * AppMetadataHelper.isSocial() decides whether a save is dispatched as a synced add or a
 * local-only add, and whether sync does anything. The static merge reconciles a server list with a
 * local one by id.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

@AppStageScope
public class BriefcaseHelper {

    public final Cursor<Briefcases.State> briefcaseCursor;
    public final Dispatcher dispatcher;
    public final AppMetadataHelper appMetadataHelper;

    public BriefcaseHelper(
            Cursor<Briefcases.State> briefcaseCursor,
            Dispatcher dispatcher,
            AppMetadataHelper appMetadataHelper) {
        this.briefcaseCursor = briefcaseCursor;
        this.dispatcher = dispatcher;
        this.appMetadataHelper = appMetadataHelper;
    }

    public void clearNotification(Notification notification) {
        // Clearing is recorded by saving a NotificationClearBriefcase built from the
        // notification's event and id, so it takes the same social or local path as any save.
        save(NotificationClearBriefcase.create(notification.getEvent(), notification.getId()));
    }

    /**
     * Filters the current state snapshot by runtime type, so the cast holds once isInstance
     * passes.
     */
    public synchronized <T extends Briefcase> void forEach(Class<T> type, Action1<T> action) {
        for (Briefcase briefcase : getBriefcases()) {
            if (type.isInstance(briefcase)) {
                action.call((T) briefcase);
            }
        }
    }

    public Observable<List<Briefcase>> getBriefcaseObservable() {
        return RxUtils.asObservable(briefcaseCursor)
                .map(Briefcases.State::briefcases);
    }

    public synchronized List<Briefcase> getBriefcases() {
        return briefcaseCursor.getState().briefcases();
    }

    public synchronized void save(Briefcase briefcase) {
        if (appMetadataHelper.isSocial()) {
            dispatcher.dispatch(Briefcases.actionCreator.add(briefcase));
        } else {
            dispatcher.dispatch(Briefcases.actionCreator.addLocal(briefcase));
        }
    }

    public void sync() {
        if (appMetadataHelper.isSocial()) {
            dispatcher.dispatch(Briefcases.actionCreator.sync());
        }
    }

    // for briefcases present in both lists the one with the newer timestamp wins
    public static List<Briefcase> merge(List<Briefcase> server, List<Briefcase> local) {

        // Both input lists are sorted in place by timestamp, which reorders the callers' lists.
        // The output keeps server order, then any unmatched local entries in timestamp order.
        Comparator<Briefcase> comparator = Utils.compareBy(Briefcase::timestamp);
        Collections.sort(server, comparator);
        Collections.sort(local, comparator);

        List<Briefcase> out = new ArrayList<>();
        List<Briefcase> localList = new ArrayList<>(local);
        for (Briefcase server_briefcase : server) {
            String id = server_briefcase.id();
            Briefcase resultBriefcase = server_briefcase;
            for (Iterator<Briefcase> it = localList.iterator(); it.hasNext(); ) {
                Briefcase local_briefcase = it.next();
                if (!local_briefcase.id().equals(id)) {
                    continue;
                }
                // On a tie the server copy wins. For example, the same id with server timestamp
                // 100 and local 200 yields the local copy, while 200 and 200 yields the server
                // copy.
                if (server_briefcase.timestamp() < local_briefcase.timestamp()) {
                    resultBriefcase = local_briefcase;
                }
                // Removing the matched local entry keeps it from being appended again below. Only
                // the first local entry with that id is matched, so later local duplicates still
                // reach the output.
                it.remove();
                break;
            }
            out.add(resultBriefcase);
        }
        out.addAll(localList);
        return out;
    }

}
