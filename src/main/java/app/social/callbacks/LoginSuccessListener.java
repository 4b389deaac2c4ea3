/*
 * Login callback: success reports the network id, failures arrive through onError.
 */
package app.social.callbacks;

import app.social.callbacks.base.ErrorCallback;

public interface LoginSuccessListener extends ErrorCallback {
    public void onLoginSuccess(int socialNetworkId);
}
