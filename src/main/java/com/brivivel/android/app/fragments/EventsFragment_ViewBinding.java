/*
 * Connects EventsFragment's view fields to views found under the given root, and wires both search
 * prompts to one debounced listener that calls searchEvents. The constructor needs the fragment's
 * view hierarchy to exist already. unbind can run once: it removes the listeners and nulls the
 * fields, so the fragment no longer holds the views.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the events list's toolbar, refresh layout, list, progress, empty text and the two
 * search-events prompts from fragment_events; either prompt opens the events search.
 */
public class EventsFragment_ViewBinding implements Unbinder {
  public EventsFragment target;

  public EventsFragment_ViewBinding(final EventsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message. A layout change that breaks a binding therefore fails at bind time
    // rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    target.searchEvents = Utils.findRequiredView(source, R.id.search_events, "field 'searchEvents' and method 'searchEvents'");
    target.searchEventsMoto = Utils.findRequiredView(source, R.id.search_events_moto, "field 'searchEventsMoto' and method 'searchEvents'");
    // One DebouncingOnClickListener serves both prompts. Clicks that come before the main thread
    // has run again after an accepted click are dropped, so a quick double tap opens the search
    // only once.
    View.OnClickListener searchEvents = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchEvents();
      }
    };
    target.searchEvents.setOnClickListener(searchEvents);
    target.searchEventsMoto.setOnClickListener(searchEvents);
  }

  @Override
  public void unbind() {
    EventsFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.progressView = null;
    target.emptyTextView = null;
    // The listeners are removed before the fields are nulled, because the listener captures target
    // and would otherwise keep the fragment reachable from the views.
    target.searchEvents.setOnClickListener(null);
    target.searchEvents = null;
    target.searchEventsMoto.setOnClickListener(null);
    target.searchEventsMoto = null;
  }
}
