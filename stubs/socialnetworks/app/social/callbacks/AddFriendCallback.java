// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// the library's OnRequestAddFriendCompleteListener, named as the app's copy of the library names its listeners
// (app.social.callbacks, beside LoginSuccessListener and the others).
package app.social.callbacks;

import app.social.callbacks.base.ErrorCallback;

public interface AddFriendCallback extends ErrorCallback {
    void onRequestAddFriendComplete(int socialNetworkId, String userId);
}
