/*
 * Keeps sponsor advertisements in a ReactivePersistentDataset stored under the SPONSOR_ADS
 * preference key and serialized with Jackson. A remote fetch asks the RPC API for ads from the
 * highest revision already cached, then merges them with the cached list. After the merge each id
 * appears once, and the fetched copy takes the place of the cached one.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import rx.Observable;

@AppStageScope
public class SponsorAdsReactiveDataset extends ReactivePersistentDataset<List<Advertisement>, Void> {

    public static final String SPONSOR_ADS = "sponsor_ads";

    public final RpcApi rpcApi;

    public SponsorAdsReactiveDataset(SharedPreferences sharedPreferences,
                                     ObjectMapper mapper,
                                     Handler writeScheduler,
                                     RpcApi api) {
        super(
                SPONSOR_ADS,
                sharedPreferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Advertisement.class),
                mapper,
                writeScheduler
        );
        this.rpcApi = api;
    }

    @Override
    public Observable<List<Advertisement>> fetchRemote(List<Advertisement> data, Void o) {
        return refreshAds(data);
    }

    /**
     * Loads ads starting from startRev through RxUtils.loadAllfromLastRev, which is given the
     * adsAll call and Advertisement::rev to read each item's revision.
     */
    private Observable<Advertisement> loadAllAds(String startRev) {
        return RxUtils.loadAllfromLastRev(
                startRev,
                rev -> rpcApi.adsAll(rev)
                        .flatMapObservable(resp -> Observable.just(resp.items)),
                Advertisement::rev
        );
    }

    public Observable refreshAds(List<Advertisement> oldAds) {
        String lastRev = null;
        // A null or empty cache leaves lastRev null. Otherwise the item with the largest rev by
        // compareTo supplies it, so only ads from that revision onward are requested.
        if (oldAds != null && oldAds.size() != 0) {
            lastRev = Collections.max(oldAds, (o1, o2) -> o1.rev().compareTo(o2.rev())).rev();
        }
        // fresh ads come first, so they win over cached ones with the same id
        return Observable.concat(
                loadAllAds(lastRev),
                oldAds != null ? Observable.from(oldAds) : Observable.<Advertisement>empty())
                .distinct(Advertisement::id)
                .toList();
    }
}
