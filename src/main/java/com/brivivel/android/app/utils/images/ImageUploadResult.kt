package com.brivivel.android.app.utils.images

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Uploaded image url can be got with `uploadedImageUrl`.
 */
data class ImageUploadResult(
        @JsonProperty("location") val uploadedImageUrl: String
)
