package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

/**
 * attachmentPath has no default and cannot be null, so every payload must carry it.
 */
@JsonClass(generateAdapter = true)
data class AttachmentsResponse(
    val attachmentPath: String
)
