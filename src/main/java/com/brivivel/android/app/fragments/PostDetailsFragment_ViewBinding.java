/*
 * Puts the views of a post-details layout into the fields of a PostDetailsFragment, and can later
 * release them. The constructor finds each view under the given source view and assigns it to the
 * fragment. It also attaches a debounced click listener to the send button and a text watcher to
 * the comment field, and reads one dimension resource. unbind() nulls the same fields and detaches
 * both listeners. It may run only once per binding: a second call finds target null and throws.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PostDetailsFragment_ViewBinding implements Unbinder {
  public PostDetailsFragment target;

  /**
   * The button view, the edit-text view and the watcher are kept so that unbind() can remove
   * exactly these listeners. removeTextChangedListener only works when it is passed the same
   * watcher instance that was added.
   */
  public View sendButtonView;
  public TextWatcher commentEditTextWatcher;
  public View commentEditTextView;

  public PostDetailsFragment_ViewBinding(final PostDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field description, if the id is missing or the
    // view has another type, so the layout must contain every view bound this way.
    target.interactiveMessageContainer = Utils.findRequiredViewAsType(source, R.id.message_interactive_container, "field 'interactiveMessageContainer'", InteractiveMessageContainer.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.swipy_refresh_layout, "field 'pullToRefresh'", SwipyRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", MaterialProgressView.class);
    // The send button is looked up once and serves both the field and the click handler, so the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'comment'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    // The debouncing listener drops rapid repeated clicks, which keeps a quick double tap from
    // posting the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageEditText, "field 'commentEditText' and method 'onTextChanged'");
    target.commentEditText = Utils.castView(view, R.id.messageEditText, "field 'commentEditText'", EditText.class);
    commentEditTextView = view;
    // Only onTextChanged is forwarded, and it passes just the text. The before and after callbacks
    // do nothing.
    commentEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        target.onTextChanged(charSequence);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(commentEditTextWatcher);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment_layout, "field 'mAddCommentView'", ViewGroup.class);
    target.badgeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'badgeName'", TextView.class);
    target.badgePosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'badgePosition'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.messagePostTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messagePostTextView'", TextView.class);
    // These lookups use findViewById instead of a required lookup, so a layout without these ids
    // leaves the fields null. Code that uses likesCommentsCountTV, aspectRatioLayout, mImageView,
    // mRetryHolder or mProgressWheel must allow for null.
    target.likesCommentsCountTV = Utils.castView(source.findViewById(R.id.likes_comments_count), R.id.likes_comments_count, "field 'likesCommentsCountTV'", TextView.class);
    target.aspectRatioLayout = Utils.castView(source.findViewById(R.id.photo_frame), R.id.photo_frame, "field 'aspectRatioLayout'", AspectRatioLayout.class);
    target.mImageView = Utils.castView(source.findViewById(R.id.photo), R.id.photo, "field 'mImageView'", ImageView.class);
    target.mRetryHolder = source.findViewById(R.id.retry_holder);
    target.mProgressWheel = Utils.castView(source.findViewById(R.id.progress_wheel), R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
    target.likesCommentsHeader = Utils.findRequiredViewAsType(source, R.id.likes_comments_header, "field 'likesCommentsHeader'", LinearLayout.class);
    target.likesHeader = Utils.findRequiredView(source, R.id.likes_header_layout, "field 'likesHeader'");
    target.whoLikesTV = Utils.findRequiredViewAsType(source, R.id.who_likes_text_view, "field 'whoLikesTV'", TextView.class);
    target.commentedDivider = Utils.findRequiredView(source, R.id.commented_divider, "field 'commentedDivider'");
    target.commentedThisTV = Utils.findRequiredViewAsType(source, R.id.commented_this_text_view, "field 'commentedThisTV'", TextView.class);
    // badgeIconSize is read in pixels through the source view's context, so it follows the
    // device's screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.badgeIconSize = res.getDimensionPixelSize(R.dimen.toolbar_avatar_size);
  }

  @Override
  public void unbind() {
    PostDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind() call fails the check
    // above.
    this.target = null;

    target.interactiveMessageContainer = null;
    target.pullToRefresh = null;
    target.mListView = null;
    target.mProgressBar = null;
    target.sendButton = null;
    target.commentEditText = null;
    target.mAddCommentView = null;
    target.badgeName = null;
    target.badgePosition = null;
    target.time = null;
    target.badgeIcon = null;
    target.expandablePanel = null;
    target.messagePostTextView = null;
    target.likesCommentsCountTV = null;
    target.aspectRatioLayout = null;
    target.mImageView = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;
    target.likesCommentsHeader = null;
    target.likesHeader = null;
    target.whoLikesTV = null;
    target.commentedDivider = null;
    target.commentedThisTV = null;

    // The listeners are removed through the views kept in this binding, because the fragment's own
    // fields were nulled just above.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    ((TextView) commentEditTextView).removeTextChangedListener(commentEditTextWatcher);
    commentEditTextWatcher = null;
    commentEditTextView = null;
  }
}
