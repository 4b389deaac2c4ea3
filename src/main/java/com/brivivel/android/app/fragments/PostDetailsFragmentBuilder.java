package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * Builder for the {@link PostDetailsFragment}.
 */
public final class PostDetailsFragmentBuilder {
  /**
   * Keys written here must match those read in injectArguments; renaming one on only one side
   * makes injection throw.
   */
  public final Bundle mArguments = new Bundle();

  public static PostDetailsFragment newPostDetailsFragment(boolean isPhotoPost, boolean openKeyboard, String postId, boolean scrollToComments) {
    return new PostDetailsFragmentBuilder(isPhotoPost, openKeyboard, postId, scrollToComments).build();
  }

  public PostDetailsFragmentBuilder(boolean isPhotoPost, boolean openKeyboard, String postId, boolean scrollToComments) {
    mArguments.putBoolean("isPhotoPost", isPhotoPost);
    mArguments.putBoolean("openKeyboard", openKeyboard);
    mArguments.putString("postId", postId);
    mArguments.putBoolean("scrollToComments", scrollToComments);
  }

  /**
   * Creates a new {@link PostDetailsFragment} instance and sets the
   * arguments collected by this builder on it.
   * @return a new {@link PostDetailsFragment}.
   */
  public PostDetailsFragment build() {
    PostDetailsFragment fragment = new PostDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns a new bundle holding a copy of the arguments set in the builder.
   * @return a copy of the arguments bundle set in the builder.
   */
  public Bundle buildBundle() {
    // Returns a copy so that changes to the returned bundle do not alter the builder's arguments.
    return new Bundle(mArguments);
  }

  /**
   * Reads the arguments of the given PostDetailsFragment into its fields.
   * Throws if the arguments or any required argument are missing.
   *
   * @param fragment whose arguments are read.
   */
  public static final void injectArguments(PostDetailsFragment fragment) {
    // Every argument is required. The checks run in a fixed order, so the first missing key is the
    // one reported, and fields before it may already be assigned.
    Bundle mArguments = fragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!mArguments.containsKey("scrollToComments")) {
      throw new IllegalStateException("required argument scrollToComments is not set");
    }
    fragment.needsInitialScroll = mArguments.getBoolean("scrollToComments");
    if (!mArguments.containsKey("openKeyboard")) {
      throw new IllegalStateException("required argument openKeyboard is not set");
    }
    fragment.pendingCommentFocus = mArguments.getBoolean("openKeyboard");
    if (!mArguments.containsKey("isPhotoPost")) {
      throw new IllegalStateException("required argument isPhotoPost is not set");
    }
    fragment.isPhotoContent = mArguments.getBoolean("isPhotoPost");
    // containsKey is checked rather than the value, so an explicitly stored null postId passes and
    // contentId becomes null.
    if (!mArguments.containsKey("postId")) {
      throw new IllegalStateException("required argument postId is not set");
    }
    fragment.contentId = mArguments.getString("postId");
  }
}
