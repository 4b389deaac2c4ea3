package com.brivivel.android.app.mvp.settings;

import android.net.Uri;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The social networks of the profile being edited: connects one (signing in to the network
 * first), disconnects one, and fetches the avatar a network holds for the user.
 */
public interface ProfileSocialNetworksPresenter extends Presenter<ProfileSocialNetworksPresenter.View> {

    /**
     * Signs in to the network first. The view gets onSocialNetworkConnected with the person, or
     * onSocialCommunicationError.
     */
    void connect(com.androidsocialnetworks.lib.SocialNetwork socialNetwork);

    /**
     * If no account is stored for the network, the view hears it is disconnected without a server
     * call.
     */
    void disconnect(SocialNetwork socialNetwork);

    /**
     * Reports an avatar only when the network gives a non-empty address; otherwise reports an
     * error.
     */
    void requestSocialAvatar(com.androidsocialnetworks.lib.SocialNetwork socialNetwork);

    interface View {

        /**
         * The signed-in profile, again on every change; its social map names the connected
         * networks.
         */
        void setProfile(Profile profile);

        void onSocialNetworkConnected(SocialPerson socialPerson);

        void onSocialNetworkDisconnected(SocialNetwork socialNetwork);

        void onSocialAvatarReceived(SocialNetwork socialNetwork, Uri avatarUri);

        void onSocialCommunicationError(Throwable error);
    }
}
