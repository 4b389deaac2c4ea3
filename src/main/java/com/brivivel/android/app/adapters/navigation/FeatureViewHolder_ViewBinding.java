/*
 * Finds the feature row's icon and name views inside the row's view and stores them in the holder.
 * It also resolves, from the row's context, the normal text color, the normal image color and the
 * selected color. unbind clears the two view references and detaches the holder.
 */
package com.brivivel.android.app.adapters.navigation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

import androidx.core.content.ContextCompat;

public class FeatureViewHolder_ViewBinding implements Unbinder {
    public FeatureViewHolder target;

    public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
        this.target = target;

        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);

        Context context = source.getContext();
        // The colors are resolved once for each binding. unbind does not clear them, because they
        // are plain ints.
        target.textColorNormal = ContextCompat.getColor(context, R.color.darth_vader);
        target.imageColorNormal = ContextCompat.getColor(context, R.color.steel);
        target.colorSelected = ContextCompat.getColor(context, R.color.ocean_blue);
    }

    @Override
    public void unbind() {
        FeatureViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.nameTextView = null;
    }
}
