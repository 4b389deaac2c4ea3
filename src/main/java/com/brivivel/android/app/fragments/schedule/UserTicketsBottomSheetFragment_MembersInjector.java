/*
 * Supplies a UserTicketsBottomSheetFragment with its presenter via Dagger's MembersInjector.
 * injectMembers takes one presenter from the wrapped provider, and the static
 * injectTicketsPresenter assigns it to the fragment's public ticketsPresenter field.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.mvp.schedule.UserTicketsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTicketsBottomSheetFragment_MembersInjector
    implements MembersInjector<UserTicketsBottomSheetFragment> {
  public final Provider<UserTicketsPresenter> ticketsPresenterProvider;

  public UserTicketsBottomSheetFragment_MembersInjector(
      Provider<UserTicketsPresenter> ticketsPresenterProvider) {
    this.ticketsPresenterProvider = ticketsPresenterProvider;
  }

  public static MembersInjector<UserTicketsBottomSheetFragment> create(
      Provider<UserTicketsPresenter> ticketsPresenterProvider) {
    return new UserTicketsBottomSheetFragment_MembersInjector(ticketsPresenterProvider);
  }

  @Override
  public void injectMembers(UserTicketsBottomSheetFragment instance) {
    injectTicketsPresenter(instance, ticketsPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building an
   * injector or a provider.
   */
  public static void injectTicketsPresenter(
      UserTicketsBottomSheetFragment instance, UserTicketsPresenter ticketsPresenter) {
    instance.ticketsPresenter = ticketsPresenter;
  }
}
