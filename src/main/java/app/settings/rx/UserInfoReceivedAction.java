package app.settings.rx;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import rx.functions.Action1;

/**
 * Carries badge attributes and hub settings together so both reach the profile editing view in a
 * single onUserInfoReceived call, in that argument order.
 */
public final class UserInfoReceivedAction implements Action1<ProfileEditingPresenter.View> {

    /**
     * Either field may hold null, since nothing here checks the values before they reach the view.
     */
    private final BadgeAttributes badgeAttributes;
    private final HubSettings hubSettings;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserInfoReceived(badgeAttributes, hubSettings);
    }

    public UserInfoReceivedAction(BadgeAttributes badgeAttributes, HubSettings hubSettings) {
        this.badgeAttributes = badgeAttributes;
        this.hubSettings = hubSettings;
    }
}
