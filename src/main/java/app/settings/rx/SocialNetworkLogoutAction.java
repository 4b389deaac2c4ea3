package app.settings.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.functions.Action1;

/**
 * Used as an error callback: whatever the throwable, it calls logout() on the social network and
 * ignores the error itself.
 */
public final class SocialNetworkLogoutAction implements Action1<Throwable> {

    private final SocialNetwork socialNetwork;

    @Override
    public void call(Throwable throwable) {
        socialNetwork.logout();
    }

    public SocialNetworkLogoutAction(SocialNetwork socialNetwork) {
        this.socialNetwork = socialNetwork;
    }
}
