/*
 * Holds an optional list of plans, null when absent from the JSON.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlansResponse(
  val plans: List<Plan>? = null,
)
