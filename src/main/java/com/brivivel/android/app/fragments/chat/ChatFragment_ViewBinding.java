/*
 * Binds the views of an inflated chat layout to a ChatFragment, wires its input handlers, and
 * undoes all of it in unbind. The constructor looks up each view by id in the source view and
 * assigns it to the fragment's field. It attaches debounced click listeners that call
 * showLatestMessage and onProfileClick, adds a touch listener that forwards to
 * onRecyclerViewTouch, and reads a color and a dimension from resources. The views carrying
 * listeners are kept in fields so unbind can detach those listeners after clearing the fragment's
 * view fields, and unbind may run only once per binding.
 */
package com.brivivel.android.app.fragments.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatFragment_ViewBinding implements Unbinder {
  public ChatFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views, since the fragment's own
   * fields are nulled first.
   */
  public View viewFabScrollDown;

  public View viewRecyclerView;

  public View viewToolbarTitle;

  /**
   * Suppresses the lint warning raised for setting a touch listener on a view, which here is the
   * recycler view below.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitle'", TextView.class);
    target.vAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'vAvatar'", RoundedImageView.class);
    // The scroll-down button is looked up once and used both as a field and as the click target;
    // the debounced listener drops clicks that come in quick succession.
    view = Utils.findRequiredView(source, R.id.fab_scroll_down, "field 'fabScrollDown' and method 'showLatestMessage'");
    target.fabScrollDown = Utils.castView(view, R.id.fab_scroll_down, "field 'fabScrollDown'", FloatingActionButton.class);
    viewFabScrollDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLatestMessage();
      }
    });
    target.vScrollDownContainer = Utils.findRequiredViewAsType(source, R.id.scroll_down_container, "field 'vScrollDownContainer'", CounterFrameLayout.class);
    target.chatContainer = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'chatContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView' and method 'onRecyclerViewTouch'");
    target.mRecyclerView = Utils.castView(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    viewRecyclerView = view;
    // The fragment's return value is passed straight through, so returning true consumes the event
    // and the recycler view's own touch handling is skipped.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onRecyclerViewTouch(event);
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.unblockButton = Utils.findRequiredViewAsType(source, R.id.unblock, "field 'unblockButton'", TextView.class);
    target.vMutedBadge = Utils.findRequiredView(source, R.id.muted_badge, "field 'vMutedBadge'");
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onProfileClick'");
    viewToolbarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both values are read through the source view's context, so the color and the pixel size
    // follow that context's theme and screen density.
    target.blockUserColor = ContextCompat.getColor(context, R.color.salmon);
    target.avatarSize = res.getDimensionPixelSize(R.dimen.toolbar_avatar_size);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind on the same binding fails here instead of reaching the listener views, which
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
    target.title = null;
    target.subtitle = null;
    target.vAvatar = null;
    target.fabScrollDown = null;
    target.vScrollDownContainer = null;
    target.chatContainer = null;
    target.mRecyclerView = null;
    target.progressView = null;
    target.unblockButton = null;
    target.vMutedBadge = null;

    viewFabScrollDown.setOnClickListener(null);
    viewFabScrollDown = null;
    viewRecyclerView.setOnTouchListener(null);
    viewRecyclerView = null;
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
  }
}
