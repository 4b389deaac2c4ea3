/*
 * Stateless Func1 singleton that casts its input to Boolean, passes it to the gallery fragment's
 * static identity method, and returns the same Boolean unchanged.
 */
package app.callbacks;

import com.brivivel.android.app.fragments.FullscreenPhotoGalleryFragment;

import rx.functions.Func1;

final public class PhotoGalleryAction implements Func1 {

    public static final PhotoGalleryAction INSTANCE = new PhotoGalleryAction();

    private PhotoGalleryAction() {
    }

    @Override
    public final Object call(Object obj) {
        Boolean value = (Boolean) obj;
        FullscreenPhotoGalleryFragment.identity(value);
        return value;
    }
}
