/*
 * JSON-mapped form entry; prefillInfo defaults to a new PrefillInfo, while title, type and url are
 * required.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Form(
        var prefillInfo: PrefillInfo? = PrefillInfo(),
        val title: String,
        val type: String,
        val url: String
)
