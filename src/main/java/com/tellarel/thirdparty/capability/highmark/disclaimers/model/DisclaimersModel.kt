/*
 * Holds one disclaimer text and its brand; both are nullable and default to an empty string.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclaimersModel(
    var disclaimer: String? = "",
    var brand: String? = "",
)
