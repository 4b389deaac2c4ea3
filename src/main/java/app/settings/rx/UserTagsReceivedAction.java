package app.settings.rx;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import java.util.List;

import rx.functions.Action1;

/**
 * Keeps the tag list given at construction and hands that same list reference, not a copy, to
 * onUserTagsReceived of the view.
 */
public final class UserTagsReceivedAction implements Action1<ProfileEditingPresenter.View> {

    private final List tags;

    @Override
    public void call(ProfileEditingPresenter.View view) {
        view.onUserTagsReceived(tags);
    }

    public UserTagsReceivedAction(List tags) {
        this.tags = tags;
    }
}
