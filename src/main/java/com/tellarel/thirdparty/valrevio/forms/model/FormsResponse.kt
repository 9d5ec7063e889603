/*
 * A top-level forms payload with six lists, one per category; each list is required and non-null.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormsResponse(
    val dental: List<Dental>,
    val medical: List<Medical>,
    val medicare: List<Medicare>,
    val others: List<Other>,
    val pharmacy: List<Pharmacy>,
    val vision: List<Vision>
)
