/*
 * Butter Knife binding that finds the post holder's message view and reads the small text size
 * into it. unbind clears that field before calling the parent's unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class AttachedPostViewHolder_ViewBinding extends TimeLineHeaderViewHolder_ViewBinding {

    public AttachedPostViewHolder target;

    public AttachedPostViewHolder_ViewBinding(AttachedPostViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.message = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'message'", TextView.class);

        Resources res = source.getContext().getResources();
        target.positionAndCompanyTextSize = res.getDimensionPixelSize(R.dimen.text_small);
    }

    @Override
    public void unbind() {
        AttachedPostViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.message = null;

        super.unbind();
    }
}
