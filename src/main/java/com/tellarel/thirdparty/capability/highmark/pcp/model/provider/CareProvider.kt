/*
 * Holds one care provider record as nullable strings that default to empty, with a generated Moshi
 * adapter.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.provider

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareProvider(
    var providerType: String? = "",
    var providerName: String? = "",
    var providernumber: String? = "",
    var providerEffectiveDate: String? = "",
    var groupNumber: String? = "",
)
