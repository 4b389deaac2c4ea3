/*
 * Supplies ImageCropFragment with its ImageCropPresenter. injectMembers takes one presenter from
 * the provider and stores it in the fragment's cropPresenter field through injectCropPresenter,
 * which callers can also use directly with a presenter they already hold.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.ImageCropPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageCropFragment_MembersInjector implements MembersInjector<ImageCropFragment> {
    public final Provider<ImageCropPresenter> cropPresenterProvider;

    public ImageCropFragment_MembersInjector(Provider<ImageCropPresenter> cropPresenterProvider) {
        this.cropPresenterProvider = cropPresenterProvider;
    }

    public static MembersInjector<ImageCropFragment> create(Provider<ImageCropPresenter> cropPresenterProvider) {
        return new ImageCropFragment_MembersInjector(cropPresenterProvider);
    }

    @Override
    public void injectMembers(ImageCropFragment instance) {
        // The provider is queried again for each fragment, so sharing between instances rests on
        // the provider's scope.
        injectCropPresenter(instance, cropPresenterProvider.get());
    }

    public static void injectCropPresenter(ImageCropFragment instance, ImageCropPresenter cropPresenter) {
        instance.cropPresenter = cropPresenter;
    }
}
