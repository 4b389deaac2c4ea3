/*
 * Stores the quick-poll items for the timeline as a ReactivePersistentDataset under POLLS_KEY,
 * serialized as an ArrayList of QuickPollTimeLineItem. A remote fetch ignores the cached data and
 * returns the full poll list from the API. updateItem replaces or appends a single poll in the
 * cached list, running the read, change and save on the dataset's write scheduler.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;


import rx.Observable;

public class TimelinePollsReactiveDataset extends ReactivePersistentDataset<List<QuickPollTimeLineItem>, Void> {

    public static final String POLLS_KEY = "timeline_polls_data";

    public final RpcApi rpcApi;

    public TimelinePollsReactiveDataset(SharedPreferences sharedPreferences,
                                        ObjectMapper mapper,
                                        Handler writeScheduler,
                                        RpcApi api) {
        super(POLLS_KEY,
                sharedPreferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, QuickPollTimeLineItem.class),
                mapper,
                writeScheduler
        );
        this.rpcApi = api;
    }

    @Override
    public Observable<List<QuickPollTimeLineItem>> fetchRemote(List<QuickPollTimeLineItem> existingData, Void params) {
        // Neither existingData nor params is used; every fetch returns the whole list from the
        // API.
        return fetchPolls();
    }

    public Observable<List<QuickPollTimeLineItem>> fetchPolls() {
        return rpcApi.pollsForTimeline()
                .flatMapObservable(resp -> Observable.just(resp.items));
    }

    /**
     * Reads the current list and replaces the first item with the same id, or appends the item
     * when no id matches, then saves. Does nothing while no list is cached yet.
     */
    private void updateItemInternal(QuickPollTimeLineItem updatedItem) {
        List<QuickPollTimeLineItem> items = getBlocking();
        if (items == null) {
            return;
        }

        int positionToUpdate = -1;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(updatedItem.getId())) {
                positionToUpdate = i;
                break;
            }
        }

        if (positionToUpdate != -1) {
            items.set(positionToUpdate, updatedItem);
        } else { // new item
            items.add(updatedItem);
        }

        save(items);
    }

    public void updateItem(QuickPollTimeLineItem updatedItem) {
        // The update is queued on the write scheduler and subscribed at once; the caller gets
        // nothing back to wait on.
        RxUtils.async(() -> updateItemInternal(updatedItem), getWriteScheduler())
                .subscribe();
    }
}
