/*
 * Makes WebViewFeature values Parcelable. writeToParcel writes five strings, then the priority map
 * and the webview item. CREATOR reads them back in that order and passes them to the constructor,
 * which hands them to the parent class.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.WebViewItem;

import java.util.Map;

/**
 * Parcelable form of WebViewFeature; CREATOR reads the fields back in the order writeToParcel wrote them.
 */
public final class AutoValue_WebViewFeature extends $AutoValue_WebViewFeature {

  public static final Parcelable.Creator<AutoValue_WebViewFeature> CREATOR = new Parcelable.Creator<AutoValue_WebViewFeature>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_WebViewFeature createFromParcel(Parcel in) {
      // The reads mirror writeToParcel position by position. The priority map cast is unchecked,
      // and WebViewFeature's class loader is used to recreate the WebViewItem.
      return new AutoValue_WebViewFeature(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Map<String, Double>) in.readValue(WebViewFeature.class.getClassLoader()),
          (WebViewItem) in.readValue(WebViewFeature.class.getClassLoader()));
    }

    @Override
    public AutoValue_WebViewFeature[] newArray(int size) {
      return new AutoValue_WebViewFeature[size];
    }
  };

  public AutoValue_WebViewFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      WebViewItem webview) {
    super(type, id, name, icon, sorting, priority, webview);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(icon());
    dest.writeString(sorting());
    // writeValue stores a type tag with each value, which lets readValue rebuild the map and the
    // item without a declared type.
    dest.writeValue(priority());
    dest.writeValue(webview());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
