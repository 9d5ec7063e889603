package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

/**
 * Absent fields default to 0, empty strings or false, but JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class ExplanationOfBenefit(
    var attachmentId: Int? = 0,
    var attachmentPath: String? = "",
    var fileName: String? = "",
    var isLoading: Boolean? = false
)
