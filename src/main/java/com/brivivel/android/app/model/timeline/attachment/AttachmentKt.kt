/*
 * List helpers that keep only attachments of one subclass, by runtime type, in list order.
 * firstPhoto returns null when the list has no photo.
 */
@file:JvmName("AttachmentKt")

package com.brivivel.android.app.model.timeline.attachment

fun List<Attachment>.filterMentions(): List<MentionAttachment> {
    return filterIsInstance<MentionAttachment>()
}

fun List<Attachment>.filterPhotos(): List<PhotoAttachment> {
    return filterIsInstance<PhotoAttachment>()
}

fun List<Attachment>.firstPhoto(): PhotoAttachment? {
    return filterIsInstance<PhotoAttachment>().firstOrNull()
}
