package com.brivivel.android.app.ui.navigation;

import android.os.Parcelable;

/**
 * Parameters of one piece of content. They travel inside the fragment's arguments under
 * {@link ParametrizedFragment#CONTENT_PARAMS}, so they must be parcelable.
 */
public interface ContentParams extends Parcelable {
}
