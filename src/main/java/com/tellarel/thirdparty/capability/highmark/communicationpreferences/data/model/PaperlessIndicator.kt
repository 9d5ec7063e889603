/*
 * Holds two boolean flags that the generated adapter reads under their own property names.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaperlessIndicator(
    val textMessages: Boolean,
    val email: Boolean
)
