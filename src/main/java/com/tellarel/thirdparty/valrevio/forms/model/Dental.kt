/*
 * Holds one dental form group for Moshi JSON mapping: its name, text, tooltip, nested forms and
 * product names.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Dental(
  public val formName: String,
  public val formText: String,
  public val forms: List<Form>,
  public val products: List<String>,
  public val toolTip: String,
)
