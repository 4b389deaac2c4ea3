/*
 * Binds the track stroke view of a track row holder and clears it again on unbind. The constructor
 * lets the parent binding assign filterName first and then looks up tracksView; unbind clears
 * tracksView before handing over to the parent, which clears filterName.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.FilterViewHolder_ViewBinding;
import com.brivivel.android.app.widget.TracksStrokesView;

import butterknife.internal.Utils;

public class TracksAdapter$TrackViewHolder_ViewBinding extends FilterViewHolder_ViewBinding {
    public TracksAdapter.TrackViewHolder target;

    public TracksAdapter$TrackViewHolder_ViewBinding(TracksAdapter.TrackViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tracksView = Utils.findRequiredViewAsType(source, R.id.track_circle, "field 'tracksView'", TracksStrokesView.class);
    }

    @Override
    public void unbind() {
        TracksAdapter.TrackViewHolder target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tracksView = null;

        super.unbind();
    }
}
