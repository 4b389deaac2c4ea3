/*
 * Carries a Feed's title, url, type, id and priority map across a Parcel. The four strings come
 * first and the priority map last, and the constructor passes all five on to $AutoValue_Feed.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * Parcelable form of Feed; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Feed extends $AutoValue_Feed {

  public static final Parcelable.Creator<AutoValue_Feed> CREATOR = new Parcelable.Creator<AutoValue_Feed>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Feed createFromParcel(Parcel in) {
      // Title is read first here to match writeToParcel. Each class in this package has its own
      // order; for example, Company starts with id. A Feed parcel can only be read by this
      // CREATOR.
      return new AutoValue_Feed(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(Feed.class.getClassLoader()));
    }

    @Override
    public AutoValue_Feed[] newArray(int size) {
      return new AutoValue_Feed[size];
    }
  };

  public AutoValue_Feed(
      String title,
      String url,
      String type,
      String id,
      Map<String, Double> priority) {
    super(title, url, type, id, priority);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(url());
    dest.writeString(type());
    dest.writeString(id());
    dest.writeValue(priority());
  }

  /**
   * Zero tells Android the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
