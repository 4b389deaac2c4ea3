package app.social.callbacks;

import app.social.callbacks.base.ErrorCallback;

import com.androidsocialnetworks.lib.SocialPerson;

/**
 * Success delivers the fetched SocialPerson with its request code.
 */
public interface SocialPersonCallback extends ErrorCallback {
    public void onRequestSocialPersonSuccess(int requestCode, SocialPerson socialPerson);
}
