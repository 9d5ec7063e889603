/*
 * Carries terms-and-conditions text, possibly null or absent, read from key
 * communication_preference_terms_and_condition.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndConditionsModel(
    @Json(name = "communication_preference_terms_and_condition") val communicationPreferenceTermsAndCondition: String?
)
