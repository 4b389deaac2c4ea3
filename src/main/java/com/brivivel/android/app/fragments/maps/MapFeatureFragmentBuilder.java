/*
 * Packs a map feature id and a title into a Bundle for MapFeatureFragment, and copies them back
 * onto the fragment's fields. build and newMapFeatureFragment attach the arguments, while
 * injectArguments reverses that step and throws IllegalStateException when the Bundle or either
 * key is missing.
 */
package com.brivivel.android.app.fragments.maps;

import android.os.Bundle;

public final class MapFeatureFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public MapFeatureFragmentBuilder(String mapFeatureId, String title) {
    mArguments.putString("mapFeatureId", mapFeatureId);
    mArguments.putString("title", title);
  }

  public MapFeatureFragment build() {
    MapFeatureFragment fragment = new MapFeatureFragment();
    // Each build() on one builder sets the same mArguments instance, so the fragments it builds
    // share one Bundle; buildBundle returns a copy instead.
    fragment.setArguments(mArguments);

    return fragment;
  }

  public static final void injectArguments(MapFeatureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // containsKey checks presence only, so a key stored with a null value passes and leaves the
    // field null.
    if (!args.containsKey("mapFeatureId")) {
      throw new IllegalStateException("required argument mapFeatureId is not set");
    }
    fragment.featureId = args.getString("mapFeatureId");
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.title = args.getString("title");
  }

  public static MapFeatureFragment newMapFeatureFragment(String mapFeatureId, String title) {
    return new MapFeatureFragmentBuilder(mapFeatureId, title).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

}
