/*
 * ButterKnife binding that wires documents_layout to mDocumentsLayout. unbind clears it once and
 * throws on a repeat. BaseDetailsFragment also lists the same id among the views whose visibility
 * sets the description's expanded state.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class DocumentsViewHolder_ViewBinding implements Unbinder {
  public DocumentsViewHolder target;

  public DocumentsViewHolder_ViewBinding(DocumentsViewHolder target, View source) {
    this.target = target;

    target.mDocumentsLayout = Utils.findRequiredViewAsType(source, R.id.documents_layout, "field 'mDocumentsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocumentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocumentsLayout = null;
  }
}
