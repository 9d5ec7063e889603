/*
 * Holds one insurance record for a dental form. It has nine nullable properties that default to an
 * empty list or an empty string, and Moshi reads and writes it through InsuranceDetailJsonAdapter.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceDetail(
    var explanationOfBenefits: List<ExplanationOfBenefit>? = emptyList(),
    var otherInsuranceAddress: String? = "",
    var otherInsuranceCompany: String? = "",
    var planNumber: String? = "",
    var policyHolderDob: String? = "",
    var policyHolderGender: String? = "",
    var policyHolderName: String? = "",
    var policyID: String? = "",
    var relationshipToPolicyHolder: String? = ""

)
