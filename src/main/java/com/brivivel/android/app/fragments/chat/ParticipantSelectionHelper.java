package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Holds and controls participants selection for one or multiple participants.
 */
public class ParticipantSelectionHelper implements AttendeeParticipantDelegate.Selector {

    /**
     * The flag tells whether a rejection should also be shown to the user (true on toggle) or only
     * checked silently (false when rendering).
     */
    public interface ParticipantValidator {
        boolean validate(Attendee attendee, boolean forceUserNotification);
    }

    /**
     * Keyed by profile id so one person is never selected twice; the linked map keeps insertion
     * order, which becomes the order of the party list and the chips.
     */
    public final Map<String, Attendee> selectedAttendees;
    public final Action1<ArrayList<ChatParticipant>> onPartyCreatedAction;
    public final boolean multiSelection;
    public final int selectionLimit;
    public ParticipantValidator attendeeValidator;
    public Action0 onSelectionChangedAction;
    public Action0 onSelectionMaxReachedAction;

    /**
     * Creates selection helper for multiple participants selection.
     */
    public static ParticipantSelectionHelper multiSelection(int maxLimit, Action1<ArrayList<ChatParticipant>> action) {
        return new ParticipantSelectionHelper(true, maxLimit, action);
    }

    /**
     * Creates selection helper for one participant selection.
     */
    public static ParticipantSelectionHelper singleSelection(Action1<ArrayList<ChatParticipant>> action) {
        // Limit 1 is stored for consistency, but single mode never fills the map: a toggle creates
        // the party at once.
        return new ParticipantSelectionHelper(false, 1, action);
    }

    public ParticipantSelectionHelper(boolean multiSelection, int selectionLimit, Action1<ArrayList<ChatParticipant>> onPartyCreatedAction) {
        this.selectedAttendees = new LinkedHashMap<>();
        this.multiSelection = multiSelection;
        this.selectionLimit = selectionLimit;
        this.onPartyCreatedAction = onPartyCreatedAction;
        // default validator accepts every attendee
        this.attendeeValidator = (attendee, forceUserNotification) -> true;
    }

    /**
     * Creates chat party with selected users.
     */
    public void createParty() {
        ArrayList<ChatParticipant> participants = new ArrayList<>();
        for (Attendee attendee : selectedAttendees.values()) {
            participants.add(ChatParticipant.from(attendee));
        }

        onPartyCreatedAction.call(participants);
    }

    /**
     * Uncheck attendee and remove it from selected list.
     */
    public void uncheck(Attendee attendee) {
        String userId = attendee.profile().id();
        // Removing an id that is not selected is harmless, but the change listener still fires.
        selectedAttendees.remove(userId);

        notifyOnSelectionChanged();
    }

    /**
     * Returns multi-selection allowed flag.
     */
    @Override
    public boolean multiSelectionEnabled() {
        return multiSelection;
    }

    /**
     * Returns max possible count of selected attendees.
     */
    public int getSelectionLimit() {
        return selectionLimit;
    }

    /**
     * Returns count of selected attendees.
     */
    public int getSelectedCount() {
        return selectedAttendees.size();
    }

    /**
     * Returns attendee selection result.
     */
    @Override
    public boolean onToggleAttendee(Attendee attendee) {
        // Runs before any state change, so a rejected attendee never touches the selection or the
        // callbacks.
        if (!attendeeValidator.validate(attendee, true)) {
            return false;
        }

        String userId = attendee.profile().id();

        if (multiSelection) {
            if (isAttendeeSelected(attendee)) {
                selectedAttendees.remove(userId);
            } else if (getSelectedCount() < selectionLimit) {
                selectedAttendees.put(userId, attendee);
            } else {
                notifyOnSelectionMaxReached();
                return false;
            }

            // Both add and remove report a change; the true result tells the caller the row's
            // checked state flipped.
            notifyOnSelectionChanged();
            return true;
        } else {
            // Single mode hands the one attendee straight to the party action and returns false,
            // because nothing stays checked.
            ArrayList<ChatParticipant> participants = new ArrayList<>();
            participants.add(ChatParticipant.from(attendee));

            onPartyCreatedAction.call(participants);
        }

        return false;
    }

    /**
     * Returns true if attendee has been selected.
     */
    @Override
    public boolean isAttendeeSelected(Attendee attendee) {
        String attendeeId = attendee.profile().id();
        return isAttendeeSelected(attendeeId);
    }

    private boolean isAttendeeSelected(String attendeeId) {
        return selectedAttendees.containsKey(attendeeId);
    }

    /**
     * Checks if chat party expected to be created.
     */
    public boolean isAbleToCreateConversation() {
        // More than one selected is needed; a single pick does not enable conversation creation.
        return getSelectedCount() > 1;
    }

    /**
     * Returns list of selected attendees.
     */
    public List<Attendee> getSelectedAttendees() {
        // A copy, so callers can keep or change the list without affecting the selection.
        return new ArrayList<>(selectedAttendees.values());
    }

    /**
     * Sets action that would be executed once selected attendees count has been changed.
     *
     * @see #setOnSelectionMaxReachedAction(Action0)
     */
    public void setOnSelectionChangedAction(Action0 onSelectionChangedAction) {
        this.onSelectionChangedAction = onSelectionChangedAction;
    }

    private void notifyOnSelectionChanged() {
        if (onSelectionChangedAction != null) {
            onSelectionChangedAction.call();
        }
    }

    /**
     * Sets action that would be executed once max possible participants already selected.
     *
     * @param action an action for processing max participants selection.
     */
    public void setOnSelectionMaxReachedAction(Action0 action) {
        onSelectionMaxReachedAction = action;
    }

    private void notifyOnSelectionMaxReached() {
        if (onSelectionMaxReachedAction != null) {
            onSelectionMaxReachedAction.call();
        }
    }

    /**
     * Checks attendee ability to take part in selection list without notifying the user.
     */
    @Override
    public boolean selectable(Attendee attendee) {
        return attendeeValidator.validate(attendee, false);
    }

    /**
     * Sets attendee validator.
     *
     * @param validator a validator or null that would allow all attendees.
     */
    public void setAttendeeValidator(ParticipantValidator validator) {
        // Null falls back to accept-all, so the validator field itself is never null.
        if (validator == null) {
            this.attendeeValidator = (attendee, forceUserNotification) -> true;
        } else {
            this.attendeeValidator = validator;
        }
    }
}
