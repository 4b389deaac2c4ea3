/*
 * ButterKnife Unbinder that looks up SchedulePagerFragment's views in a layout root, stores them
 * in its public fields and wires the fab and the no-modification card to onFabClick and
 * onNoModificationCloseClick. The constructor does all binding at once and fails if a required id
 * is absent or has the wrong type. unbind reverses it by clearing the fields and the two click
 * listeners. Between the two calls the fragment's view fields are non-null, which its presenter
 * callbacks depend on.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SchedulePagerFragment_ViewBinding implements Unbinder {
  public SchedulePagerFragment target;

  /**
   * Holds the fab so unbind can clear its click listener.
   */
  public View view7f090173;

  /**
   * Holds the no-modification card so unbind can clear its click listener.
   */
  public View view7f090253;

  public SchedulePagerFragment_ViewBinding(final SchedulePagerFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is not in the layout, with the quoted field
    // description in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.toolbar_title, "field 'titleLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.mNoContentView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SchedulePagerTabStripView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    view7f090173 = view;
    // The debouncing listener collapses taps in quick succession, so a fast double tap does not
    // call onFabClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
    target.filterContainer = Utils.findRequiredView(source, R.id.schedule_filter_container, "field 'filterContainer'");
    target.filter = Utils.findRequiredViewAsType(source, R.id.schedule_filter, "field 'filter'", TabLayout.class);
    // The listener is set on the whole card, so a tap anywhere on it calls
    // onNoModificationCloseClick.
    view = Utils.findRequiredView(source, R.id.no_modification_card, "field 'noModificationCard' and method 'onNoModificationCloseClick'");
    target.noModificationCard = Utils.castView(view, R.id.no_modification_card, "field 'noModificationCard'", CardView.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoModificationCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    SchedulePagerFragment target = this.target;
    // unbind can run only once: the target is cleared first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.titleLayout = null;
    target.title = null;
    target.subtitle = null;
    target.mNoContentView = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mFab = null;
    target.filterContainer = null;
    target.filter = null;
    target.noModificationCard = null;

    // Listeners are removed from the held views so they no longer reach the fragment.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
  }
}
