/*
 * Carries a Query's query text, type, id and priority map across a Parcel, and rebuilds it through
 * the constructor, which forwards to $AutoValue_Query.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable form of Query; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Query extends $AutoValue_Query {

  public static final Parcelable.Creator<AutoValue_Query> CREATOR = new Parcelable.Creator<AutoValue_Query>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Query createFromParcel(Parcel in) {
      // The three strings are read in query, type, id order to match writeToParcel. The priority
      // map follows, read with readValue and this class's loader.
      return new AutoValue_Query(
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Query.class.getClassLoader()));
    }

    @Override
    public AutoValue_Query[] newArray(int size) {
      return new AutoValue_Query[size];
    }
  };

  public AutoValue_Query(
      String query,
      String type,
      String id,
      Map<String, Double> priority) {
    super(query, type, id, priority);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(query());
    dest.writeString(type());
    dest.writeString(id());
    dest.writeValue(priority());
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
