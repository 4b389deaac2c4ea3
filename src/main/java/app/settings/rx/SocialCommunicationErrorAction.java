package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import rx.functions.Action1;

/**
 * Keeps a social network communication failure and passes it, unchanged and without a null check,
 * to onSocialCommunicationError of the social networks view.
 */
public final class SocialCommunicationErrorAction implements Action1<ProfileSocialNetworksPresenter.View> {

    private final Throwable error;

    @Override
    public void call(ProfileSocialNetworksPresenter.View view) {
        view.onSocialCommunicationError(error);
    }

    public SocialCommunicationErrorAction(Throwable error) {
        this.error = error;
    }
}
