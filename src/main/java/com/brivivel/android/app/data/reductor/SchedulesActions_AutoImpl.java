package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.utils.Reminder;
import com.yheriatovych.reductor.Action;

/**
 * Generated implementation of {@link SchedulesActions}.
 */
public final class SchedulesActions_AutoImpl implements SchedulesActions {

  /**
   * The type strings below must match the case labels in SchedulesReducerImpl exactly, and the
   * argument order must match its action.getValue(index) reads.
   */
  @Override
  public Action hideNoModification(String eventId) {
    return new Action("HIDE_NO_MODIFICATION_NOTIFICATION", new Object[]{eventId});
  }

  @Override
  public Action selectMode(String eventId, ScheduleMode mode) {
    // Arguments are packed in a fixed order: the event id at index 0, the mode at index 1.
    return new Action("SELECT_SCHEDULE_MODE", new Object[]{eventId, mode});
  }

  @Override
  public Action selectTicket(String eventId, String ticketId) {
    return new Action("SELECT_REGISTRATION_TICKET", new Object[]{eventId, ticketId});
  }

  @Override
  public Action updateDefaultReminder(String eventId, Reminder reminder) {
    return new Action("UPDATE_DEFAULT_REMINDER", new Object[]{eventId, reminder});
  }
}
