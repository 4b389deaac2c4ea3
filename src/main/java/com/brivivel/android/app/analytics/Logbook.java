/*
 * Delivers named analytics events to every listener registered through register. A listener is a
 * Book subclass, and it is added once at startup. After that, each static log or track method
 * wraps its call in an anonymous Action and hands it to withBook, which runs it on each registered
 * Book in registration order. register copies the list into a volatile array under a lock, so
 * dispatch reads a fixed snapshot without locking. Book gives every event an empty body, so a
 * listener overrides only the events it records and ignores the rest. Events logged before the
 * first register reach no listener and are not kept.
 */
package com.brivivel.android.app.analytics;

import android.app.Activity;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for tracking user flows.
 * Allows to register any number of {@link Book}s, which will receive {@code log} messages.
 */
public final class Logbook {
    /**
     * LOGS is the master list, guarded by its own monitor inside register. No dispatch path reads
     * it, because withBook sees only logsArray. A book added to this public list directly,
     * bypassing register, reaches no event until the next register call rebuilds the array.
     */
    public static final List<Book> LOGS = new ArrayList<>();
    /**
     * Shared zero-length starting value for logsArray, so withBook can run before any
     * registration. Its loop sees length 0 and does nothing, and no null check is needed.
     */
    public static final Book[] EMPTY_LOGS = new Book[]{};
    /**
     * The snapshot that withBook walks. It is replaced whole, never changed in place, and volatile
     * makes each new array visible to threads that dispatch without taking the LOGS lock. Writing
     * it only while holding LOGS keeps a concurrent register from publishing an array that lacks
     * another thread's book.
     */
    public static volatile Book[] logsArray = EMPTY_LOGS;

    /**
     * @param book special {@link Book} to use, would be triggered on every {@code log} message
     */
    public static void register(Book book) {
        // Rejecting null here keeps every element of logsArray non-null, which withBook depends on
        // because it calls apply on each entry without a check. The exception is thrown before the
        // lock is taken, so the list is left as it was.
        if (book == null) throw new NullPointerException("book == null");

        // The lock makes the add and the array rebuild one step. If two threads register at once,
        // the second rebuild starts from a list that already holds both books, so the last array
        // published contains both. There is no duplicate check, so a book registered twice
        // receives every event twice.
        synchronized (LOGS) {
            LOGS.add(book);
            // toArray fills a new array sized to the list on every call, so a withBook loop still
            // holding the previous array keeps its own copy. Example: with A and B registered the
            // array is [A, B]. If register(C) runs in the middle of a dispatch, that dispatch
            // still visits only A and B, and the next event reaches A, B and C.
            logsArray = LOGS.toArray(new Book[LOGS.size()]);
        }
    }

    /**
     * Every public log method has this shape. Its arguments are final so the anonymous Action can
     * capture them, and withBook calls the Book method of the same name once per entry in the
     * snapshot. The answer string is passed on as given, including null, since nothing here checks
     * it.
     */
    public static void logLoveDialogAnswer(final String answer) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logLoveDialogAnswer(answer);
            }
        });
    }

    /**
     * Same forwarding as logLoveDialogAnswer, sent to Book.logRateDialogAnswer. A new Action
     * object is created on every call, even when no book is registered and the loop runs zero
     * times.
     */
    public static void logRateDialogAnswer(final String answer) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRateDialogAnswer(answer);
            }
        });
    }

    //region registration

    public static void logRegistrationTapNoSessionsModify() {
        // The registration-flow methods in this region take no arguments, so each one differs only
        // in which Book method it calls. Adding an event means adding an empty default in Book and
        // a forwarder here with the same name, or the event never reaches a listener.
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapNoSessionsModify();
            }
        });
    }

    /**
     * The ToOne and ToAll variants are separate events with no shared argument, so a book that
     * counts them together must override both methods.
     */
    public static void logRegistrationApplyReminderToOne() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationApplyReminderToOne();
            }
        });
    }

    public static void logRegistrationApplyReminderToAll() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationApplyReminderToAll();
            }
        });
    }

    public static void logRegistrationTapReminder() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapReminder();
            }
        });
    }

    /**
     * The 10, 30, 60 and None reminder variants are four distinct events, not one method with a
     * number. A book that wants them as a single metric must override all four and combine them
     * itself.
     */
    public static void logRegistrationSetReminder10() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationSetReminder10();
            }
        });
    }

    public static void logRegistrationSetReminder30() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationSetReminder30();
            }
        });
    }

    public static void logRegistrationSetReminder60() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationSetReminder60();
            }
        });
    }

    /**
     * Like the numbered variants, this carries no value, so a book learns which choice was made
     * only from which of its methods was called.
     */
    public static void logRegistrationSetReminderNone() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationSetReminderNone();
            }
        });
    }

    public static void logRegistrationShowTickets() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationShowTickets();
            }
        });
    }

    public static void logRegistrationCancelModify() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationCancelModify();
            }
        });
    }

    public static void logRegistrationSelectMySchedule() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationSelectMySchedule();
            }
        });
    }

    public static void logRegistrationSelectFullSchedule() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationSelectFullSchedule();
            }
        });
    }

    public static void logRegistrationViewNoSessionsDisabled() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationViewNoSessionsDisabled();
            }
        });
    }

    public static void logRegistrationDetailsShowTickets() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationDetailsShowTickets();
            }
        });
    }

    public static void logRegistrationModify() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationModify();
            }
        });
    }

    public static void logRegistrationViewNoSessions() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationViewNoSessions();
            }
        });
    }

    public static void logRegistrationViewNoTickets() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationViewNoTickets();
            }
        });
    }

    public static void logRegistrationTapIncluded() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapIncluded();
            }
        });
    }

    public static void logRegistrationTapModificationDisabled() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapModificationDisabled();
            }
        });
    }

    public static void logRegistrationTapUnavailable() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapUnavailable();
            }
        });
    }

    public static void logRegistrationTapAlreadyRegistered() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapAlreadyRegistered();
            }
        });
    }

    public static void logRegistrationTapAvailable() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapAvailable();
            }
        });
    }

    public static void logRegistrationTapRegistered() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapRegistered();
            }
        });
    }

    /**
     * Forwarded like every other registration event. The order among books is registration order,
     * so a book registered first sees this event before the others.
     */
    public static void logRegistrationTapSwitchAccount() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationTapSwitchAccount();
            }
        });
    }

    public static void logRegistrationCloseModifyDisabledBanner() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logRegistrationCloseModifyDisabledBanner();
            }
        });
    }

    //endregion

    public static void logCreatePost() {
        // The events outside the registration region are forwarded the same way. Each call reaches
        // the books synchronously on the caller's thread before it returns, so slow work inside a
        // book delays the code that logged the event.
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logCreatePost();
            }
        });
    }

    public static void logAddLike() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logAddLike();
            }
        });
    }

    public static void logAddComment() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logAddComment();
            }
        });
    }

    public static void logSignUp() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logSignUp();
            }
        });
    }

    public static void logSignIn() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logSignIn();
            }
        });
    }

    public static void logSignOut() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logSignOut();
            }
        });
    }

    public static void logProfileEdit() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logProfileEdit();
            }
        });
    }

    public static void logResetPassword() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logResetPassword();
            }
        });
    }

    public static void logResetPasswordSent() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logResetPasswordSent();
            }
        });
    }

    public static void logPollVote() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logPollVote();
            }
        });
    }

    /**
     * The boolean is captured when the Action is built, so every book in this dispatch receives
     * the same on value.
     */
    public static void logPushNotificationsSound(final boolean on) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logPushNotificationsSound(on);
            }
        });
    }

    /**
     * Same pattern as logPushNotificationsSound, sent to Book.logPushNotificationsState. Sound and
     * state are separate events even when both change at once.
     */
    public static void logPushNotificationsState(final boolean on) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logPushNotificationsState(on);
            }
        });
    }

    /**
     * The action string reaches each book as given, and an empty or null value is not filtered
     * here.
     */
    public static void logHelpCenterAction(final String action) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logHelpCenterAction(action);
            }
        });
    }

    public static void logFeedbackSurveyDeclined() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logFeedbackSurveyDeclined();
            }
        });
    }

    public static void logQRCodeScan(final String type) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logQRCodeScan(type);
            }
        });
    }

    public static void logProfileComplete() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logProfileComplete();
            }
        });
    }

    /**
     * The activity reference itself is handed to every book. A book that stores it beyond the call
     * keeps that activity reachable after it finishes.
     */
    public static void logTimelineScrollingFinish(final BaseAppActivity activity) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logTimelineScrollingFinish(activity);
            }
        });
    }

    /**
     * The type string is forwarded unchanged with no null check. Its meaning is whatever the
     * caller and the overriding book agree on.
     */
    public static void logEventCheckIn(final String type) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logEventCheckIn(type);
            }
        });
    }

    public static void logEventCheckOut() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logEventCheckOut();
            }
        });
    }

    public static void logEventCodeEntered() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logEventCodeEntered();
            }
        });
    }

    public static void logEventOpen(final String type) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logEventOpen(type);
            }
        });
    }

    public static void logEventSwitch() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logEventSwitch();
            }
        });
    }

    public static void logOrganizationFollow(final String type) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logOrganizationFollow(type);
            }
        });
    }

    public static void logOrganizationUnfollow(final String type) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logOrganizationUnfollow(type);
            }
        });
    }

    public static void logSettingsMenuClick(final String eventType) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logSettingsMenuClick(eventType);
            }
        });
    }

    /**
     * No argument is passed, so a book that wants timing or counts for sessions must keep that
     * state itself between calls.
     */
    public static void logAppSession() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logAppSession();
            }
        });
    }

    public static void logChatComposePrivateMessage() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatComposePrivateMessage();
            }
        });
    }

    public static void logChatEnablePrivateMessaging() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatEnablePrivateMessaging();
            }
        });
    }

    public static void logChatDisablePrivateMessaging() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatDisablePrivateMessaging();
            }
        });
    }

    public static void logChatBlockUser() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatBlockUser();
            }
        });
    }

    public static void logChatUnblockUser() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatUnblockUser();
            }
        });
    }

    /**
     * The id reaches every book unchanged. The same forwarding applies to the other chat methods
     * below that take an id.
     */
    public static void logChatEditPicture(final String id) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatEditPicture(id);
            }
        });
    }

    public static void logChatRemovePicture(final String id) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatRemovePicture(id);
            }
        });
    }

    public static void logChatEditMessage() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatEditMessage();
            }
        });
    }

    public static void logChatViewParticipantDetails(final String id) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatViewParticipantDetails(id);
            }
        });
    }

    public static void logChatEditTitle(final String id) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatEditTitle(id);
            }
        });
    }

    public static void logGroupChatCreateConversation() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logGroupChatCreateConversation();
            }
        });
    }

    public static void logChatMute(final String id) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatMute(id);
            }
        });
    }

    public static void logChatUnmute(final String id) {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatUnmute(id);
            }
        });
    }

    public static void logChatLeaveConversation() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatLeaveConversation();
            }
        });
    }

    public static void logChatDeleteConversation() {
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatDeleteConversation();
            }
        });
    }

    public static void logChatCreateDirectConversation(){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatCreateDirectConversation();
            }
        });
    }

    public static void logChatDeleteMessage(){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatDeleteMessage();
            }
        });
    }

    public static void logChatDeleteNotDeliveredMessage(){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatDeleteNotDeliveredMessage();
            }
        });
    }

    /**
     * The failed and success outcomes are separate events, so a book that tracks a success rate
     * must override both methods and count them itself.
     */
    public static void logChatSendMessageFailed(){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatSendMessageFailed();
            }
        });
    }

    public static void logChatSendMessageSuccess(){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatSendMessageSuccess();
            }
        });
    }

    public static void logChatRetrySendMessage(){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatRetrySendMessage();
            }
        });
    }

    public static void logChatUserHasNotJoinedEvent(final String id){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatUserHasNotJoinedEvent(id);
            }
        });
    }

    public static void logChatShowPrivateMessages(final String id){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatShowPrivateMessages(id);
            }
        });
    }

    public static void logChatSendMessage(final String id){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logChatSendMessage(id);
            }
        });
    }

    public static void logNowButtonClick(){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logNowButtonClick();
            }
        });
    }

    /**
     * Both strings reach each book in the order given, query first and then filterName, which
     * matches the parameter order of Book.logEventsSearchNoResults.
     */
    public static void logEventsSearchNoResults(final String query,
                                                final String filterName){
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.logEventsSearchNoResults(query, filterName);
            }
        });
    }

    /**
     * Sends screen-change events to every book. The arguments are forwarded to Book.trackScreen in
     * the order that Book.trackScreen declares them.
     */
    public static void trackScreen(final Activity activity,
                                   final String previousScreen,
                                   final String screenName) {
        // Callers pass previousScreen before screenName, but Book.trackScreen takes the new screen
        // second and the previous one third, so this call swaps them. Example: trackScreen(a,
        // "home", "settings") gives each book screen "settings" and previousScreen "home".
        // Changing either signature needs the matching change here.
        withBook(new Action() {
            @Override
            public void apply(Book book) {
                book.trackScreen(activity, screenName, previousScreen);
            }
        });
    }

    /**
     * Reads logsArray into a local once, so the whole loop walks a single snapshot even if
     * register replaces the field in the meantime. No lock is taken, so dispatch never waits on
     * registration. Books run in array order, and an exception thrown by any book ends withBook at
     * once, so the books after it miss that event. The method is public, so other code can pass
     * its own Action to reach every book.
     */
    public static void withBook(Action action) {
        final Book[] logs = logsArray;
        for (int i = 0; i < logs.length; i++) {
            final Book book = logs[i];
            action.apply(book);
        }
    }

    /**
     * Callback that withBook runs once per snapshot entry. Each log method supplies one as an
     * anonymous class that captures its arguments.
     */
    public interface Action {
        void apply(Book book);
    }

    /**
     * All log events in one place!
     */
    public static abstract class Book {
        /**
         * Every event method in Book has an empty body, so a subclass overrides only what it
         * records and the other events do nothing. Book is abstract, so only a subclass instance
         * can be passed to register. Each method here is the receiving end of the Logbook static
         * method of the same name.
         */
        public void logLoveDialogAnswer(final String answer) {
        }

        public void logCreatePost() {
        }

        public void logAddLike() {
        }

        public void logAddComment() {
        }

        /**
         * Logbook.trackScreen reorders its own arguments to fit this list. This method receives
         * that caller's screenName as screen and its previousScreen as previousScreen.
         */
        public void trackScreen(final Activity activity,
                                final String screen,
                                final String previousScreen) {
        }

        public void logRateDialogAnswer(final String answer) {
        }

        public void logSignUp() {
        }

        public void logSignIn() {
        }

        public void logSignOut() {
        }

        public void logProfileEdit() {
        }

        public void logResetPassword() {
        }

        public void logResetPasswordSent() {
        }

        public void logPollVote() {
        }

        public void logPushNotificationsSound(final boolean on) {
        }

        public void logPushNotificationsState(final boolean on) {
        }

        public void logHelpCenterAction(final String action) {
        }

        public void logFeedbackSurveyDeclined() {
        }

        public void logQRCodeScan(final String type) {
        }

        public void logProfileComplete() {
        }

        /**
         * Receives the same BaseAppActivity instance given to Logbook.logTimelineScrollingFinish,
         * shared by every registered book.
         */
        public void logTimelineScrollingFinish(final BaseAppActivity activity) {
        }

        public void logEventCheckIn(final String type) {
        }

        public void logEventCheckOut() {
        }

        public void logEventCodeEntered() {
        }

        public void logEventOpen(final String type) {
        }

        public void logEventSwitch() {
        }

        public void logOrganizationFollow(final String type) {
        }

        public void logOrganizationUnfollow(final String type) {
        }

        public void logSettingsMenuClick(final String eventType) {
        }

        public void logAppSession() {
        }

        public void logChatComposePrivateMessage() {
        }

        public void logChatEnablePrivateMessaging() {
        }

        public void logChatDisablePrivateMessaging() {
        }

        public void logChatBlockUser() {
        }

        public void logChatUnblockUser() {
        }

        public void logChatEditPicture(final String id) {
        }

        public void logChatRemovePicture(final String id) {
        }

        public void logChatEditMessage() {
        }

        public void logChatViewParticipantDetails(final String id) {
        }

        public void logChatEditTitle(final String id) {
        }

        public void logGroupChatCreateConversation() {
        }

        public void logChatMute(final String id) {
        }

        public void logChatUnmute(final String id) {
        }

        public void logChatLeaveConversation() {
        }

        public void logChatDeleteConversation() {
        }

        public void logChatCreateDirectConversation(){
        }

        public void logChatDeleteMessage(){
        }

        public void logChatDeleteNotDeliveredMessage(){
        }

        public void logChatSendMessageFailed(){
        }
        public void logChatSendMessageSuccess(){
        }

        public void logChatRetrySendMessage(){
        }

        public void logChatUserHasNotJoinedEvent(final String id){
        }

        public void logChatShowPrivateMessages(final String id){
        }

        public void logChatSendMessage(final String id){
        }

        public void logNowButtonClick(){
        }

        /**
         * Receives query and filterName in the caller's order. Either may be null, since the
         * forwarder checks neither.
         */
        public void logEventsSearchNoResults(final String query,
                                             final String filterName) {
        }

        //region registration
        public void logRegistrationTapNoSessionsModify() {
        }

        public void logRegistrationApplyReminderToOne(){
        }

        public void logRegistrationApplyReminderToAll(){
        }

        /**
         * From here the registration defaults are written on one line each. They behave the same
         * as the multi-line empty bodies above.
         */
        public void logRegistrationTapReminder() {}

        public void logRegistrationSetReminder10() {}

        public void logRegistrationSetReminder30() {}

        public void logRegistrationSetReminder60() {}

        public void logRegistrationSetReminderNone() {}

        public void logRegistrationShowTickets() {}

        public void logRegistrationCancelModify() {}

        public void logRegistrationSelectMySchedule() {}

        public void logRegistrationSelectFullSchedule() {}

        public void logRegistrationViewNoSessionsDisabled() {}

        public void logRegistrationDetailsShowTickets() {}

        public void logRegistrationModify() {}

        public void logRegistrationViewNoSessions() {}

        public void logRegistrationViewNoTickets() {}

        public void logRegistrationTapIncluded() {}

        public void logRegistrationTapModificationDisabled() {}

        public void logRegistrationTapUnavailable() {}

        public void logRegistrationTapAlreadyRegistered() {}

        public void logRegistrationTapAvailable() {}

        public void logRegistrationTapRegistered() {}

        public void logRegistrationTapSwitchAccount() {}

        /**
         * A new event needs both an empty default here and a Logbook forwarder that calls it. An
         * override in a subclass runs only when that forwarder is invoked through withBook.
         */
        public void logRegistrationCloseModifyDisabledBanner() {}
        //endregion
    }
}
