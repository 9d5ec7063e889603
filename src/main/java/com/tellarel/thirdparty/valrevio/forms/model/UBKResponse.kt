/*
 * Holds optional eligibility and qualifiers data, each defaulting to null.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UBKResponse(
  val eligibility: Eligibility? = null,
  val qualifiers: Qualifiers? = null,
)
