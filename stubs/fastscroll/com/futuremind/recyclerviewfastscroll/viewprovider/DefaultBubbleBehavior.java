// Stand-in for the recycler-fast-scroll library (com.futuremind.recyclerfastscroll:fastscroll, not served by the registry):
// com.futuremind.recyclerviewfastscroll.viewprovider.DefaultBubbleBehavior.
package com.futuremind.recyclerviewfastscroll.viewprovider;

/**
 * The bubble shows while the handle is held and hides when it is let go.
 */
public class DefaultBubbleBehavior implements ViewBehavior {

    private final VisibilityAnimationManager animationManager;

    public DefaultBubbleBehavior(VisibilityAnimationManager animationManager) {
        this.animationManager = animationManager;
    }

    @Override
    public void onHandleGrabbed() {
        animationManager.show();
    }

    @Override
    public void onHandleReleased() {
        animationManager.hide();
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollFinished() {
    }
}
