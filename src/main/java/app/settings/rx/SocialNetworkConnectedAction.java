package app.settings.rx;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import rx.functions.Action1;

/**
 * Holds the library SocialPerson obtained for a connected network and reports it to the social
 * networks view through onSocialNetworkConnected; the person is passed as given, without any null
 * check.
 */
public final class SocialNetworkConnectedAction implements Action1<ProfileSocialNetworksPresenter.View> {

    private final SocialPerson socialPerson;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialNetworkConnected(socialPerson);
    }

    public SocialNetworkConnectedAction(SocialPerson socialPerson) {
        this.socialPerson = socialPerson;
    }
}
