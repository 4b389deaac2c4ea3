/*
 * Plain static setters that store a bookmark controller and a likes presenter straight into the
 * fragment's public fields, with no null check and no guard against setting a field twice.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.post.LikesListPresenterImpl;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * Writes the injected fields of LikesListFragment, one static method per field.
 */
public final class LikesListFragment_MembersInjector {
  public static void injectMBookmarkController(LikesListFragment instance, FollowBookmarkController mBookmarkController) {
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectPresenter(LikesListFragment instance, LikesListPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
