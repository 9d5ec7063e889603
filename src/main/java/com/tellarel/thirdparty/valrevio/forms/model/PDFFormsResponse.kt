/*
 * Top-level wrapper whose forms list defaults to null when not supplied.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PDFFormsResponse(
    val forms: List<PDFForms>? = null
)
