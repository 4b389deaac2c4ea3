package com.brivivel.android.app.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog without a title that shows the given layout and is only as large as that layout.
 */
public class WrapContentDialog extends AppCompatDialog {

    public WrapContentDialog(Context context, @LayoutRes int layoutId) {
        super(context);
        // Must come before setContentView; a window feature cannot be requested once content is
        // set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Reapplied each time the dialog starts, overriding the size the window got from its
            // theme.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
