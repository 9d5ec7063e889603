/*
 * Moshi-serializable holder for a plan's optional member list, null when absent.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetail(
    val members: List<Member>? = null
)
