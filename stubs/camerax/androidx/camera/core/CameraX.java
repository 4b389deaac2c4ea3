// Stand-in for CameraX's alpha API (androidx.camera:camera-core 1.0.0-alpha0x, not served by the registry; the served
// 1.5/1.6 have another API). A camera is a device this build can't reach, so this is a plain stand-in:
// androidx.camera.core.CameraX. There is no camera: no lens is found, binding use cases only records them (and drops
// them when the lifecycle is destroyed), a preview gets no output and a capture reports an error.
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraX {

    public enum LensFacing {
        FRONT,
        BACK
    }

    private static final Map<LifecycleOwner, Set<UseCase>> BOUND = new HashMap<>();

    private CameraX() {
    }

    /**
     * Binds the use cases to the lifecycle: they stay bound until unbound or until the lifecycle is destroyed.
     *
     * @throws IllegalStateException when a use case is already bound to another lifecycle
     */
    public static synchronized void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            for (Map.Entry<LifecycleOwner, Set<UseCase>> entry : BOUND.entrySet()) {
                if (entry.getKey() != lifecycleOwner && entry.getValue().contains(useCase)) {
                    throw new IllegalStateException(
                            String.format("Use case %s already bound to a different lifecycle.", useCase));
                }
            }
        }
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Set<UseCase> group = BOUND.get(lifecycleOwner);
        if (group == null) {
            group = new LinkedHashSet<>();
            BOUND.put(lifecycleOwner, group);
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        unbindGroup(source);
                    }
                }
            });
        }
        group.addAll(Arrays.asList(useCases));
    }

    private static synchronized void unbindGroup(LifecycleOwner lifecycleOwner) {
        BOUND.remove(lifecycleOwner);
    }

    public static synchronized boolean isBound(UseCase useCase) {
        for (Set<UseCase> group : BOUND.values()) {
            if (group.contains(useCase)) return true;
        }
        return false;
    }

    public static synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            for (Set<UseCase> group : BOUND.values()) {
                group.remove(useCase);
            }
        }
    }

    /**
     * The id of the camera with this lens, or null when there is none (there is no camera here).
     */
    public static String getCameraWithLensFacing(LensFacing lensFacing) throws CameraInfoUnavailableException {
        return null;
    }
}
