/*
 * Holds one attachment's id, path, file name and loading flag, all nullable with defaults.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExplanationOfBenefit(
  var attachmentId: Int? = 0,
  var attachmentPath: String? = "",
  var fileName: String? = "",
  var isLoading: Boolean? = false
)
