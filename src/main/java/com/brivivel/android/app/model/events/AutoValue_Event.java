/*
 * Makes Event values Parcelable so they can be passed through an Android Parcel. writeToParcel
 * writes the id, the three booleans as ints and the four nested values in a fixed order. CREATOR
 * reads them back in exactly that order; changing one side without the other shifts every later
 * field.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Parcelable form of Event; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Event extends $AutoValue_Event {

  /**
   * readInt() == 1 turns the 1 or 0 written for each boolean back into true or false. The nested
   * values are read with Event's class loader, which readValue needs to recreate their classes.
   */
  public static final Parcelable.Creator<AutoValue_Event> CREATOR = new Parcelable.Creator<AutoValue_Event>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Event createFromParcel(Parcel in) {
      return new AutoValue_Event(
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          (Attendee) in.readValue(Event.class.getClassLoader()),
          (Hidden) in.readValue(Event.class.getClassLoader()),
          (EventCard) in.readValue(Event.class.getClassLoader()),
          (EventOrganizer) in.readValue(Event.class.getClassLoader()));
    }

    @Override
    public AutoValue_Event[] newArray(int size) {
      return new AutoValue_Event[size];
    }
  };

  public AutoValue_Event(
      String id,
      boolean attended,
      boolean access,
      boolean suggested,
      Attendee attendee,
      Hidden hidden,
      EventCard card,
      EventOrganizer organization) {
    super(id, attended, access, suggested, attendee, hidden, card, organization);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeInt(attended() ? 1 : 0);
    dest.writeInt(access() ? 1 : 0);
    dest.writeInt(suggested() ? 1 : 0);
    dest.writeValue(attendee());
    dest.writeValue(hidden());
    dest.writeValue(card());
    dest.writeValue(organization());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
