/*
 * Carries a nested DentalInfo and a form type string, with defaults for both.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    var dentalInfo: DentalInfo? = DentalInfo(),
    var formType: String? = ""
)
