/*
 * Holds a type, descriptor text and content strings; every property is non-null and none has a
 * default.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Instructions(
    val type: String,
    val descriptorText: String,
    val contents: List<String>
)
