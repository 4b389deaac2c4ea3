/*
 * Serves as the action presenter's view and forwards each callback to the listener. Callers inject
 * it through the constructor, give it content with setContent, and pair attach with detach. The
 * click handlers read the content field when clicked, so calling setContent while attached
 * retargets them. The like button flips before the server answers, and onActionError resets it
 * from the content.
 */
package com.brivivel.android.app.mvp.timeline;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;

import androidx.appcompat.app.AlertDialog;

import rx.subscriptions.CompositeSubscription;

/**
 * Wires the social actions of one post or photo view: the like and reply buttons, and a long
 * press that offers copy, edit and remove (one's own content) or report (someone else's). Liking
 * and replying need a logged-in user. Results go to the attached SocialActionListener.
 */
public class SocialActionHelper implements PostActionPresenter.View {

    /**
     * What the screen does once an action has run.
     */
    public interface SocialActionListener {

        void onComment();

        void onComplain();

        void onCopyText();

        void onEdit();

        void onLike(boolean liked);

        void onRemove();
    }

    public FlowUtils flowUtils;
    public PostActionPresenter actionPresenter;

    public final View view;
    public final TextView likeButton;
    public final TextView replyButton;

    public SocialContentWrapper content;
    public boolean isPhoto;
    public boolean isMine;

    public BaseAppActivity activity;
    public SocialActionListener listener;

    /**
     * The login checks started by the buttons; they end on detach.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public SocialActionHelper(AppStageComponent appStageComponent, View view) {
        // Injection runs first so flowUtils and actionPresenter are set before attach uses them.
        // Either button stays null when the layout has no view with that id, and every later use
        // checks for this.
        appStageComponent.inject(this);
        this.view = view;
        likeButton = view.findViewById(R.id.likeButton);
        replyButton = view.findViewById(R.id.replyButton);
    }

    public SocialContentWrapper getContent() {
        return content;
    }

    /**
     * The content the buttons act on; isMine offers edit and remove instead of report.
     */
    public void setContent(SocialContentWrapper content, boolean isPhoto, boolean isMine) {
        this.content = content;
        this.isPhoto = isPhoto;
        this.isMine = isMine;
        if (likeButton != null) {
            // Only this sets the button from the content. After that, clicks flip it locally until
            // an error resets it.
            likeButton.setSelected(content.isLiked());
        }
    }

    public void attach(BaseAppActivity activity, SocialActionListener listener) {
        this.activity = activity;
        this.listener = listener;
        // From here until detach, the presenter's results come back to this object.
        actionPresenter.attachView(this);

        if (likeButton != null) {
            likeButton.setOnClickListener(v -> {
                if (content == null) return;
                // The target is the opposite of what the button shows now, read at click time. For
                // example, a selected button gives like=false, meaning an unlike.
                final boolean like = !likeButton.isSelected();
                // The returned subscription is kept so detach can cancel a login check that has
                // not finished. The button is flipped before the RPC is made, not after it
                // succeeds.
                subscriptions.add(flowUtils.loginedAction(() -> {
                    likeButton.setSelected(like);
                    actionPresenter.like(content, like);
                }, activity));
            });
        }
        if (replyButton != null) {
            replyButton.setOnClickListener(v -> {
                if (content == null) return;
                subscriptions.add(flowUtils.loginedAction(() -> {
                    // Reads the field rather than the attach parameter, so a listener already
                    // cleared by detach is not called.
                    if (this.listener != null) this.listener.onComment();
                }, activity));
            });
        }
        view.setOnLongClickListener(v -> {
            showActions(v);
            // Returning true consumes the long press.
            return true;
        });
    }

    public void detach() {
        // Pending login checks are cancelled first, then the presenter unbinds, then the handlers,
        // listener and activity are let go.
        subscriptions.clear();
        actionPresenter.detachView();
        if (likeButton != null) likeButton.setOnClickListener(null);
        if (replyButton != null) replyButton.setOnClickListener(null);
        view.setOnLongClickListener(null);
        listener = null;
        activity = null;
    }

    private void showActions(View anchor) {
        // Does nothing before setContent or after detach, since the menu and the remove dialog
        // need both.
        if (content == null || activity == null) return;
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor, Gravity.END);
        popup.getMenu().add(R.string.copy_text)
                .setOnMenuItemClickListener(item -> {
                    actionPresenter.copyText(content);
                    return true;
                });
        // Own content offers copy, edit and remove, while someone else's offers copy and report.
        if (isMine) {
            popup.getMenu().add(R.string.edit)
                    .setOnMenuItemClickListener(item -> {
                        if (listener != null) listener.onEdit();
                        return true;
                    });
            popup.getMenu().add(R.string.remove)
                    .setOnMenuItemClickListener(item -> {
                        confirmRemove();
                        return true;
                    });
        } else {
            popup.getMenu().add(R.string.report)
                    .setOnMenuItemClickListener(item -> {
                        actionPresenter.complain(content);
                        return true;
                    });
        }
        popup.show();
    }

    private void confirmRemove() {
        // Captured now, so a setContent call while the dialog is open does not change which
        // content gets removed.
        final SocialContentWrapper removed = content;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.confirm_deletion)
                .setPositiveButton(R.string.delete, (dialog, which) -> actionPresenter.remove(removed))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onLike(boolean liked) {
        // After detach the listener is null, so late results are dropped here and in the callbacks
        // below.
        if (listener != null) listener.onLike(liked);
    }

    @Override
    public void onRemove() {
        if (listener != null) listener.onRemove();
    }

    @Override
    public void onComplain() {
        if (listener != null) listener.onComplain();
    }

    @Override
    public void onCopyText() {
        if (listener != null) listener.onCopyText();
    }

    @Override
    public void onActionError(Throwable error) {
        // The like shown goes back to what the content says.
        if (likeButton != null && content != null) {
            likeButton.setSelected(content.isLiked());
        }
        if (activity != null) {
            // An error is shown only while an activity is attached; after detach the button may
            // still be reset, but no message appears.
            Utils.userError(activity, error, activity.getString(R.string.error), "social action error");
        }
    }
}
