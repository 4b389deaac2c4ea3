// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// com.androidsocialnetworks.lib.SocialNetwork. The app's copy of the library names the listener interfaces
// app.social.callbacks.* and this base class also app.social.network.SocialNetwork (a subclass here).
package com.androidsocialnetworks.lib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.fragment.app.Fragment;
import app.social.callbacks.AddFriendCallback;
import app.social.callbacks.CheckIsFriendCallback;
import app.social.callbacks.GenericSocialCallback;
import app.social.callbacks.LoginSuccessListener;
import app.social.callbacks.RequestResultListener;
import app.social.callbacks.SocialPersonCallback;
import app.social.callbacks.base.ErrorCallback;
import app.social.network.SocialNetworkAsyncTask;

/**
 * One social network: its sign-in state and its requests. Each request keeps the caller's callback under its request
 * id until it ends; a task running for a request id is kept in {@link #pendingRequests}. A network that has no working
 * implementation of a request reports it through the callback's onError.
 */
public abstract class SocialNetwork {
    public static final String REQUEST_LOGIN = "SocialNetwork.REQUEST_LOGIN";
    public static final String REQUEST_GET_CURRENT_PERSON = "SocialNetwork.REQUEST_GET_CURRENT_PERSON";
    public static final String REQUEST_POST_MESSAGE = "SocialNetwork.REQUEST_POST_MESSAGE";
    public static final String REQUEST_POST_PHOTO = "SocialNetwork.REQUEST_POST_PHOTO";
    public static final String REQUEST_CHECK_IS_FRIEND = "SocialNetwork.REQUEST_CHECK_IS_FRIEND";
    public static final String REQUEST_ADD_FRIEND = "SocialNetwork.REQUEST_ADD_FRIEND";
    public static final String REQUEST_REMOVE_FRIEND = "SocialNetwork.REQUEST_REMOVE_FRIEND";

    protected static final String ERROR_NOT_LOGGED_IN = "not logged in";

    protected final Context context;
    protected final SharedPreferences preferences;
    protected Fragment fragment;
    protected final Map<String, ErrorCallback> callbacks = new ConcurrentHashMap<>();
    protected final Map<String, SocialNetworkAsyncTask> pendingRequests = new ConcurrentHashMap<>();

    protected SocialNetwork(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences("social_networks", Context.MODE_PRIVATE);
    }

    public abstract int getNetworkId();

    /** Whether a signed-in session is stored for this network. */
    public abstract boolean isAuthorized();

    /** Same as {@link #isAuthorized()}. */
    public boolean isConnected() {
        return isAuthorized();
    }

    /** Drops the stored session. */
    public abstract void clearAuthorization();

    /** Cancels every running request and drops the stored session. */
    public void logout() {
        cancelAll();
        clearAuthorization();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void saveState(Bundle outState) {
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    //region requests

    public void requestLogin(LoginSuccessListener listener) {
        putCallback(REQUEST_LOGIN, listener);
    }

    public void requestCurrentPerson(SocialPersonCallback listener) {
        putCallback(REQUEST_GET_CURRENT_PERSON, listener);
        reportUnavailable(REQUEST_GET_CURRENT_PERSON);
    }

    public void requestPostMessage(String message, RequestResultListener listener) {
        putCallback(REQUEST_POST_MESSAGE, listener);
        reportUnavailable(REQUEST_POST_MESSAGE);
    }

    /** Posts a message to the given user. */
    public void requestPostMessage(String userId, String message, RequestResultListener listener) {
        putCallback(REQUEST_POST_MESSAGE, listener);
        reportUnavailable(REQUEST_POST_MESSAGE);
    }

    public void requestPostPhoto(File photo, String message, RequestResultListener listener) {
        putCallback(REQUEST_POST_PHOTO, listener);
        reportUnavailable(REQUEST_POST_PHOTO);
    }

    /**
     * @throws SocialNetworkException "Request is already running" while a check is running
     */
    public void requestCheckIsFriend(String userId, CheckIsFriendCallback listener) {
        checkRequestState(REQUEST_CHECK_IS_FRIEND);
        putCallback(REQUEST_CHECK_IS_FRIEND, listener);
        reportUnavailable(REQUEST_CHECK_IS_FRIEND);
    }

    public void requestAddFriend(String userId, AddFriendCallback listener) {
        putCallback(REQUEST_ADD_FRIEND, listener);
        reportUnavailable(REQUEST_ADD_FRIEND);
    }

    public void requestRemoveFriend(String userId, GenericSocialCallback listener) {
        putCallback(REQUEST_REMOVE_FRIEND, listener);
        reportUnavailable(REQUEST_REMOVE_FRIEND);
    }

    /**
     * Reports through the request's callback (and drops it) that this network can't do the request: "not logged in"
     * without a session, otherwise that the request is not supported.
     */
    protected void reportUnavailable(String requestId) {
        ErrorCallback callback = callbacks.remove(requestId);
        if (callback != null) {
            String reason = isAuthorized() ? "request is not supported by this network" : ERROR_NOT_LOGGED_IN;
            callback.onError(getNetworkId(), requestId, reason, null);
        }
    }

    //endregion

    //region cancel

    public void cancelLoginRequest() {
        cancelRequest(REQUEST_LOGIN);
    }

    public void cancelGetCurrentPersonRequest() {
        cancelRequest(REQUEST_GET_CURRENT_PERSON);
    }

    public void cancelPostMessageRequest() {
        cancelRequest(REQUEST_POST_MESSAGE);
    }

    public void cancelPostPhotoRequest() {
        cancelRequest(REQUEST_POST_PHOTO);
    }

    public void cancelCheckIsFriendRequest() {
        cancelRequest(REQUEST_CHECK_IS_FRIEND);
    }

    public void cancelAddFriendRequest() {
        cancelRequest(REQUEST_ADD_FRIEND);
    }

    public void cancelRemoveFriendRequest() {
        cancelRequest(REQUEST_REMOVE_FRIEND);
    }

    public void cancelAll() {
        for (String requestId : pendingRequests.keySet()) {
            cancelRequest(requestId);
        }
        callbacks.clear();
    }

    /** Cancels the task running for the request id, if any, and drops its callback: it won't be called any more. */
    protected void cancelRequest(String requestId) {
        SocialNetworkAsyncTask task = pendingRequests.remove(requestId);
        if (task != null) task.cancel(true);
        callbacks.remove(requestId);
    }

    //endregion

    //region callbacks and tasks

    public ErrorCallback getCallback(String requestId) {
        return callbacks.get(requestId);
    }

    public void putCallback(String requestId, ErrorCallback callback) {
        if (callback == null) {
            callbacks.remove(requestId);
        } else {
            callbacks.put(requestId, callback);
        }
    }

    public void removeCallback(String requestId) {
        callbacks.remove(requestId);
    }

    /**
     * @throws SocialNetworkException "Request is already running" while a task runs for the request id
     */
    protected void checkRequestState(String requestId) {
        if (pendingRequests.containsKey(requestId)) {
            throw new SocialNetworkException("Request is already running");
        }
    }

    /**
     * Runs the task in the background for the request id; its onPostExecute runs on the main thread.
     */
    public void executeTask(SocialNetworkAsyncTask task, Bundle params, String requestId) {
        checkRequestState(requestId);
        pendingRequests.put(requestId, task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Ends the request id's task and tells whether its result should be delivered: false when the request was
     * cancelled (no callback any more) or when the result carries {@link SocialNetworkAsyncTask#RESULT_ERROR}, which
     * is then reported to the callback's onError with {@code data} (and the callback is dropped).
     */
    public boolean validateResult(Bundle result, String requestId, Object data) {
        pendingRequests.remove(requestId);
        ErrorCallback callback = callbacks.get(requestId);
        if (callback == null) return false;
        String error = result == null ? "no result" : result.getString(SocialNetworkAsyncTask.RESULT_ERROR);
        if (error != null) {
            callbacks.remove(requestId);
            callback.onError(getNetworkId(), requestId, error, data);
            return false;
        }
        return true;
    }

    //endregion

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + getNetworkId() + ", authorized=" + isAuthorized() + "}";
    }
}
