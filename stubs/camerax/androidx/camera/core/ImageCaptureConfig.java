// Stand-in for CameraX's alpha API (androidx.camera:camera-core 1.0.0-alpha0x, not served by the registry; the served
// 1.5/1.6 have another API). A camera is a device this build can't reach, so this is a plain stand-in:
// androidx.camera.core.ImageCaptureConfig.
package androidx.camera.core;

import android.util.Rational;

public final class ImageCaptureConfig {
    private final ImageCapture.CaptureMode captureMode;
    private final CameraX.LensFacing lensFacing;
    private final FlashMode flashMode;
    private final int targetRotation;
    private final Rational targetAspectRatioCustom;

    ImageCaptureConfig(Builder builder) {
        captureMode = builder.captureMode;
        lensFacing = builder.lensFacing;
        flashMode = builder.flashMode;
        targetRotation = builder.targetRotation;
        targetAspectRatioCustom = builder.targetAspectRatioCustom;
    }

    public ImageCapture.CaptureMode getCaptureMode() {
        return captureMode;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public FlashMode getFlashMode() {
        return flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public Rational getTargetAspectRatioCustom() {
        return targetAspectRatioCustom;
    }

    public static final class Builder {
        private ImageCapture.CaptureMode captureMode = ImageCapture.CaptureMode.MIN_LATENCY;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private FlashMode flashMode = FlashMode.OFF;
        private int targetRotation;
        private Rational targetAspectRatioCustom;

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setFlashMode(FlashMode flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Builder setTargetAspectRatioCustom(Rational aspectRatio) {
            this.targetAspectRatioCustom = aspectRatio;
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(this);
        }
    }
}
