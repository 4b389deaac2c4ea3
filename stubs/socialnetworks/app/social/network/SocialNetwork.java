// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, never published, not served by the registry):
// the library's SocialNetwork base class, under the name the app's copy of the library gives it; the class itself is
// com.androidsocialnetworks.lib.SocialNetwork, so networks built on this one are handled by SocialNetworkManager.
package app.social.network;

import android.content.Context;

public abstract class SocialNetwork extends com.androidsocialnetworks.lib.SocialNetwork {

    protected SocialNetwork(Context context) {
        super(context);
    }
}
