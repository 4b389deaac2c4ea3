/*
 * Parcels a web view item as its url followed by its openExternal flag.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of WebViewItem; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_WebViewItem extends $AutoValue_WebViewItem {

  public static final Parcelable.Creator<AutoValue_WebViewItem> CREATOR = new Parcelable.Creator<AutoValue_WebViewItem>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_WebViewItem createFromParcel(Parcel in) {
      // The flag is sent as an int: writeToParcel writes 1 for true and 0 for false. Here only 1
      // reads back as true, so any other value becomes false.
      return new AutoValue_WebViewItem(
          in.readString(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_WebViewItem[] newArray(int size) {
      return new AutoValue_WebViewItem[size];
    }
  };

  public AutoValue_WebViewItem(
      String url,
      boolean openExternal) {
    super(url, openExternal);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url());
    dest.writeInt(openExternal() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
