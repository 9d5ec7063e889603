/*
 * Holds the insurance policy page's person names, subscriber flag and policy fields; isNextAction
 * defaults to true.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.insurance

data class InsurancePolicyPageState(
    val isSubscriber: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = true,
    var insurancePolicyFields: InsurancePolicyFields = InsurancePolicyFields(),
)
