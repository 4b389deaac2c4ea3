/*
 * Captures an avatar URL string and passes it unchanged to onUserAvatarReceived of each profile
 * editing view the action is applied to.
 */
package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import rx.functions.Action1;

public final class UserAvatarReceivedAction implements Action1<ProfileEditingPresenter.View> {

    private final String avatarUrl;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserAvatarReceived(avatarUrl);
    }

    public UserAvatarReceivedAction(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
