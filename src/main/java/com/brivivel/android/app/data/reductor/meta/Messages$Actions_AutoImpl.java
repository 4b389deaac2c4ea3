/*
 * Implements the Messages.Actions creators by wrapping each method's arguments in a reductor
 * Action tagged with the matching type constant from Messages.Actions. The values are stored in
 * parameter order, and the reducer and the epics read them back by position: getValue(0) is the
 * conversation id, and for reload getValue(1) is the amount. The class holds no state, so one
 * instance can serve every caller.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;

/**
 * Arguments are passed through as given, so a null id or message reaches the reducer and the epics
 * as null. The type string is the only thing that routes an action, so each method must keep its
 * own constant.
 */
public final class Messages$Actions_AutoImpl implements Messages.Actions {
    @Override
    public Action clear(String conversationId) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.CLEAR, conversationId);
    }

    @Override
    public Action clearState(String conversationId) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.CLEAR_STATE, conversationId);
    }

    @Override
    public Action editMessage(com.brivivel.android.app.model.chat.messages.TextMessage message) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.EDIT, message);
    }

    @Override
    public Action loadMessagesError(String conversationId, String storeAction) {
        // The second value is the type string of the action whose loading failed, for example
        // RELOAD. MessagesReducer.loadMessagesError switches on it to choose which loading flag to
        // reset.
        return new com.yheriatovych.reductor.Action(Messages.Actions.LOAD_MESSAGES_ERROR, conversationId, storeAction);
    }

    @Override
    public Action loadNewMessages(String conversationId) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.LOAD_NEW_MESSAGES, conversationId);
    }

    @Override
    public Action loadNewMessagesDone(String conversationId, com.brivivel.android.app.model.chat.ChatMessagesResponse response) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.LOAD_NEW_MESSAGES_DONE, conversationId, response);
    }

    @Override
    public Action loadPreviousMessages(String conversationId) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.LOAD_PREVIOUS_MESSAGES, conversationId);
    }

    @Override
    public Action loadPreviousMessagesDone(String conversationId, com.brivivel.android.app.model.chat.ChatMessagesResponse response) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.LOAD_PREVIOUS_MESSAGES_DONE, conversationId, response);
    }

    @Override
    public Action markActive(String conversationId, boolean active) {
        // The boolean is boxed into the action's values after the conversation id.
        return new com.yheriatovych.reductor.Action(Messages.Actions.MARK_ACTIVE, conversationId, active);
    }

    @Override
    public Action markRead(com.brivivel.android.app.model.chat.messages.Message message) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.MARK_READ, message);
    }

    @Override
    public Action markReadDone(com.brivivel.android.app.model.chat.messages.Message message) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.MARK_READ_DONE, message);
    }

    @Override
    public Action messageSendingFailed(com.brivivel.android.app.model.chat.messages.TextMessage message) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.SENDING_FAILED, message);
    }

    @Override
    public Action messageSent(com.brivivel.android.app.model.chat.messages.TextMessage message) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.MESSAGE_SENT, message);
    }

    @Override
    public Action reload(String conversationId, int amount) {
        // The amount is boxed as an Integer in second position. The reload epic casts getValue(1)
        // back to Integer, so the parameter order must stay conversationId, amount.
        return new com.yheriatovych.reductor.Action(Messages.Actions.RELOAD, conversationId, amount);
    }

    @Override
    public Action reloadDone(String conversationId, com.brivivel.android.app.model.chat.ChatMessagesResponse response) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.RELOAD_DONE, conversationId, response);
    }

    @Override
    public Action removeMessage(com.brivivel.android.app.model.chat.messages.TextMessage message) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.REMOVE, message);
    }

    @Override
    public Action sendMessage(com.brivivel.android.app.model.chat.messages.TextMessage message) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.SEND, message);
    }

    /**
     * The view state replaces the conversation's whole view state in
     * MessagesReducer.updateViewState, not just the fields that changed.
     */
    @Override
    public Action updateViewState(String conversationId, ConversationState.ViewState viewState) {
        return new com.yheriatovych.reductor.Action(Messages.Actions.UPDATE_VIEW_STATE, conversationId, viewState);
    }
}
