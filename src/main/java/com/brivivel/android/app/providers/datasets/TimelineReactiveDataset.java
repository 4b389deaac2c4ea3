/*
 * Persists the timeline feed under the TIMELINE key as an ArrayList of AbstractTimeLineContentItem
 * and loads pages through an ItemStreamer bound to the API's timelineFetch. update wraps the ids
 * of the last and first visible posts and a page size in a LoadAction. fetchRemote passes the
 * cached list and that action to the streamer, which returns the resulting list without items
 * marked hidden.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@AppStageScope
public class TimelineReactiveDataset extends ReactivePersistentDataset<List<AbstractTimeLineContentItem>, ItemStreamer.LoadAction> {

    public static final String TIMELINE = "timeline_2";
    public final ItemStreamer<AbstractTimeLineContentItem, TimeLineResponse> timelineStreamer;

    public TimelineReactiveDataset(RpcApi api,
                                   SharedPreferences sharedPreferences,
                                   ObjectMapper mapper,
                                   Handler writeScheduler) {
        super(
                TIMELINE,
                sharedPreferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, AbstractTimeLineContentItem.class),
                mapper,
                writeScheduler
        );
        // The streamer is created once per dataset and reused for every load.
        timelineStreamer = ItemStreamer.createStreamer(api::timelineFetch);
    }

    @Override
    public Observable<List<AbstractTimeLineContentItem>> fetchRemote(List<AbstractTimeLineContentItem> data, ItemStreamer.LoadAction action) {
        // hidden items are filtered out
        return timelineStreamer.applyAction(
                data,
                action,
                item -> Utils.nullSafe(() -> !item.getContent().hidden.status(), false)
        );
    }

    public Observable<List<AbstractTimeLineContentItem>> update(String lastVisiblePostId, String firstVisiblePostId, int perPage) {
        return update(new ItemStreamer.LoadAction(lastVisiblePostId, firstVisiblePostId, perPage));
    }
}
