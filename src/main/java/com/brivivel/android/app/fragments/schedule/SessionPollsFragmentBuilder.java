/*
 * Creates SessionPollsFragment instances whose argument Bundle holds the required session id under
 * "sessionId", and copies that id back into the fragment's field.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

public final class SessionPollsFragmentBuilder {
  /**
   * Shared by every build() call of this builder; buildBundle hands out a copy instead.
   */
  public final Bundle mArguments = new Bundle();

  public SessionPollsFragmentBuilder(String sessionId) {
    mArguments.putString("sessionId", sessionId);
  }

  public static SessionPollsFragment newSessionPollsFragment(String sessionId) {
    return new SessionPollsFragmentBuilder(sessionId).build();
  }

  public SessionPollsFragment build() {
    SessionPollsFragment fragment = new SessionPollsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  @SuppressWarnings("ResourceType")
  public static final void injectArguments(SessionPollsFragment fragment) {
    // Throws IllegalStateException if there are no arguments or no "sessionId" key. A key stored
    // with a null value passes the check and sets sessionId to null.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("sessionId")) {
      throw new IllegalStateException("required argument sessionId is not set");
    }
    fragment.sessionId = args.getString("sessionId");
  }
}
