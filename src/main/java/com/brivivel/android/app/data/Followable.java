package com.brivivel.android.app.data;

/**
 * Marks guide items shown with a follow control in guide lists (BaseFollowableDelegate).
 */
public interface Followable {
}
