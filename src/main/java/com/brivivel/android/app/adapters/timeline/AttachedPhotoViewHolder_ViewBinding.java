/*
 * Butter Knife binding that fills the photo holder's view fields from the source view by id and
 * reads two dimension resources into it. The parent binding runs first in the constructor and last
 * in unbind. Subclass fields are therefore set after the parent's and cleared before them.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class AttachedPhotoViewHolder_ViewBinding extends TimeLineHeaderViewHolder_ViewBinding {

    public AttachedPhotoViewHolder target;

    public AttachedPhotoViewHolder_ViewBinding(AttachedPhotoViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'mMessageTextView'", TextView.class);
        target.vMessageContainer = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'vMessageContainer'", ExpandablePanel.class);
        target.aspectRatioLayout = Utils.findRequiredViewAsType(source, R.id.photo_frame, "field 'aspectRatioLayout'", AspectRatioLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mImageView'", RoundedImageView.class);
        target.mRetryHolder = Utils.findRequiredView(source, R.id.retry_holder, "field 'mRetryHolder'");
        target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);

        // The pixel sizes are resolved once per holder from the source view's context.
        Resources res = source.getContext().getResources();
        target.positionAndCompanyTextSize = res.getDimensionPixelSize(R.dimen.text_small);
        target.textMargin = res.getDimensionPixelSize(R.dimen.margin_small);
    }

    @Override
    public void unbind() {
        AttachedPhotoViewHolder target = this.target;
        // A second unbind throws. target is nulled before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageTextView = null;
        target.vMessageContainer = null;
        target.aspectRatioLayout = null;
        target.mImageView = null;
        target.mRetryHolder = null;
        target.mProgressWheel = null;

        // The parent's fields are cleared last, after this class's own.
        super.unbind();
    }
}
