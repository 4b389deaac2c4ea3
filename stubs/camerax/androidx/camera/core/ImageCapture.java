// Stand-in for CameraX's alpha API (androidx.camera:camera-core 1.0.0-alpha0x, not served by the registry; the served
// 1.5/1.6 have another API). A camera is a device this build can't reach, so this is a plain stand-in:
// androidx.camera.core.ImageCapture. With no camera, takePicture reports an error to the listener, on its executor.
package androidx.camera.core;

import android.location.Location;
import android.util.Rational;

import java.io.File;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {

    public enum CaptureMode {
        MAX_QUALITY,
        MIN_LATENCY
    }

    public enum ImageCaptureError {
        UNKNOWN_ERROR,
        FILE_IO_ERROR,
        CAPTURE_FAILED
    }

    public interface OnImageSavedListener {
        void onImageSaved(File file);

        void onError(ImageCaptureError imageCaptureError, String message, Throwable cause);
    }

    /** How the saved image is to be oriented and where it was taken. */
    public static final class Metadata {
        public boolean isReversedHorizontal;
        public boolean isReversedVertical;
        public Location location;
    }

    private final ImageCaptureConfig config;
    private volatile FlashMode flashMode;
    private volatile int targetRotation;
    private volatile Rational targetAspectRatioCustom;

    public ImageCapture(ImageCaptureConfig config) {
        super(config.getLensFacing());
        this.config = config;
        this.flashMode = config.getFlashMode();
        this.targetRotation = config.getTargetRotation();
        this.targetAspectRatioCustom = config.getTargetAspectRatioCustom();
    }

    public ImageCapture.CaptureMode getCaptureMode() {
        return config.getCaptureMode();
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetAspectRatioCustom(Rational aspectRatio) {
        targetAspectRatioCustom = aspectRatio;
    }

    public Rational getTargetAspectRatioCustom() {
        return targetAspectRatioCustom;
    }

    public void setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
    }

    public FlashMode getFlashMode() {
        return flashMode;
    }

    /**
     * Takes a picture into {@code saveLocation}; the listener is called on {@code executor}. There is no camera here,
     * so it always gets onError.
     */
    public void takePicture(File saveLocation, Metadata metadata, Executor executor, OnImageSavedListener listener) {
        final String message = CameraX.isBound(this)
                ? "No camera device is available"
                : "Not bound to a valid Camera [" + this + "]";
        executor.execute(() -> listener.onError(ImageCaptureError.CAPTURE_FAILED, message, null));
    }

    @Override
    public String toString() {
        return "ImageCapture:" + getLensFacing();
    }
}
