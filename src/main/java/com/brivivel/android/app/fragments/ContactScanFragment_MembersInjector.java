/*
 * Dagger members injector that fills ContactScanFragment.userAttendeeProvider. Each injectMembers
 * call asks the Provider for an instance, so the binding's scope decides whether fragments share
 * one provider object.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactScanFragment_MembersInjector implements MembersInjector<ContactScanFragment> {
  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public ContactScanFragment_MembersInjector(Provider<UserAttendeeProvider> userAttendeeProvider) {
    this.userAttendeeProvider = userAttendeeProvider;
  }

  public static MembersInjector<ContactScanFragment> create(
      final Provider<UserAttendeeProvider> userAttendeeProvider) {
    return new ContactScanFragment_MembersInjector(userAttendeeProvider);
  }

  @Override
  public void injectMembers(ContactScanFragment instance) {
    // get() is called on every injection, not once when the injector is built.
    injectUserAttendeeProvider(instance, userAttendeeProvider.get());
  }

  public static void injectUserAttendeeProvider(ContactScanFragment instance,
      UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }
}
