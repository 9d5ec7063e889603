package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.medicareentitlement

/**
 * Holds the medicare entitlement page: why the Medicare was issued
 * and the disability date.
 * [isLoggedInUser] whether user is loggedIn or not.
 * [isNextAction] whether to move on to the next action.
 *
 */
data class MedicareEntitlementPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = false,
    var medicareEntitlementReasonField: MedicareEntitlementReasonField = MedicareEntitlementReasonField(),
    var disabilityDateField: DisabilityDateField = DisabilityDateField()
)
