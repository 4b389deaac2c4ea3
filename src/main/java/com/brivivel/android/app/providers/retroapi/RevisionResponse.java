package com.brivivel.android.app.providers.retroapi;

/**
 * Reply to a save: the id of the saved item and the revision the server gave it.
 */
public class RevisionResponse {
    public String id;
    /**
     * Both fields are filled by name from the reply, so renaming either changes the key it reads.
     */
    public String rev;
}
