/*
 * Makes EventCard values Parcelable. Strings go through writeString and readString, which carry
 * null through, while the icon and both dates go through writeValue and readValue. CREATOR must
 * read the nine values in the order writeToParcel writes them, since a Parcel is read by position.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.image.Image;

import org.threeten.bp.LocalDate;

/**
 * Parcelable form of EventCard; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_EventCard extends $AutoValue_EventCard {

  public static final Parcelable.Creator<AutoValue_EventCard> CREATOR = new Parcelable.Creator<AutoValue_EventCard>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_EventCard createFromParcel(Parcel in) {
      return new AutoValue_EventCard(
          in.readString(),
          in.readString(),
          (Image) in.readValue(EventCard.class.getClassLoader()),
          in.readString(),
          in.readString(),
          (LocalDate) in.readValue(EventCard.class.getClassLoader()),
          (LocalDate) in.readValue(EventCard.class.getClassLoader()),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_EventCard[] newArray(int size) {
      return new AutoValue_EventCard[size];
    }
  };

  public AutoValue_EventCard(
      String id,
      String name,
      Image icon,
      String location,
      String dates,
      LocalDate startDate,
      LocalDate endDate,
      String headline,
      String subtitle) {
    super(id, name, icon, location, dates, startDate, endDate, headline, subtitle);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    dest.writeValue(icon());
    dest.writeString(location());
    dest.writeString(dates());
    dest.writeValue(startDate());
    dest.writeValue(endDate());
    dest.writeString(headline());
    dest.writeString(subtitle());
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing written needs special handling such as a file descriptor.
    return 0;
  }
}
