package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

/**
 * Single required flag about other-party insurance, with no default value.
 */
@JsonClass(generateAdapter = true)
data class Qualifiers(
    val otherPartyInsurance: Boolean
)
