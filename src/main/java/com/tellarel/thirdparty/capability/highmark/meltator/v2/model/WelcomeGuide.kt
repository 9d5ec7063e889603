/*
 * Welcome guide entry with an optional effective date, url and guide name.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeGuide(
    val effectiveDate: String?,
    val url: String?,
    val guideName: String?,
)
