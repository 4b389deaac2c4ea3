package app.social.callbacks;

import app.social.callbacks.base.ErrorCallback;

/**
 * Success reports only the social network id, no payload.
 */
public interface RequestResultListener extends ErrorCallback {
    public void onRequestResult(int socialNetworkId);
}
