/*
 * Holds the Part B page state: fixed user identity fields, plus mutable form fields that default
 * to empty instances.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

data class PartBPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = false,
    var partBField: PartBField = PartBField(),
    var effectiveDateField: EffectiveDateField = EffectiveDateField(),
    var terminationDateField: TerminationDateField = TerminationDateField()
)
