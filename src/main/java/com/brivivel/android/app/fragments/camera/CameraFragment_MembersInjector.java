/*
 * Supplies CameraFragment with its CameraPresenter. injectMembers takes one presenter from the
 * provider and writes it into the fragment through injectCameraPresenter, which can also be called
 * on its own with a presenter already in hand.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
    public final Provider<CameraPresenter> cameraPresenterProvider;

    public CameraFragment_MembersInjector(Provider<CameraPresenter> cameraPresenterProvider) {
        this.cameraPresenterProvider = cameraPresenterProvider;
    }

    public static MembersInjector<CameraFragment> create(Provider<CameraPresenter> cameraPresenterProvider) {
        return new CameraFragment_MembersInjector(cameraPresenterProvider);
    }

    @Override
    public void injectMembers(CameraFragment instance) {
        // get() is called on every injection, so whether fragments share one presenter depends on
        // how the provider is scoped.
        injectCameraPresenter(instance, cameraPresenterProvider.get());
    }

    public static void injectCameraPresenter(CameraFragment instance, CameraPresenter cameraPresenter) {
        instance.cameraPresenter = cameraPresenter;
    }
}
