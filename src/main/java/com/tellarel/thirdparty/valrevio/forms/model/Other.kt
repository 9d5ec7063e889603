/*
 * Holds a form group's name, text, forms, product strings and tooltip, all required.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Other(
    val formName: String,
    val formText: String,
    val forms: List<Form>,
    val products: List<String>,
    val toolTip: String
)
