/*
 * Captures a profile and sets it on a credentials modification view with setProfile; the same
 * profile reference goes to every view the action is applied to.
 */
package app.settings.rx;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import rx.functions.Action1;

public final class ProfileSetAction implements Action1<CredentialsModificationPresenter.View> {

    private final Profile profile;

    @Override
    public void call(CredentialsModificationPresenter.View view) {
        view.setProfile(profile);
    }

    public ProfileSetAction(Profile profile) {
        this.profile = profile;
    }
}
