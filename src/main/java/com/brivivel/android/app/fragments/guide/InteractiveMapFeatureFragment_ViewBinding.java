/*
 * Binds the fragment's toolbar, pager, progress layout and tab layout from its inflated view, and
 * clears all four on unbind. Each lookup fails at once if its id is missing from the layout or has
 * the wrong view type.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class InteractiveMapFeatureFragment_ViewBinding implements Unbinder {
   public InteractiveMapFeatureFragment target;

   public InteractiveMapFeatureFragment_ViewBinding(InteractiveMapFeatureFragment interactiveMapFeatureFragment, View view) {
      this.target = interactiveMapFeatureFragment;
      // Lookups run in field order, so an earlier missing view stops the later fields from being
      // bound.
      interactiveMapFeatureFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      interactiveMapFeatureFragment.mViewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'mViewPager'", ViewPager.class);
      interactiveMapFeatureFragment.mProgressLayout = Utils.findRequiredViewAsType(view, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
      interactiveMapFeatureFragment.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
   }

   @Override
   public void unbind() {
      InteractiveMapFeatureFragment interactiveMapFeatureFragment = this.target;
      // Clearing target first makes unbind single-use; the fragment's view fields are null until
      // the next binding.
      if (interactiveMapFeatureFragment != null) {
         this.target = null;
         interactiveMapFeatureFragment.mToolbar = null;
         interactiveMapFeatureFragment.mViewPager = null;
         interactiveMapFeatureFragment.mProgressLayout = null;
         interactiveMapFeatureFragment.mTabLayout = null;
      } else {
         // Reached on a second unbind, after target has already been cleared.
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
