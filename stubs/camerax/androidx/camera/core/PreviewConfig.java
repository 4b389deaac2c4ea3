// Stand-in for CameraX's alpha API (androidx.camera:camera-core 1.0.0-alpha0x, not served by the registry; the served
// 1.5/1.6 have another API). A camera is a device this build can't reach, so this is a plain stand-in:
// androidx.camera.core.PreviewConfig.
package androidx.camera.core;

public final class PreviewConfig {
    private final AspectRatio targetAspectRatio;
    private final CameraX.LensFacing lensFacing;
    private final int targetRotation;

    PreviewConfig(Builder builder) {
        targetAspectRatio = builder.targetAspectRatio;
        lensFacing = builder.lensFacing;
        targetRotation = builder.targetRotation;
    }

    public AspectRatio getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public static final class Builder {
        private AspectRatio targetAspectRatio = AspectRatio.RATIO_4_3;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private int targetRotation;

        public Builder setTargetAspectRatio(AspectRatio aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(this);
        }
    }
}
