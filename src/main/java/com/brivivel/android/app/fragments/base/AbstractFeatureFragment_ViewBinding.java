/*
 * Binds an AbstractFeatureFragment's views from its inflated layout and later releases them. The
 * constructor requires the toolbar, the empty and no-content text views and the sticky header. It
 * treats the floating action button as optional, routes its clicks to the fragment's onClick, and
 * reads the fab colour from resources. unbind undoes this exactly once: it nulls the view fields
 * and detaches the click listener.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.github.clans.fab.FloatingActionButton;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbstractFeatureFragment_ViewBinding implements Unbinder {
  public AbstractFeatureFragment target;

  /**
   * Kept so unbind can remove the click listener; it stays null when the layout has no fab.
   */
  public View fabView;

  public AbstractFeatureFragment_ViewBinding(final AbstractFeatureFragment fragment, View source) {
    this.target = fragment;

    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Uses findViewById instead of a required lookup, so layouts without R.id.fab are accepted and
    // mFab is then null.
    View fab = source.findViewById(R.id.fab);
    fragment.mFab = Utils.castView(fab, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    if (fab != null) {
      fabView= fab;
      // The debouncing listener keeps rapid repeated taps from each calling the fragment's
      // onClick.
      fab.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          fragment.onClick();
        }
      });
    }
    fragment.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    fragment.mNoContentTextView = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContentTextView'", TextView.class);
    fragment.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    Context context = source.getContext();
    // The colour is resolved once at bind time and is not cleared by unbind.
    fragment.mFabColor = ContextCompat.getColor(context, R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    AbstractFeatureFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFab = null;
    target.mEmptyTextView = null;
    target.mNoContentTextView = null;
    target.mStickyHeaderLayout = null;

    if (fabView != null) {
      fabView.setOnClickListener(null);
      fabView = null;
    }
  }
}
