/*
 * Groups three string option lists into one value.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.refactoring

import androidx.compose.runtime.Immutable

/**
 * Lets Compose treat instances as stable, so an equal value can skip recomposition.
 */
@Immutable
data class OtherInsuranceSpinnerData(
    val policyHolderRelationShipData: List<String>,
    val custodyRelationShipData: List<String>,
    val custodyCourtOderData: List<String>,
)
