/*
 * Rx action that reports an icon upload error, captured at construction, to the chat details view
 * passed to call, which is cast to that type.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;

import rx.functions.Action1;

public final class IconUploadErrorAction implements Action1<Object> {
    private final Throwable error;

    public IconUploadErrorAction(Throwable error) {
        this.error = error;
    }

    @Override public void call(Object refreshed) {
        ((ChatDetailsPresenter.View) refreshed).onIconUploadError(error);
    }
}
