package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * Builder for the {@link LikesListFragment}.
 */
public final class LikesListFragmentBuilder {
  /**
   * These keys must match the ones injectArguments reads.
   */
  public final Bundle mArguments = new Bundle();

  public static LikesListFragment newLikesListFragment(int likesCount, boolean isPhoto, String contentId) {
    return new LikesListFragmentBuilder(likesCount, isPhoto, contentId).build();
  }

  public LikesListFragmentBuilder(int likesCount, boolean isPhoto, String contentId) {
    mArguments.putInt("likesCount", likesCount);
    mArguments.putBoolean("isPhoto", isPhoto);
    mArguments.putString("contentId", contentId);
  }

  /**
   * Creates a new {@link LikesListFragment} instance and sets the
   * arguments collected by this builder on it.
   * @return a new {@link LikesListFragment}.
   */
  public LikesListFragment build() {
    LikesListFragment fragment = new LikesListFragment();
    // The fragment is given this builder's own bundle, while buildBundle hands out a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns a new bundle holding a copy of the arguments set in the builder.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Reads the arguments of the given LikesListFragment into its fields.
   * Throws if the arguments or any required argument are missing.
   */
  public static final void injectArguments(LikesListFragment fragment) {
    Bundle mArguments = fragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A missing key throws instead of falling back to a default. A contentId key that is present
    // but holds null is accepted.
    if (!mArguments.containsKey("likesCount")) {
      throw new IllegalStateException("required argument likesCount is not set");
    }
    fragment.likesCount = mArguments.getInt("likesCount");
    if (!mArguments.containsKey("isPhoto")) {
      throw new IllegalStateException("required argument isPhoto is not set");
    }
    fragment.isPhoto = mArguments.getBoolean("isPhoto");
    if (!mArguments.containsKey("contentId")) {
      throw new IllegalStateException("required argument contentId is not set");
    }
    fragment.contentId = mArguments.getString("contentId");
  }
}
