/*
 * Immutable data class read and written by a generated Moshi adapter; only instructions may be
 * omitted, defaulting to null.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PDFForms(
    val headingText: String,
    val description: List<String>,
    val altFormIdentifiers: AlternateFormIdentifiers,
    val details: List<String>,
    val instructions: List<Instructions>? = null,
    val forms: List<Forms>
)
