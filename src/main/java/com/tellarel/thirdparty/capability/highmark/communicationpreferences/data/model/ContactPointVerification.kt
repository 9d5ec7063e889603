/*
 * Holds six boolean flags that are stored in JSON under two-letter codes. The @Json names map each
 * code to a readable property, and the generated adapter below reads and writes them.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPointVerification(
    @Json(name = "IE") val personalMail: Boolean,
    @Json(name = "US") val usMail: Boolean,
    @Json(name = "HP") val homePhone: Boolean,
    @Json(name = "WP") val workPhone: Boolean,
    @Json(name = "MP") val mobilePhone: Boolean,
    @Json(name = "MT") val textMessage: Boolean
)
