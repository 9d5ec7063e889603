/*
 * Holds a single flag for the all-documents UI: whether the user is eligible for welcome guides.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.state

data class AllDocumentsUIState(
    val isWelcomeGuidesEligible: Boolean
)
