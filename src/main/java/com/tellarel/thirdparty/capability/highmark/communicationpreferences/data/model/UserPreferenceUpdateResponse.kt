/*
 * Holds an identifier and a list of UpdateStatus entries, each with an id, a status and a message.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreferenceUpdateResponse(
    val identifier: String,
    val purposes: List<UpdateStatus>
)
