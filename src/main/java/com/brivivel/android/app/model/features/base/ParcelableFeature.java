package com.brivivel.android.app.model.features.base;

import android.os.Parcelable;

/**
 * A feature that can be put into a Bundle or a Parcel.
 */
public interface ParcelableFeature extends Feature, Parcelable {
}
