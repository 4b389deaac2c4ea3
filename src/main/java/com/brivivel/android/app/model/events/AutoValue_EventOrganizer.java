/*
 * Holds an organizer's id, name and logo in the parent class and adds the Parcel round trip. The
 * three values are positional in the Parcel, so a field added, removed or moved in writeToParcel
 * has to change at the same place in createFromParcel.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

/**
 * Parcelable form of EventOrganizer; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_EventOrganizer extends $AutoValue_EventOrganizer {

  public static final Parcelable.Creator<AutoValue_EventOrganizer> CREATOR = new Parcelable.Creator<AutoValue_EventOrganizer>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_EventOrganizer createFromParcel(Parcel in) {
      // readValue needs a class loader to rebuild the Image, so EventOrganizer's loader is passed.
      // A logo written as null comes back as null.
      return new AutoValue_EventOrganizer(
          in.readString(),
          in.readString(),
          (Image) in.readValue(EventOrganizer.class.getClassLoader()));
    }

    @Override
    public AutoValue_EventOrganizer[] newArray(int size) {
      return new AutoValue_EventOrganizer[size];
    }
  };

  public AutoValue_EventOrganizer(
      String id,
      String name,
      Image logo) {
    super(id, name, logo);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    // writeValue writes a type tag ahead of the value, which is why a null logo is allowed here.
    // It is also why the reader has to use readValue rather than a typed read.
    dest.writeValue(logo());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
