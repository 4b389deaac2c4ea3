/*
 * Sets the credentials presenter on an AbstractCredentialsModifyFragment by writing its public
 * field from a Provider. injectMembers takes one presenter from the provider on each call. The
 * static injectModificationPresenter is also reused by the subclass injectors, so the field
 * assignment lives in one place.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCredentialsModifyFragment_MembersInjector
        implements MembersInjector<AbstractCredentialsModifyFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public AbstractCredentialsModifyFragment_MembersInjector(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<AbstractCredentialsModifyFragment> create(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new AbstractCredentialsModifyFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractCredentialsModifyFragment instance) {
    // A new get() is made on each injection; whether it returns a shared instance depends on how
    // the provider is built.
    injectModificationPresenter(instance, modificationPresenterProvider.get());
  }

  public static void injectModificationPresenter(
      AbstractCredentialsModifyFragment instance,
      CredentialsModificationPresenter modificationPresenter) {
    instance.modificationPresenter = modificationPresenter;
  }
}
