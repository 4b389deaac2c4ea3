package com.brivivel.android.app.model.profile.tags;

/**
 * A badge tag, known by its id.
 */
public interface Tag {

    /**
     * id is the only thing BadgeTag and BadgeTagListItem share through Tag.
     */
    String id();
}
