/*
 * Holds the fields of a dental form as a mutable data class; every property is nullable and, when
 * left out of the constructor call, defaults to an empty string, empty list, false or a new
 * OtherCoverage.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation reads this annotation and produces DentalInfoJsonAdapter for the class.
 */
@JsonClass(generateAdapter = true)
data class DentalInfo(
    var address: String? = "",
    var dentalPlanAddress: String? = "",
    var dentalPlanName: String? = "",
    var dependentDetails: List<DependentDetail>? = emptyList(),
    var entityName: String? = "",
    var gender: String? = "",
    var isPolicyHolderPatient: Boolean? = false,
    var itemizedBill: List<ItemizedBill>? = emptyList(),
    var memberId: String? = "",
    var memberName: String? = "",
    var otherCoverage: OtherCoverage? = OtherCoverage(),
    var patientConsent: Boolean? = false,
    var paymentAuthorization: Boolean? = false,
    var policyHolderDetails: List<PolicyHolderDetail>? = emptyList(),
    var policyHolderDob: String? = "",
    var transactionTypes: List<String>? = emptyList(),
)
