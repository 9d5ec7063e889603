/*
 * Models one benefit grid entry for Moshi: coinsurance and copay lists, deductible and
 * out-of-pocket objects, and tier strings, all nullable so any key may be absent.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitGrid(
    @Json(name = "coinsurance")
    val coinsurance: List<Coinsurance>?,
    @Json(name = "copays")
    val copays: List<Copay>?,
    @Json(name = "deductible")
    val deductible: Deductible?,
    @Json(name = "maxOutOfPocket")
    val maxOutOfPocket: MaxOutOfPocket?,
    @Json(name = "outOfPocket")
    val outOfPocket: OutOfPocket?,
    @Json(name = "tier")
    val tier: String?,
    @Json(name = "tierType")
    val tierType: String?
)
