/*
 * Mutable holder for an optional list of eligible group strings, null by default.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class COBEligibility(
    var eligibleGroups: List<String?>? = null
)
