/*
 * Photo attachment holding a URL and its dimensions. When a constructor call omits the dimensions,
 * they default to ImageDimensions.unknown().
 */
package com.brivivel.android.app.model.timeline.attachment

import com.brivivel.android.app.model.image.ImageDimensions
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoAttachment(
    override val type: String = "photo",
    val id: String,
    val url: String,
    val dimensions: ImageDimensions = ImageDimensions.unknown()
) : Attachment()
