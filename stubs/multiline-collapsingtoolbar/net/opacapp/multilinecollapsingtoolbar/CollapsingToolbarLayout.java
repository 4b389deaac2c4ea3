// Stand-in for the multiline-collapsingtoolbar library (net.opacapp:multiline-collapsingtoolbar, not served by the
// registry): net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout. The library is a copy of the design
// library's CollapsingToolbarLayout with a title of several lines; material's CollapsingToolbarLayout has that now
// (setMaxLines and app:maxLines), so the stand-in is material's class under the library's name.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
