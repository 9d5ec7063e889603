/*
 * Moshi-serializable response envelope holding one required, non-null plan detail.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailsResponse(
    val plan: PlanDetail
)
