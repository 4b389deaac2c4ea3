// Stand-in for the recycler-fast-scroll library (com.futuremind.recyclerfastscroll:fastscroll, not served by the registry):
// com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior.
package com.futuremind.recyclerviewfastscroll.viewprovider;

/**
 * How the handle or the bubble reacts to the scroller's events.
 */
public interface ViewBehavior {
    void onHandleGrabbed();

    void onHandleReleased();

    void onScrollStarted();

    void onScrollFinished();
}
