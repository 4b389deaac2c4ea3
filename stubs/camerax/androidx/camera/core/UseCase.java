// Stand-in for CameraX's alpha API (androidx.camera:camera-core 1.0.0-alpha0x, not served by the registry; the served
// 1.5/1.6 have another API). A camera is a device this build can't reach, so this is a plain stand-in:
// androidx.camera.core.UseCase, reduced to the lens it is for.
package androidx.camera.core;

/**
 * Something bound to a camera through {@link CameraX#bindToLifecycle}: a preview or a capture.
 */
public abstract class UseCase {
    private final CameraX.LensFacing lensFacing;

    protected UseCase(CameraX.LensFacing lensFacing) {
        this.lensFacing = lensFacing != null ? lensFacing : CameraX.LensFacing.BACK;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }
}
