/*
 * Writes a TwitterFeature into an Android Parcel and rebuilds it from one: the five strings go
 * first, then the priority map and the query list, and CREATOR reads them in the same order before
 * handing them to the constructor.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Query;

import java.util.List;
import java.util.Map;

/**
 * Parcelable form of TwitterFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_TwitterFeature extends $AutoValue_TwitterFeature {

  public static final Parcelable.Creator<AutoValue_TwitterFeature> CREATOR = new Parcelable.Creator<AutoValue_TwitterFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_TwitterFeature createFromParcel(Parcel in) {
      // Each readValue call uses the class loader of TwitterFeature so that the Query elements
      // inside the list can be resolved; null strings written by writeString come back as null.
      return new AutoValue_TwitterFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(TwitterFeature.class.getClassLoader()),
          (List<Query>) in.readValue(TwitterFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_TwitterFeature[] newArray(int size) {
      return new AutoValue_TwitterFeature[size];
    }
  };

  public AutoValue_TwitterFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Query> queries) {
    super(type, id, name, icon, sorting, priority, queries);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    dest.writeValue(priority());
    dest.writeValue(queries());
  }

  @Override
  public int describeContents() {
    // Zero says the flattened form holds no file descriptors.
    return 0;
  }
}
