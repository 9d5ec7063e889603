/*
 * Holds the status and message returned for one updated id, read through Moshi's generated JSON
 * adapter.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStatus(
    val id: String,
    val status: String,
    val message: String
)
