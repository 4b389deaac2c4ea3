/*
 * Contract for turning push payload data into a result, plus shared notification ids.
 */
package com.brivivel.android.app.gcm;

import java.util.Map;

import rx.Single;

public interface PushMessageHandler {

    int DEFAULT_NOTIFICATION_ID = 98;
    int CHAT_NOTIFICATION_ID = 99;

    Single<PushHandlingResult> process(Map<String, String> data);
}
