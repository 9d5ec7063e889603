/*
 * Immutable Medicare record whose JSON adapter Moshi generates from the JsonClass annotation.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Medicare(
  val formName: String,
  val formText: String,
  val forms: List<Form>,
  val products: List<String>,
  val toolTip: String
)
