/*
 * A ButterKnife Unbinder that sets the sheet's titleView and recyclerView from the inflated view
 * in its constructor and sets them back to null in unbind.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class BaseTicketsBottomSheetFragment_ViewBinding implements Unbinder {
  public BaseTicketsBottomSheetFragment target;

  public BaseTicketsBottomSheetFragment_ViewBinding(BaseTicketsBottomSheetFragment target,
      View source) {
    this.target = target;

    // These lookups are required: a missing id, or a view of another type, makes the lookup throw
    // with the field name in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseTicketsBottomSheetFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
