package com.brivivel.android.app.widget.behavior.animators;

/**
 * Keeps a toolbar title in one of two states: collapsed (the screen's own title is in view, the
 * toolbar shows its default title) and expanded (the screen's title is scrolled off under the app
 * bar, the toolbar takes it over). AnimatableAppBarBehavior calls {@link #updateState()} as the
 * content scrolls.
 */
public abstract class AbstractCollapsibleTitleAnimator {

    /**
     * Starts collapsed, so updateState animates only once the title has scrolled off.
     */
    public boolean collapsed = true;

    /**
     * @return true while the screen's own title is hidden under the app bar.
     */
    public abstract boolean isTitleScrolledOff();

    public abstract void onCollapsed(boolean animate);

    public abstract void onExpanded(boolean animate);

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Applies the state at once, even when it is the current one.
     */
    public void setCollapsed(boolean collapsed) {
        // Stored before the callback runs, so the callback reads the new state.
        this.collapsed = collapsed;
        if (collapsed) {
            onCollapsed(false);
        } else {
            onExpanded(false);
        }
    }

    /**
     * Switches the state, animated, when the title scrolled off or back into view.
     */
    public void updateState() {
        boolean shouldCollapse = !isTitleScrolledOff();
        // Only a change animates, so repeated scroll callbacks in the same state do nothing.
        if (shouldCollapse != collapsed) {
            collapsed = shouldCollapse;
            if (shouldCollapse) {
                onCollapsed(true);
            } else {
                onExpanded(true);
            }
        }
    }
}
