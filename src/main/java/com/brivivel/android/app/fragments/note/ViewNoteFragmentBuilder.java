/*
 * Carries ViewNoteFragment's two required arguments in a Bundle. The constructor stores them under
 * fixed keys, and build attaches the bundle to a new fragment. injectArguments later reads them
 * back into the fragment's fields. It throws if the bundle or either key is missing, so the key
 * strings here must stay identical in both places.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

public final class ViewNoteFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public ViewNoteFragmentBuilder(boolean canOpenFeatureItem, String noteId) {
    mArguments.putBoolean("canOpenFeatureItem", canOpenFeatureItem);
    mArguments.putString("noteId", noteId);
  }

  /**
   * Presence is tested with containsKey only, so a noteId stored as null passes and is copied to
   * the fragment as null.
   */
  public static final void injectArguments(ViewNoteFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("canOpenFeatureItem")) {
      throw new IllegalStateException("required argument canOpenFeatureItem is not set");
    } else {
      fragment.canOpenFeatureItem = args.getBoolean("canOpenFeatureItem");
    }
    if (!args.containsKey("noteId")) {
      throw new IllegalStateException("required argument noteId is not set");
    } else {
      fragment.noteId = args.getString("noteId");
    }
  }

  /**
   * Creates a new ViewNoteFragment with the given arguments
   */
  public static ViewNoteFragment newViewNoteFragment(boolean canOpenFeatureItem, String noteId) {
    return new ViewNoteFragmentBuilder(canOpenFeatureItem, noteId).build();
  }

  /**
   * Builds a new instance of ViewNoteFragment
   */
  public ViewNoteFragment build() {
    ViewNoteFragment fragment = new ViewNoteFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Creates a new bundle that can be used separately from the builder or the fragment
   */
  public Bundle buildBundle() {
    // The Bundle copy constructor gives the caller a separate bundle, so changes to it do not
    // reach mArguments.
    return new Bundle(mArguments);
  }
}
