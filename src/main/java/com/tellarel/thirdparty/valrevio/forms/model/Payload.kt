package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

/**
 * Nullable form type and vision info, each with a default used when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class Payload(
    var formType: String? = "",
    var visionInfo: VisionInfo? = VisionInfo()
)
