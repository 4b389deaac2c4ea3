package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

import com.brivivel.android.app.data.Bookmarkable;

/**
 * The builder to create instances of {@link NotesFragment}.
 */
public final class NotesFragmentBuilder {
  /**
   * The same Bundle is handed to every fragment built from this builder, so later changes to the
   * builder affect fragments already built.
   */
  public final android.os.Bundle mArguments;

  public static final NotesFragment.BookmarkbleBundler bundler = new NotesFragment.BookmarkbleBundler();

  public NotesFragmentBuilder(String appId, String eventId) {
    mArguments = new android.os.Bundle();
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public NotesFragmentBuilder taggableTarget(Bookmarkable taggableTarget) {
    // A null target writes nothing, so the fragment shows notes for every target.
    if (taggableTarget != null) {
      // This boolean flag records that the target is present. Without it, injectArguments leaves
      // taggableTarget null.
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.taggableTarget",true);
      bundler.put("taggableTarget", taggableTarget, mArguments);
    }
    return this;
  }

  public static NotesFragment newNotesFragment(String appId, String eventId) {
    return new NotesFragmentBuilder(appId, eventId).build();
  }

  public NotesFragment build() {
    NotesFragment fragment = new NotesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * The <code>Builder</code> may be reused to create multiple instances. This method allows read out the Bundle-Object of the builder.
   * You can read the arguments as long as you reuse this builder to create new Instances.
   *
   * This could be used to retrieve the arguments set by the builder into a new Bundle instance.
   *
   * @return The Bundle-Object of the builder.
   */
  public Bundle buildBundle(){
    return new Bundle(mArguments);
  }

  /**
   * Internal method to inject the arguments into the fields
   * @param target The Fragment object to fill from its arguments
   */
  @SuppressWarnings("ResourceType")
  public static final void injectArguments(NotesFragment target) {
    android.os.Bundle args = target.getArguments();
    // Fails fast when the fragment was created without this builder. Both ids are required, while
    // the target is optional.
    if(args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    target.eventId = (String) args.getString("eventId");

    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    target.appId = (String) args.getString("appId");

    // An absent flag reads as false, so a missing target stays null instead of failing.
    if(args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.taggableTarget")){
      target.taggableTarget = (Bookmarkable) bundler.get("taggableTarget", args);
    }
  }
}
