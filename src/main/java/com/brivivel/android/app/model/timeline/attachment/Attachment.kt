/*
 * Models timeline attachments as a sealed Parcelable hierarchy. Jackson deserializes it by the
 * JSON "type" field, and the companion factories build mentions and photos in code.
 */
package com.brivivel.android.app.model.timeline.attachment

import android.os.Parcelable
import com.brivivel.android.app.model.image.ImageDimensions
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.jvm.JvmStatic

/**
 * Jackson picks the subclass from the existing "type" property. Because the property is visible,
 * it is also bound into type. A value with no registered name, for example "link", falls back to
 * UnknownAttachment.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    visible = true,
    property = "type",
    defaultImpl = UnknownAttachment::class
)
@JsonSubTypes(
    JsonSubTypes.Type(value = MentionAttachment::class, name =  "mention"),
    JsonSubTypes.Type(value = PhotoAttachment::class, name = "photo")
)
sealed class Attachment : Parcelable {
    companion object {
        @JvmStatic
        fun mention(id: String, textStart: Int, textLength: Int): MentionAttachment {
            return MentionAttachment(id = id, textStart = textStart, textLength = textLength)
        }

        @JvmStatic
        fun photo(url: String, dimensions: ImageDimensions): PhotoAttachment {
            return PhotoAttachment(id = "", url = url, dimensions = dimensions)
        }
    }

    abstract val type: String
}
