package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Keeps one chip per selected attendee: each chip has an id, and the view is told where to insert,
 * update or remove chips when the selection changes.
 */
public interface ParticipantChipsPresenter extends Presenter<ParticipantChipsPresenter.View> {

    /**
     * Takes the whole current selection in order, not a change to it.
     */
    void updateChips(List<Attendee> selectedAttendees);

    void removeChip(int chipId);

    void onChipSelected(int chipId);

    interface View {

        /**
         * position is the index the chip takes among the chips present at that moment.
         */
        void onInsertChip(int chipId, int position, Attendee attendee);

        void onUpdateChip(int chipId, Attendee attendee);

        void onRemoveChip(int chipId, Attendee attendee);

        void onParticipantChipSelected(Attendee attendee);
    }
}
