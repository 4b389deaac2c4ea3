package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.mvp.Presenter;

/**
 * The actions on a post or photo that go to the server or the device: like and unlike, remove
 * one's own, report (hide it from one's timeline), copy its text.
 */
public interface PostActionPresenter extends Presenter<PostActionPresenter.View> {

    void like(SocialContentWrapper content, boolean like);

    void remove(SocialContentWrapper content);

    /**
     * Reporting saves a hide record through the briefcase and answers at once.
     */
    void complain(SocialContentWrapper content);

    void copyText(SocialContentWrapper content);

    interface View {

        /**
         * liked is the state that was asked for, echoed once the server accepts it.
         */
        void onLike(boolean liked);

        void onRemove();

        void onComplain();

        void onCopyText();

        void onActionError(Throwable error);
    }
}
