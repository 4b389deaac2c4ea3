/*
 * Tracks connectivity by mirroring it into a boolean in the default shared preferences. Each
 * broadcast writes the current state to that preference. networkStateUpdates emits the state once
 * and writes it too, then checks connectivity again whenever the KEY_IS_ONLINE preference reports
 * a change. The preference is the shared signal that links broadcasts to observers.
 */
package com.brivivel.android.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public final static String KEY_IS_ONLINE = "NetworkChangeReceiver.KEY_IS_ONLINE";

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so it reports true during setup.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public static Observable<Boolean> networkStateUpdates(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        final Observable<Boolean> initialState = RxUtils.async(() -> isOnline(context))
                .doOnNext(it -> updateState(prefs, it));

        final Observable<Boolean> changes = RxUtils.fromSharedPreferencesChanges(prefs)
                .filter(key -> key.equals(KEY_IS_ONLINE))
                .map(ignored -> isOnline(context));

        // concat emits the initial state first and subscribes to preference changes only after
        // initialState completes.
        return Observable.concat(initialState, changes);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        updateState(prefs, isOnline(context));
    }

    public static void updateState(SharedPreferences prefs, boolean isOnline) {
        // apply updates the in-memory value at once and saves it in the background; listeners are
        // told only when the stored value actually changes, so the changes stream fires on real
        // flips.
        prefs.edit().putBoolean(KEY_IS_ONLINE, isOnline).apply();
    }
}
