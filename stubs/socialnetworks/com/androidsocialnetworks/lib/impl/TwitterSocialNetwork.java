// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// com.androidsocialnetworks.lib.impl.TwitterSocialNetwork. Twitter's sign-in service can't be reached from this build: the
// network never holds a session, a login fails with an error and every other request reports "not logged in".
package com.androidsocialnetworks.lib.impl;

import android.content.Context;

import com.androidsocialnetworks.lib.SocialNetwork;

import app.social.callbacks.LoginSuccessListener;

public class TwitterSocialNetwork extends SocialNetwork {
    public static final int ID = 1;

    public TwitterSocialNetwork(Context context) {
        super(context);
    }

    @Override
    public int getNetworkId() {
        return ID;
    }

    @Override
    public boolean isAuthorized() {
        return false;
    }

    @Override
    public void clearAuthorization() {
    }

    @Override
    public void requestLogin(LoginSuccessListener listener) {
        super.requestLogin(listener);
        LoginSuccessListener callback = (LoginSuccessListener) getCallback(REQUEST_LOGIN);
        removeCallback(REQUEST_LOGIN);
        if (callback != null) {
            callback.onError(ID, REQUEST_LOGIN, "Twitter sign-in is not available", null);
        }
    }
}
