package app.settings.rx;

import android.net.Uri;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import rx.functions.Action1;

/**
 * Delivers an avatar received from a social network to the social networks view; the network and
 * the avatar Uri are both fixed at construction and passed in that order to
 * onSocialAvatarReceived.
 */
public final class SocialAvatarReceivedAction implements Action1<ProfileSocialNetworksPresenter.View> {

    private final SocialNetwork socialNetwork;
    private final Uri avatarUri;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialAvatarReceived(socialNetwork, avatarUri);
    }

    public SocialAvatarReceivedAction(SocialNetwork socialNetwork, Uri avatarUri) {
        this.socialNetwork = socialNetwork;
        this.avatarUri = avatarUri;
    }
}
