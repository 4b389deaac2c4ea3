/*
 * Fills ChatDetailsFragment's presenter and colorsCursor. injectMembers takes one value from each
 * provider, presenter first and then cursor, and stores them through the static setters. Each
 * setter can also be used alone with a value already in hand. Both fields must be set before
 * onViewCreated, which reads the cursor in setupHeader, and before onStart, which attaches the
 * presenter.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailsFragment_MembersInjector implements MembersInjector<ChatDetailsFragment> {
    public final Provider<ChatDetailsPresenter> presenterProvider;
    public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

    public ChatDetailsFragment_MembersInjector(Provider<ChatDetailsPresenter> presenterProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
        this.presenterProvider = presenterProvider;
        this.colorsCursorProvider = colorsCursorProvider;
    }

    public static MembersInjector<ChatDetailsFragment> create(Provider<ChatDetailsPresenter> presenterProvider, Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
        return new ChatDetailsFragment_MembersInjector(presenterProvider, colorsCursorProvider);
    }

    @Override
    public void injectMembers(ChatDetailsFragment instance) {
        // Each call asks both providers again, so sharing the presenter or cursor between
        // fragments depends on how those providers are scoped.
        injectPresenter(instance, presenterProvider.get());
        injectColorsCursor(instance, colorsCursorProvider.get());
    }

    public static void injectPresenter(ChatDetailsFragment instance, ChatDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectColorsCursor(ChatDetailsFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
        instance.colorsCursor = colorsCursor;
    }
}
