/*
 * Data holder for a required descriptor text and an optional list of titles.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlternateFormIdentifiers(
    val descriptorText: String,
    val titles: List<String>? = null
)
