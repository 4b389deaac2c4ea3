/*
 * Injects a ChangeEmailFragment by reusing the parent class's static helper, so the presenter
 * field inherited from AbstractCredentialsModifyFragment is the only member set. A new
 * provider.get() is made on each injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new ChangeEmailFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    AbstractCredentialsModifyFragment_MembersInjector.injectModificationPresenter(
        instance, modificationPresenterProvider.get());
  }
}
