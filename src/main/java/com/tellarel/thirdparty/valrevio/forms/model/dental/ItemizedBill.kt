/*
 * Describes one attached bill file: nullable id, path, name and loading flag, defaulting to 0,
 * empty and false.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemizedBill(
    var attachmentId: Int? = 0,
    var attachmentPath: String? = "",
    var fileName: String? = "",
    var isLoading: Boolean? = false,
)
