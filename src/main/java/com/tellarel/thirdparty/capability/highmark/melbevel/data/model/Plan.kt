/*
 * Holds one plan record as Moshi reads it from JSON, with all sixteen properties nullable, so a
 * missing or null key simply leaves null. Each @Json name equals its property name. Two fields
 * hold lists of nested model objects, and cancelDate accepts any JSON shape.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use PlanJsonAdapter rather than reflection to read and write this class.
 */
@JsonClass(generateAdapter = true)
data class Plan(
    @Json(name = "accumulationBeginDate")
    val accumulationBeginDate: String?,
    @Json(name = "accumulationEndDate")
    val accumulationEndDate: String?,
    @Json(name = "beginDate")
    val beginDate: String?,
    @Json(name = "benefitGridList")
    val benefitGridList: List<BenefitGrid?>?,
    @Json(name = "cancelDate")
    val cancelDate: Any?,
    @Json(name = "clientName")
    val clientName: String?,
    @Json(name = "clientNumber")
    val clientNumber: String?,
    @Json(name = "endDate")
    val endDate: String?,
    @Json(name = "groupNumber")
    val groupNumber: String?,
    @Json(name = "lob")
    val lob: String?,
    @Json(name = "memberId")
    val memberId: String?,
    @Json(name = "members")
    val members: List<Member?>?,
    @Json(name = "planName")
    val planName: String?,
    @Json(name = "planType")
    val planType: String?,
    @Json(name = "planYear")
    val planYear: String?,
    @Json(name = "productNumber")
    val productNumber: String?
)
