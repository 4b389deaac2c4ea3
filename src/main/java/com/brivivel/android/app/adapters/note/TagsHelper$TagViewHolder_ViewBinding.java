/*
 * Looks up the three tag views in a source view and stores them in a TagsHelper.TagViewHolder,
 * then sets them back to null on unbind. The binding holds its holder in target until the first
 * unbind, and a second call throws.
 */
package com.brivivel.android.app.adapters.note;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class TagsHelper$TagViewHolder_ViewBinding implements Unbinder {
    public TagsHelper.TagViewHolder target;

    public TagsHelper$TagViewHolder_ViewBinding(TagsHelper.TagViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with that id or the view is of
        // another type, so a layout without these views fails here rather than later.
        target.tagText = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tagText'", TextView.class);
        target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", RoundedImageView.class);
        target.tagTracksContainer = Utils.findRequiredViewAsType(source, R.id.tag_session_tracks_container, "field 'tagTracksContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TagsHelper.TagViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagText = null;
        target.tagIcon = null;
        target.tagTracksContainer = null;
    }
}
