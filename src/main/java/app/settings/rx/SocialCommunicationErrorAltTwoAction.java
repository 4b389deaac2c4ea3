package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import rx.functions.Action1;

/**
 * Passes the stored social communication failure to onSocialCommunicationError of each social
 * networks view it is applied to, making the same view call as SocialCommunicationErrorAction.
 */
public final class SocialCommunicationErrorAltTwoAction implements Action1<ProfileSocialNetworksPresenter.View> {

    private final Throwable error;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialCommunicationError(error);
    }

    public SocialCommunicationErrorAltTwoAction(Throwable error) {
        this.error = error;
    }
}
