/*
 * Holds one additional-insurance record as mutable fields that all have empty or blank defaults,
 * so an instance can start empty and be filled in step by step before Moshi serializes it.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance.SelectedNameData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInsurance(
    @Transient
    var isSubscriber: Boolean = false,

    @Transient
    var relationShip: String = "",

    var member: Member = Member(),

    var subscriber: Subscriber = Subscriber(Member()),

    var insuranceCarrier: String = "",

    var groupNumber: String = "",

    var effectiveDate: String = "",

    var cancelDate: String = "",

    var policyNumber: String = "",

    var relationshipToSubscriber: String = "",

    var employmentStatus: String = "",

    var retirementDate: String = "",

    var custody: String = "",

    var parentWithPrimaryMedicalResponsibility: String = "",

    var dependentInformationCourtOrder: String = "",

    var hasAdditionalInsurance: String = "",

    @Transient
    var sameAsInsurance: SelectedNameData = SelectedNameData(),

    @Transient
    var previousSelection: SelectedNameData = SelectedNameData()
)
