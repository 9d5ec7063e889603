/*
 * Page state pairing a fixed person name and subscriber flag with mutable selection fields.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance

data class SameInsurancePageSate(
    val isSubscriber: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = true,
    var sameInsuranceFields: SameInsuranceFields = SameInsuranceFields()
)
