/*
 * Holds one member's tobacco-use entry within a TobaccoListModel, with Moshi generating its JSON
 * adapter. Every String field defaults to an empty string when the key is absent.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TobaccoListObject(val member: MemberDetail,
    var isOverTobaccoAgeLimit: Boolean,
    var tobaccoIndicator: String = "",
    var tobaccoUseEffectiveBeginDate: String = "",
    var tobaccoUseEffectiveEndDate: String = "",
    var tobaccoUseLastReportDate: String = "",
    var tobaccoFreeStatus :String? = "") {

  /**
   * Spells out every property in declaration order, including member through its own toString.
   */
  override fun toString(): String = buildString {
    append("TobaccoListObject(")
    append("member=").append(member).append(", ")
    append("isOverTobaccoAgeLimit=").append(isOverTobaccoAgeLimit).append(", ")
    append("tobaccoIndicator=").append(tobaccoIndicator).append(", ")
    append("tobaccoUseEffectiveBeginDate=").append(tobaccoUseEffectiveBeginDate).append(", ")
    append("tobaccoUseEffectiveEndDate=").append(tobaccoUseEffectiveEndDate).append(", ")
    append("tobaccoUseLastReportDate=").append(tobaccoUseLastReportDate).append(", ")
    append("tobaccoFreeStatus=").append(tobaccoFreeStatus)
    append(")")
  }
}
