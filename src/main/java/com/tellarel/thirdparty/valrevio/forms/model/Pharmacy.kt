package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

/**
 * Five required, non-null fields; its adapter rejects JSON that omits or nulls any of them.
 */
@JsonClass(generateAdapter = true)
data class Pharmacy(
    val formName: String,
    val formText: String,
    val forms: List<Form>,
    val products: List<String>,
    val toolTip: String
)
