// Stand-in for CameraX's alpha API (androidx.camera:camera-core 1.0.0-alpha0x, not served by the registry; the served
// 1.5/1.6 have another API). A camera is a device this build can't reach, so this is a plain stand-in:
// androidx.camera.core.AspectRatio.
package androidx.camera.core;

public enum AspectRatio {
    RATIO_4_3,
    RATIO_16_9
}
