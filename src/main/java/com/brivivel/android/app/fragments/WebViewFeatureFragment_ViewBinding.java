/*
 * Binds the feature fragment's navigation views from the inflated layout and sends their clicks to
 * the fragment's handler methods. The base binding runs first, so the web view and progress layout
 * exist as well. unbind undoes this in reverse: it clears the fragment fields, detaches the click
 * listeners, and then lets the base binding clear its own fields.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.ImageButton;

import com.brivivel.android.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewFeatureFragment_ViewBinding extends WebViewFragment_ViewBinding {
  public WebViewFeatureFragment target;
  public View goBackView;
  public View goForwardView;
  public View shareView;
  public View refreshView;

  /**
   * super runs first so mWebView is bound before any click can reach a handler that uses it.
   * findRequiredView throws if an id is missing from the layout.
   */
  public WebViewFeatureFragment_ViewBinding(final WebViewFeatureFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each button is kept twice: as a typed field on the fragment and as an untyped view here.
    // After the fragment fields are nulled, unbind can still remove the listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'mGoBack' and method 'onBackClick'");
    target.mGoBack = Utils.castView(view, R.id.go_back, "field 'mGoBack'", ImageButton.class);
    goBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one before
    // the fragment handler is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_forward, "field 'mGoForward' and method 'onForwardClick'");
    target.mGoForward = Utils.castView(view, R.id.go_forward, "field 'mGoForward'", ImageButton.class);
    goForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForwardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onRefreshClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageButton.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClick();
      }
    });
    // The container has no click listener, so no separate view reference is kept for unbind.
    target.mNavigationBarContainer = Utils.findRequiredView(source, R.id.navigation_bar, "field 'mNavigationBarContainer'");
  }

  @Override
  public void unbind() {
    WebViewFeatureFragment target = this.target;
    // A second call finds target null and throws, because the first call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoBack = null;
    target.mGoForward = null;
    target.share = null;
    target.refresh = null;
    target.mNavigationBarContainer = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    goForwardView.setOnClickListener(null);
    goForwardView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;

    // Called last, so the base binding clears mWebView and mProgressLayout after the listeners
    // that use them are removed.
    super.unbind();
  }
}
