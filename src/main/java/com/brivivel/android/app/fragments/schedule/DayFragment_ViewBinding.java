/*
 * A ButterKnife Unbinder for DayFragment. Its constructor looks up the six views used for the
 * list, the sticky header and the empty states. It also resolves emailColor from a color resource
 * through the root view's context. unbind sets the six view fields back to null.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;

import butterknife.internal.Utils;

public class DayFragment_ViewBinding implements Unbinder {
  public DayFragment target;

  public DayFragment_ViewBinding(DayFragment target, View source) {
    this.target = target;

    // Every lookup is required: a layout that lacks one of these ids, or holds a view of the wrong
    // type, makes construction throw. mNoContentContainer is kept as a plain View, so any view
    // type fits there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", TextView.class);
    target.noContentDescription = Utils.findRequiredViewAsType(source, R.id.no_content_description, "field 'noContentDescription'", TextView.class);
    target.noContentButton = Utils.findRequiredViewAsType(source, R.id.no_content_button, "field 'noContentButton'", TextView.class);
    target.mNoContentContainer = Utils.findRequiredView(source, R.id.no_content_container, "field 'mNoContentContainer'");
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);

    final Context context = source.getContext();
    // emailColor is a plain int, so unbind leaves it as it is.
    target.emailColor = ContextCompat.getColor(context, R.color.darth_vader);
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoContent = null;
    target.noContentDescription = null;
    target.noContentButton = null;
    target.mNoContentContainer = null;
    target.mStickyHeaderLayout = null;
  }
}
