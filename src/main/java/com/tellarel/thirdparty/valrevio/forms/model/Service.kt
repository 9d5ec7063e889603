/*
 * Service entry holding a date, an incurred expense, benefit explanations and a type, each
 * nullable and defaulted.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(
    var dateOfService: String? = "",
    var expenseIncurred: String? = "",
    var explanationOfBenefits: List<ExplanationOfBenefit>? = emptyList(),
    var serviceType: ServiceType? = ServiceType()
)
