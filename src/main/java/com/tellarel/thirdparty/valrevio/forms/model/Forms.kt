/*
 * Has Form's fields and defaults but declares url before type, so positional construction orders
 * them differently.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Forms(
        var prefillInfo: PrefillInfo? = PrefillInfo(),
        val title: String,
        val url: String,
        val type: String
)
