package app.social.callbacks;

import app.social.callbacks.base.ErrorCallback;

import com.androidsocialnetworks.lib.SocialPerson;

/**
 * Success delivers the fetched SocialPerson with the social network id.
 */
public interface SocialPersonCallback extends ErrorCallback {
    public void onRequestSocialPersonSuccess(int socialNetworkId, SocialPerson socialPerson);
}
