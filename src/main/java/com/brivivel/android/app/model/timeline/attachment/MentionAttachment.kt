/*
 * Mention attachment marking a span of text by its start offset and length.
 */
package com.brivivel.android.app.model.timeline.attachment

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MentionAttachment(
    override val type: String = "mention",
    val id: String,
    val textStart: Int,
    val textLength: Int
) : Attachment()
