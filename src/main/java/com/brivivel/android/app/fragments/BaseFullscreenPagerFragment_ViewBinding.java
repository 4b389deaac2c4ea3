/*
 * Looks up the pager and toolbar a BaseFullscreenPagerFragment needs from a source view, and reads
 * its page margin from resources. The required lookups throw if an id is missing or has the wrong
 * type. unbind clears the two view fields once and throws on any repeat call.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.NonSwipeableHackyViewPager;

import butterknife.internal.Utils;


public class BaseFullscreenPagerFragment_ViewBinding implements Unbinder {
  public BaseFullscreenPagerFragment target;

  public BaseFullscreenPagerFragment_ViewBinding(BaseFullscreenPagerFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", NonSwipeableHackyViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // pageMargin is a plain int, so unbind leaves it in place.
    target.pageMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny);
  }

  @Override
  public void unbind() {
    BaseFullscreenPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.toolbar = null;

  }
}
