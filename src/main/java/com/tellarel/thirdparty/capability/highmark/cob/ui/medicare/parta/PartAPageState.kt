/*
 * Holds the user's identity and the Part A page's form fields; the mutable fields start at their
 * default, unfilled values.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.parta

data class PartAPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction:Boolean = false,
    var partAField :PartAField= PartAField(),
    var effectiveDateField : EffectiveDateField = EffectiveDateField(),
    var terminationDateField : TerminationDateField = TerminationDateField()
)
