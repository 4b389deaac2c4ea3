package com.brivivel.android.app.widget.controller;

import android.content.Context;


import rx.functions.Action1;

/**
 * Toolbar menu of a guide item's details screen (speaker, exhibitor, sponsor, place, attendee):
 * its bookmark follows the item through the follow controller.
 */
public class GuideActionMenuController<T> extends BaseMenuController<T> {

    /**
     * Shared with other users of the follow controller, so a bookmark made here shows as
     * bookmarked wherever the same item appears.
     */
    public final FollowBookmarkController followBookmarkController;

    public GuideActionMenuController(FollowBookmarkController followBookmarkController) {
        this.followBookmarkController = followBookmarkController;
    }

    @Override
    public boolean isBookmarked(T item) {
        // An item that is not Bookmarkable reports false.
        return followBookmarkController.isBookmarked(item);
    }

    @Override
    public void onBookmarkClicked(Context context, T item, Action1<Boolean> resultAction) {
        // The result is handed over during this call, because the toggle asks nothing of the user.
        resultAction.call(followBookmarkController.onBookmarkClicked(item));
    }
}
