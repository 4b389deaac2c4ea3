/*
 * Builds SchedulePagerFragment instances with a featureId and title in the arguments Bundle, and
 * copies them back into the fragment's fields. injectArguments has to run before the fragment's
 * onCreate, which reads featureId. buildBundle hands out a copy of the arguments.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

public final class SchedulePagerFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public SchedulePagerFragmentBuilder(String featureId, String title) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("title", title);
  }

  /**
   * Throws IllegalStateException when the arguments are absent or either key is missing. A key
   * present with a null value passes.
   */
  public static final void injectArguments(SchedulePagerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("featureId"))  {
      throw new IllegalStateException("required argument featureId is not set");
    }
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("title"))  {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.titleText = args.getString("title");
  }

  public static SchedulePagerFragment newSchedulePagerFragment(String featureId,
      String title) {
    return new SchedulePagerFragmentBuilder(featureId, title).build();
  }

  public SchedulePagerFragment build() {
    SchedulePagerFragment fragment = new SchedulePagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
