/*
 * Holds five optional JSON fields for a link, four strings and the Boolean modalInterrupt, and
 * each is left null when its key is absent from the parsed JSON.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoLink(
    @Json(name = "linkHref")
    val linkHref: String?,
    @Json(name = "linkStyle")
    val linkStyle: String?,
    @Json(name = "linkTarget")
    val linkTarget: String?,
    @Json(name = "linkText")
    val linkText: String?,
    @Json(name = "modalInterrupt")
    val modalInterrupt: Boolean?
)
