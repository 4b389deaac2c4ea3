// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// the library's OnCheckIsFriendCompleteListener, named as the app's copy of the library names its listeners
// (app.social.callbacks, beside LoginSuccessListener and the others).
package app.social.callbacks;

import app.social.callbacks.base.ErrorCallback;

public interface CheckIsFriendCallback extends ErrorCallback {
    void onCheckIsFriendComplete(int socialNetworkId, String userId, boolean isFriend);
}
