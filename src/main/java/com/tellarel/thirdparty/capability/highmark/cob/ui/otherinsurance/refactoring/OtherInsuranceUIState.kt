/*
 * Holds screen flags and integer state values as one value, so callers replace the whole state
 * through data class copy and compare it by equality.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.refactoring

data class OtherInsuranceUIState(
    val otherTabSize: Int,
    val otherUIState: Int,
    val showProgress: Boolean,
    val isPartnerTokenFailed: Boolean,
    val showAPIErrorDialog: Boolean,
    val showRockStarForm: Int,
    val formCloseScreen : Boolean
)
