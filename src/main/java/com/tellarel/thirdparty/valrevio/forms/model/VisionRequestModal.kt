/*
 * Request body holding one payload, defaulting to an empty Payload.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisionRequestModal(
    var payload: Payload? = Payload()
)
