/*
 * Keeps the badge tag list as a persistent reactive dataset whose remote source is the
 * badgeTagsList RPC; storing, reading and writing are left to ReactivePersistentDataset with the
 * given preferences, mapper and write handler.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;


import rx.Observable;

@AppStageScope
public class BadgeTagsReactiveDataset extends ReactivePersistentDataset<List<BadgeTagListItem>, Void> {

    public static final String TAGS_KEY = "badge_tags_list";

    public final RpcApi rpcApi;

    public BadgeTagsReactiveDataset(@ForApplication SharedPreferences prefs,
                                    RpcApi rpcApi,
                                    ObjectMapper mapper,
                                    Handler writeHandler) {

        // Stored under "badge_tags_list" and read back as ArrayList of BadgeTagListItem (the type
        // the server lists and the readers expect) through the given mapper.
        super(TAGS_KEY, prefs,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, BadgeTagListItem.class),
                mapper,
                writeHandler);

        this.rpcApi = rpcApi;
    }

    /**
     * Ignores both the previous value and the signature, so every refresh fetches the full list
     * again.
     */
    @Override
    public Observable<List<BadgeTagListItem>> fetchRemote(List<BadgeTagListItem> previousValue, Void signature) {
        return loadBadgeTags();
    }

    /**
     * Turns the single RPC response into an Observable that emits its items list once; RPC errors
     * pass through as errors.
     */
    public Observable<List<BadgeTagListItem>> loadBadgeTags() {
        return rpcApi.badgeTagsList()
                .flatMapObservable(listResponse -> Observable.just(listResponse.items));
    }
}
