package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.mvp.search.GlobalSearchPresenterImpl;

/**
 * Writes the injected fields of AddTagFragment, one static method per field.
 */
public final class AddTagFragment_MembersInjector {
  /**
   * Plain field write with no checks; a null presenter is stored as is.
   */
  public static void injectGlobalSearchPresenter(AddTagFragment instance, GlobalSearchPresenterImpl globalSearchPresenter) {
    instance.globalSearchPresenter = globalSearchPresenter;
  }
}
