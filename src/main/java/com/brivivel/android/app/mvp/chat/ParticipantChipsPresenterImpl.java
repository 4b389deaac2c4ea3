package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.presenter.actions.chat.ParticipantChipSelectedAction;
import app.presenter.actions.chat.RemoveChipAction;

/**
 * One chip per selected attendee, in selection order. Each chip gets an id of its own (the views
 * are found by it); the view is told which chips to insert, update or remove so that they follow
 * the selection.
 */
public class ParticipantChipsPresenterImpl extends BasePresenter<ParticipantChipsPresenter.View> implements ParticipantChipsPresenter {

    /**
     * chipIds and chipAttendees are parallel lists: entry i of one belongs to entry i of the
     * other, so every add or remove touches both at the same index.
     */
    public final List<Integer> chipIds = new ArrayList<>();
    public final List<Attendee> chipAttendees = new ArrayList<>();
    /**
     * Starts at 1 and is only ever incremented here, so a removed chip's id is not handed out
     * again.
     */
    public int nextChipId = 1;

    public ParticipantChipsPresenterImpl() {
    }

    @Override
    public void updateChips(List<Attendee> selectedAttendees) {
        // Chips of attendees no longer selected go first.
        for (int i = chipAttendees.size() - 1; i >= 0; i--) {
            final Attendee attendee = chipAttendees.get(i);
            // Matched by id, so a newer object for the same attendee keeps its chip.
            if (indexOf(selectedAttendees, attendee) == -1) {
                final int chipId = chipIds.remove(i);
                chipAttendees.remove(i);
                withView(new RemoveChipAction(chipId, attendee));
            }
        }
        // Then each selected attendee gets a chip at its position, or its chip is updated.
        for (int position = 0; position < selectedAttendees.size(); position++) {
            final Attendee attendee = selectedAttendees.get(position);
            final int index = indexOf(chipAttendees, attendee);
            if (index == -1) {
                final int chipId = nextChipId++;
                // position never exceeds the size: every earlier selected attendee is already in
                // the lists, either kept or just inserted.
                chipIds.add(position, chipId);
                chipAttendees.add(position, attendee);
                // The position given to the view is looked up in chipIds when the view is called.
                withView(v -> v.onInsertChip(chipId, chipIds.indexOf(chipId), attendee));
            } else {
                final int chipId = chipIds.get(index);
                // The stored attendee is replaced so later removals and selections hand the view
                // the latest object.
                chipAttendees.set(index, attendee);
                withView(v -> v.onUpdateChip(chipId, attendee));
            }
        }
    }

    @Override
    public void removeChip(int chipId) {
        // An unknown id, such as a chip already removed by updateChips, is ignored.
        final int index = chipIds.indexOf(chipId);
        if (index != -1) {
            chipIds.remove(index);
            final Attendee attendee = chipAttendees.remove(index);
            withView(new RemoveChipAction(chipId, attendee));
        }
    }

    @Override
    public void onChipSelected(int chipId) {
        final int index = chipIds.indexOf(chipId);
        if (index != -1) {
            withView(new ParticipantChipSelectedAction(chipAttendees.get(index)));
        }
    }

    /**
     * Compares id() only; every attendee in both lists needs a non-null id.
     */
    private static int indexOf(List<Attendee> attendees, Attendee attendee) {
        for (int i = 0; i < attendees.size(); i++) {
            if (attendees.get(i).id().equals(attendee.id())) {
                return i;
            }
        }
        return -1;
    }
}
