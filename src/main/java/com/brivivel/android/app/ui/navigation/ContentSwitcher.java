package com.brivivel.android.app.ui.navigation;

/**
 * Opens content by type and params from an activity or a fragment.
 */
public interface ContentSwitcher {

    /**
     * Opens the content with the transition and optional request code the params carry.
     */
    void switchContent(SwitcherParams<?> params);

    <P extends ContentParams> void switchContent(ContentType<P> contentType, P params);

    /**
     * The result comes back to onActivityResult of whoever made this switcher, with the given
     * request code.
     */
    <P extends ContentParams> void switchContentForResult(ContentType<P> contentType, P params, int requestCode);
}
