package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The header at the top of the timeline; it shows one {@link AbstractHeaderContent} at a time.
 */
public class HeaderView extends FrameLayout {

    public AbstractHeaderContent content;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the shown content.
     */
    public void setContent(AbstractHeaderContent content) {
        // Content must not be null: getView below is called on it.
        this.content = content;
        // Old content is removed first, because a FrameLayout would otherwise stack both.
        removeAllViews();
        // The content view must have no other parent, or addView throws. Content shown in one
        // HeaderView cannot be shown in a second one.
        View view = content.getView();
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
