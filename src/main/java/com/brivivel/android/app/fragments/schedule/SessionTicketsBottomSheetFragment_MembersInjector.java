/*
 * Hands a SessionTicketsBottomSheetFragment its presenter through Dagger's MembersInjector
 * contract. create wraps a provider, and injectMembers asks that provider for a presenter and
 * passes it to the static injectTicketsPresenter, which writes the fragment's public
 * ticketsPresenter field.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionTicketsBottomSheetFragment_MembersInjector
    implements MembersInjector<SessionTicketsBottomSheetFragment> {
  public final Provider<SessionTicketsPresenter> ticketsPresenterProvider;

  public SessionTicketsBottomSheetFragment_MembersInjector(
      Provider<SessionTicketsPresenter> ticketsPresenterProvider) {
    this.ticketsPresenterProvider = ticketsPresenterProvider;
  }

  public static MembersInjector<SessionTicketsBottomSheetFragment> create(
      Provider<SessionTicketsPresenter> ticketsPresenterProvider) {
    return new SessionTicketsBottomSheetFragment_MembersInjector(ticketsPresenterProvider);
  }

  @Override
  public void injectMembers(SessionTicketsBottomSheetFragment instance) {
    // Calls get() on every injection, so injecting the same fragment again overwrites its
    // ticketsPresenter with whatever the provider returns at that moment.
    injectTicketsPresenter(instance, ticketsPresenterProvider.get());
  }

  public static void injectTicketsPresenter(
      SessionTicketsBottomSheetFragment instance, SessionTicketsPresenter ticketsPresenter) {
    instance.ticketsPresenter = ticketsPresenter;
  }
}
