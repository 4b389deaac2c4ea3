/*
 * Drives a fast-scroll handle's look from the scroll library's callbacks. Grab and release are
 * passed on to one shared HandleAnimationManager, and scroll start and finish are ignored. The
 * manager inflates each animator once, from resource ids collected by its Builder, and targets it
 * at the handle view. On each event it cancels the animator that is running and starts the other
 * one. A resource id of 0 means no animator, and the manager then skips that half of the pair.
 */
package com.brivivel.android.app.adapters.scrollviewprovider;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior;

/**
 * Fast scroll handle that plays the grab animator while it is held and the release animator when
 * it is let go; scrolling alone does not change it.
 */
public class CustomHandleBehavior implements ViewBehavior {

    /**
     * Held from construction on; every grab and release call goes to this manager.
     */
    public final HandleAnimationManager grabManager;

    public CustomHandleBehavior(HandleAnimationManager grabManager) {
        this.grabManager = grabManager;
    }

    @Override
    public void onHandleGrabbed() {
        grabManager.onGrab();
    }

    @Override
    public void onHandleReleased() {
        grabManager.onRelease();
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollFinished() {
    }

    /**
     * Runs the grab and release animators (animator resources) on the handle view.
     */
    public static class HandleAnimationManager {

        public final View handle;
        public final Animator grabAnimator;
        public final Animator releaseAnimator;

        public HandleAnimationManager(View handle, int grabAnimatorResource, int releaseAnimatorResource) {
            this.handle = handle;
            this.grabAnimator = load(handle, grabAnimatorResource);
            this.releaseAnimator = load(handle, releaseAnimatorResource);
        }

        /**
         * Resource id 0 is never a valid resource, so here it means "no animator"; the null it
         * returns is checked in onGrab and onRelease. Setting the target here means callers only
         * ever start or cancel.
         */
        private static Animator load(View handle, int animatorResource) {
            if (animatorResource == 0) {
                return null;
            }
            Animator animator = AnimatorInflater.loadAnimator(handle.getContext(), animatorResource);
            animator.setTarget(handle);
            return animator;
        }

        /**
         * Cancelling the release animator first stops both animators from driving the handle at
         * once when it is grabbed mid-release. The grab animator then starts from wherever the
         * cancel left the view.
         */
        public void onGrab() {
            if (releaseAnimator != null) {
                releaseAnimator.cancel();
            }
            if (grabAnimator != null) {
                grabAnimator.start();
            }
        }

        /**
         * This mirrors onGrab: the grab animator is cancelled before the release animator starts,
         * so a quick release takes over from a grab animation that is still running.
         */
        public void onRelease() {
            if (grabAnimator != null) {
                grabAnimator.cancel();
            }
            if (releaseAnimator != null) {
                releaseAnimator.start();
            }
        }

        public static class Builder {
            public final View handle;
            /**
             * Both ids default to 0, so an animator that is never set with withGrabAnimator or
             * withReleaseAnimator is absent rather than failing.
             */
            public int grabAnimatorResource;
            public int releaseAnimatorResource;

            public Builder(View handle) {
                this.handle = handle;
            }

            public Builder withGrabAnimator(int grabAnimatorResource) {
                this.grabAnimatorResource = grabAnimatorResource;
                return this;
            }

            public Builder withReleaseAnimator(int releaseAnimatorResource) {
                this.releaseAnimatorResource = releaseAnimatorResource;
                return this;
            }

            /**
             * Each call makes a new manager with its own inflated animators, so two handles built
             * from one builder never share animator state.
             */
            public HandleAnimationManager build() {
                return new HandleAnimationManager(handle, grabAnimatorResource, releaseAnimatorResource);
            }
        }
    }
}
