/*
 * Login callback for the new-tweet screen whose success and error handlers both do nothing. The
 * fragment passed to the constructor is not kept.
 */
package app.guide;

import com.brivivel.android.app.fragments.guide.NewTweetFragment;

import app.social.callbacks.LoginSuccessListener;

public class NewTweetLoginCallback implements LoginSuccessListener {

    public NewTweetLoginCallback(NewTweetFragment fragment) {}

    @Override
    public void onLoginSuccess(int socialNetwork) {
        // do nothing
    }

    @Override
    public void onError(int socialNetworkId, String requestId, String reason, Object data) {
        // do nothing
    }
}
