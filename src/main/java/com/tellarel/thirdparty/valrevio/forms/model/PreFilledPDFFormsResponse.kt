/*
 * A mutable holder for nullable content, message and status strings, each defaulting to an empty
 * string.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreFilledPDFFormsResponse (
  var content: String? = "",
  var message: String? = "",
  var status: String? = "",
)
