package com.brivivel.android.app.model.profile;

import java.util.List;

/**
 * Profile sessions sent wrapped in an object with an items list.
 */
public class ProfileSessionListResponse {

    /**
     * Stays null until something assigns it.
     */
    public List<ProfileSession> items;
}
