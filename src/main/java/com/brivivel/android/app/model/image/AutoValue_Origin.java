/*
 * Moves an Origin through an Android Parcel as three strings, two doubles, an int, a string and a
 * nested CropResizeUrls. writeToParcel and createFromParcel walk the fields in the same sequence.
 * The nested value goes through writeValue and readValue, so its own Parcelable code runs inside
 * this one.
 */
package com.brivivel.android.app.model.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of Origin; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_Origin extends $AutoValue_Origin {

  public static final Parcelable.Creator<AutoValue_Origin> CREATOR = new Parcelable.Creator<AutoValue_Origin>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Origin createFromParcel(Parcel in) {
      // Reads are positional: readDouble for cropPosX and cropPosY and readInt for cropZoom must
      // line up with the writes, or every later field is read from the wrong bytes.
      return new AutoValue_Origin(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          in.readString(),
          (CropResizeUrls) in.readValue(Origin.class.getClassLoader()));
    }

    @Override
    public AutoValue_Origin[] newArray(int size) {
      return new AutoValue_Origin[size];
    }
  };

  public AutoValue_Origin(
      String originId,
      String originUrl,
      String originFileName,
      double cropPosX,
      double cropPosY,
      int cropZoom,
      String cropUrl,
      CropResizeUrls cropResizeUrls) {
    super(originId, originUrl, originFileName, cropPosX, cropPosY, cropZoom, cropUrl, cropResizeUrls);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(originId());
    dest.writeString(originUrl());
    dest.writeString(originFileName());
    // Each number uses its own typed call, so changing a field's type means changing both this
    // write and the matching read in CREATOR.
    dest.writeDouble(cropPosX());
    dest.writeDouble(cropPosY());
    dest.writeInt(cropZoom());
    dest.writeString(cropUrl());
    dest.writeValue(cropResizeUrls());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
