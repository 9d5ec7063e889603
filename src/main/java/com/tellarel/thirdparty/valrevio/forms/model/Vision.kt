/*
 * Holds a form name and text, nested forms, product strings and a tooltip.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vision(
  val formName: String,
  val formText: String,
  val forms: List<Form>,
  val products: List<String>,
  val toolTip: String
)
