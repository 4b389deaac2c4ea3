/*
 * Fallback subclass for attachments whose JSON type no registered subtype matches.
 */
package com.brivivel.android.app.model.timeline.attachment

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UnknownAttachment(
    override val type: String = "unknown"
) : Attachment()
