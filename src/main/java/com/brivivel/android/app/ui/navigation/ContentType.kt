package com.brivivel.android.app.ui.navigation

/**
 * A kind of content that can be opened, typed by the params it takes. Instances are the constants
 * of [ContentTypes]; the name identifies the type for the dispatcher and in logs.
 */
class ContentType<out P : ContentParams>(val name: String) {

    /**
     * No equals override: two types with the same name are still different keys.
     */
    override fun toString(): String = "ContentType{$name}"
}
