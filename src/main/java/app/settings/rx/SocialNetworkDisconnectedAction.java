package app.settings.rx;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import rx.functions.Action1;

/**
 * Reports which network was disconnected to the social networks view; this SocialNetwork is the
 * app model type, unlike the library SocialNetwork used by SocialPersonRequestFunc and
 * SocialNetworkLogoutAction.
 */
public final class SocialNetworkDisconnectedAction implements Action1<ProfileSocialNetworksPresenter.View> {

    private final SocialNetwork socialNetwork;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialNetworkDisconnected(socialNetwork);
    }

    public SocialNetworkDisconnectedAction(SocialNetwork socialNetwork) {
        this.socialNetwork = socialNetwork;
    }
}
