/*
 * Coordinates the chat screen's message composer with the per-message context menu. The menu path
 * starts at onShowMessageMenu, which records the chosen message. The menu callbacks then read that
 * message and either report copy, resend or delete through the registered actions, or switch into
 * editing, where the composer is filled with the message text. send and closeEditor leave editing,
 * and onActionFinished clears the list selection and the recorded message. A wrapped window
 * callback, installed in onResume and removed in onPause, ends the action when the context menu
 * closes, so those two calls must be paired.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Build;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.chat.TextMessageViewHolder;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.helpers.EmojiHelper;
import com.brivivel.android.app.widget.StatefulEditText;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Used for:
 * <ul>
 * <li>displaying/hiding message input field on chat activities;</li>
 * <li>tracking messages' editing state;</li>
 * <li>showing message context menu and actions.</li>
 * </ul>
 */
public class MessageActionHelper {

    /**
     * Only messages in one of these states may open the context menu; allowMessageMenu refuses
     * every other status.
     */
    public final EnumSet<Message.Status> acceptableMessageStatuses = EnumSet.of(Message.Status.LOADED,
                                                                                Message.Status.SENT,
                                                                                Message.Status.FAILED);
    /**
     * True while an existing message is being edited; compareAndSet on it lets send and
     * closeEditor leave editing exactly once, even if both fire.
     */
    public final AtomicBoolean editing = new AtomicBoolean();

    public ConversationHelper conversationHelper;

    public View messageEditorTitle;
    public View composeMessageLayout;
    public StatefulEditText messageEditText;
    public ImageView sendButton;
    public RecyclerView recyclerView;

    /**
     * Message the menu or editor acts on; set just before the menu is shown and cleared by
     * onActionFinished, so menu item clicks that arrive later see null and do nothing.
     */
    public TextMessage message;

    public Action1<TextMessage> onDeleteAction;
    public Action1<TextMessage> onResendAction;
    public Action1<TextMessage> onCopyAction;
    public Action2<TextMessage, String> onEditAction;
    public Action1<String> onSendAction;

    /**
     * Binding through the generated binding also wires text changes to onTextChanged and clicks to
     * send and onCloseEditorClick; the send button starts disabled because the field starts empty.
     */
    public MessageActionHelper(View root) {
        ButterKnife.bind(this, root);
        EmojiHelper.emojify(messageEditText);
        sendButton.setEnabled(false);
    }

    /**
     * Returns true only when editing was active; finishEditing then clears the field, hides the
     * editor title and releases the message. When not editing it does nothing, so callers such as
     * showMessageInput can call it freely.
     */
    public boolean closeEditor() {
        if (editing.compareAndSet(true, false)) {
            finishEditing();
            return true;
        }
        return false;
    }

    /**
     * Passes through to the edit text's drawing-state methods, and is skipped once unbind has
     * nulled the field.
     */
    public void freezeMessageInput(boolean shouldRetainState) {
        if (messageEditText != null) {
            if (shouldRetainState) {
                messageEditText.retainDrawingState();
            } else {
                messageEditText.invalidateDrawingState();
            }
        }
    }

    /**
     * Does nothing when no message is recorded. Own messages get a tinted delete item and show
     * resend only when failed, while other people's messages lose edit, resend and delete.
     */
    public void onCreateMessageMenu(Context context, ContextMenu root, MenuInflater menuInflater) {
        if (message == null) {
            return;
        }

        menuInflater.inflate(R.menu.menu_chat_message, root);

        if (conversationHelper.isMyMessage(message)) {
            configureMyMessageMenu(context, root, message);
        } else {
            configureParticipantMessageMenu(root);
        }

        // Only before Android N is a tinted header title set; newer versions get no header from
        // this code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            int tint = ContextCompat.getColor(context, R.color.darth_vader);
            String title = context.getString(R.string.message);
            root.setHeaderTitle(Utils.textTint(title, tint));
        }
    }

    public void onCloseEditorClick() {
        closeEditor();
    }

    /**
     * Returns false for unhandled item ids, so the framework can dispatch them elsewhere, and for
     * a missing message, so a stale click is ignored.
     */
    public boolean onMessageMenuItemClick(MenuItem item) {
        if (message == null) {
            return false;
        }

        switch (item.getItemId()) {
            case R.id.copy: {
                notifyOnMessageCopy();
                return true;
            }
            case R.id.edit: {
                onStartEditing();
                return true;
            }
            case R.id.try_again: {
                notifyOnMessageResend();
                return true;
            }
            case R.id.delete: {
                notifyOnMessageDelete();
                return true;
            }
        }
        return false;
    }

    /**
     * Puts back the callback that onResume wrapped, then ends any pending menu action unless an
     * edit is in progress; an edit keeps its message across the pause.
     */
    public void onPause(Fragment fragment) {
        if (windowCallbackWrapper != null) {
            Window.Callback wrapped = windowCallbackWrapper.wrappedCallback;
            fragment.getActivity().getWindow().setCallback(wrapped);
            finishActionIfPossible();
        }
    }

    /**
     * Wraps whatever callback the window has now, so closing the context menu can be observed.
     * onPause must run before the next onResume, or the new wrapper would wrap the previous one.
     */
    public void onResume(Fragment fragment) {
        Window window = fragment.getActivity().getWindow();

        windowCallbackWrapper = new MessageMenuWindowCallbackWrapper(window.getCallback());
        window.setCallback(windowCallbackWrapper);
    }

    /**
     * During editing, the button is enabled only for non-empty trimmed input that differs from the
     * original: with original "hi", typing "hi " trims to "hi" and keeps the button disabled,
     * while "hi!" enables it.
     */
    public void onTextChanged(CharSequence text) {
        String textStr = text.toString().trim();
        if (editing.get()) {
            String original = message.content().text();
            sendButton.setEnabled(textStr.length() > 0 && !original.equals(textStr));
        } else {
            sendButton.setEnabled(textStr.length() > 0);
        }
    }

    /**
     * The input is trimmed before it is passed on. In editing mode the edit action gets the
     * message and the new text. Otherwise the field's drawing state is retained, the field is
     * cleared, and the send action gets the text; clearing fires onTextChanged, which disables the
     * button again.
     */
    public void send() {
        String inputText = messageEditText.getText().toString().trim();

        if (editing.compareAndSet(true, false)) {
            notifyOnMessageEdited(inputText);
            finishEditing();
        } else {
            freezeMessageInput(true);
            messageEditText.setText(null);
            notifyOnMessageSend(inputText);
        }
    }

    /**
     * The message is stored before the menu is shown because onCreateMessageMenu reads it during
     * showContextMenu. If the menu does not appear, the message is cleared again so no later
     * callback acts on it.
     */
    public boolean onShowMessageMenu(TextMessageViewHolder.MessageMenuHelper handler,
                                     TextMessage message) {

        if (allowMessageMenu(message)) {
            this.message = message;
            boolean contextMenuShown = handler.showContextMenu();
            if (!contextMenuShown) {
                this.message = null;
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void setOnCopyAction(Action1<TextMessage> onCopyAction) {
        this.onCopyAction = onCopyAction;
    }

    public void setOnDeleteAction(Action1<TextMessage> onDeleteAction) {
        this.onDeleteAction = onDeleteAction;
    }

    public void setOnEditAction(Action2<TextMessage, String> onEditAction) {
        this.onEditAction = onEditAction;
    }

    public void setOnResendAction(Action1<TextMessage> onResendAction) {
        this.onResendAction = onResendAction;
    }

    public void setOnSendAction(Action1<String> onSendAction) {
        this.onSendAction = onSendAction;
    }

    /**
     * Hiding the input also ends any edit, so a hidden composer never holds a half-edited message.
     */
    public void showMessageInput(boolean visible) {
        composeMessageLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            closeEditor();
        }
    }

    public void showMessageInputWithKeyboard() {
        showMessageInput(true);
        Utils.requestFocusAndKeyboard(messageEditText);
    }

    public void updateConversationHelper(ConversationHelper conversationHelper) {
        this.conversationHelper = conversationHelper;
    }

    // region MessageMenuWindowCallbackWrapper
    /**
     * Finishes the current message action when the context menu panel is closed.
     */
    public class MessageMenuWindowCallbackWrapper extends WindowCallbackWrapper {

        /**
         * Kept so onPause can put the original callback back on the window.
         */
        public Window.Callback wrappedCallback;

        public MessageMenuWindowCallbackWrapper(Window.Callback wrapped) {
            super(wrapped);
            wrappedCallback = wrapped;
        }

        /**
         * The super call still forwards every event to the wrapped callback. Only context-menu
         * panels end the action, and choosing edit has already set editing, so closing the menu
         * then keeps the message recorded.
         */
        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            super.onPanelClosed(featureId, menu);
            if (featureId == Window.FEATURE_CONTEXT_MENU) {
                finishActionIfPossible();
            }
        }
    }

    public MessageMenuWindowCallbackWrapper windowCallbackWrapper;
    // endregion

    // region private methods
    private boolean allowMessageMenu(TextMessage message) {
        return !editing.get() &&
               !message.deleted() &&
               acceptableMessageStatuses.contains(message.status());
    }

    private void configureMyMessageMenu(Context context, Menu menu, Message message) {
        MenuItem deleteItem = menu.findItem(R.id.delete);
        int color = ContextCompat.getColor(context, R.color.salmon);
        String text = deleteItem.getTitle()
                                .toString();
        deleteItem.setTitle(Utils.textTint(text, color));

        // Resend stays visible only for failed messages; delete was retitled above with tinted
        // text.
        MenuItem resendButton = menu.findItem(R.id.try_again);
        resendButton.setVisible(message.status() == Message.Status.FAILED);
    }

    private void configureParticipantMessageMenu(Menu menu) {
        menu.findItem(R.id.edit)
            .setVisible(false);
        menu.findItem(R.id.try_again)
            .setVisible(false);
        menu.findItem(R.id.delete)
            .setVisible(false);
    }

    /**
     * Skipped during editing because the edited message must stay recorded until send or
     * closeEditor.
     */
    private void finishActionIfPossible() {
        if (!editing.get()) {
            onActionFinished();
        }
    }

    /**
     * editing is already false when this runs, so the onTextChanged fired by clearing the text
     * takes the non-editing branch and disables send.
     */
    private void finishEditing() {
        messageEditText.setText(null);
        messageEditorTitle.setVisibility(View.GONE);
        onActionFinished();
    }

    private void notifyOnMessageCopy() {
        if (onCopyAction != null) {
            onCopyAction.call(message);
        }
    }

    private void notifyOnMessageDelete() {
        if (onDeleteAction != null) {
            onDeleteAction.call(message);
        }
    }

    private void notifyOnMessageEdited(String newContent) {
        if (onEditAction != null) {
            onEditAction.call(message, newContent);
        }
    }

    private void notifyOnMessageResend() {
        if (onResendAction != null) {
            onResendAction.call(message);
        }
    }

    private void notifyOnMessageSend(String messageContent) {
        if (onSendAction != null) {
            onSendAction.call(messageContent);
        }
    }

    /**
     * Assumes the list's adapter is a ChatAdapter; any other adapter makes the cast throw.
     */
    private void onActionFinished() {
        ((ChatAdapter) recyclerView.getAdapter()).clearMessageSelection();
        message = null;
    }

    /**
     * Put {@link MessageActionHelper} into editing state
     */
    private void onStartEditing() {
        // editing is set before the text, so the resulting onTextChanged compares against the
        // original and keeps send disabled until the text changes. The cursor goes to the end, and
        // focus and keyboard are requested 500 ms later through the view's message queue.
        editing.set(true);
        messageEditorTitle.setVisibility(View.VISIBLE);
        messageEditText.setText(message.content().text());
        messageEditText.setSelection(message.content().text().length());
        messageEditText.postDelayed(() -> Utils.requestFocusAndKeyboard(messageEditText), 500);
    }
    // endregion
}
