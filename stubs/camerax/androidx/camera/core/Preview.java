// Stand-in for CameraX's alpha API (androidx.camera:camera-core 1.0.0-alpha0x, not served by the registry; the served
// 1.5/1.6 have another API). A camera is a device this build can't reach, so this is a plain stand-in:
// androidx.camera.core.Preview. With no camera there are no frames, so the output listener is never called.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

public class Preview extends UseCase {

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    /** The surface the camera draws the preview into, with its size and rotation. */
    public abstract static class PreviewOutput {
        public abstract SurfaceTexture getSurfaceTexture();

        public abstract Size getTextureSize();

        public abstract int getRotationDegrees();
    }

    private final PreviewConfig config;
    private volatile OnPreviewOutputUpdateListener outputUpdateListener;

    public Preview(PreviewConfig config) {
        super(config.getLensFacing());
        this.config = config;
    }

    public AspectRatio getTargetAspectRatio() {
        return config.getTargetAspectRatio();
    }

    public int getTargetRotation() {
        return config.getTargetRotation();
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        outputUpdateListener = listener;
    }

    public OnPreviewOutputUpdateListener getOnPreviewOutputUpdateListener() {
        return outputUpdateListener;
    }

    public void removePreviewOutputListener() {
        outputUpdateListener = null;
    }

    @Override
    public String toString() {
        return "Preview:" + getLensFacing();
    }
}
