/*
 * Model for one communication preference, read with a Moshi-generated adapter; eligibleFlag
 * defaults to false when absent from the JSON, and PreferencesTitle stays mutable.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationPreference(
    val title: String,
    val id: String,
    val description: String,
    val eligibleFlag: Boolean = false,
    val options: List<PrefOption>,
    var PreferencesTitle: String
)
