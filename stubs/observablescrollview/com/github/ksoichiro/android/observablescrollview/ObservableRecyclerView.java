// Stand-in for Android-ObservableScrollView (com.github.ksoichiro:android-observablescrollview): the served artifact
// is built on the support library's RecyclerView, while the app uses androidx. Its users here only use it as a
// RecyclerView (none of its scroll callbacks), so that is all this stand-in is.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ObservableRecyclerView extends RecyclerView {

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
