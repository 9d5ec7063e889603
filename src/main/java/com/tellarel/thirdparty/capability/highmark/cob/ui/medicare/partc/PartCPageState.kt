/*
 * Holds one person's Part C form. Identity values are fixed at construction, while each form field
 * is a mutable var that defaults to its own fresh instance, and isNextAction starts false.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partc

data class PartCPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = false,
    var partCField: PartCField = PartCField(),
    var insuranceCompanyNameField: InsuranceCompanyNameField = InsuranceCompanyNameField(),
    var policyNumberField: PolicyNumberField = PolicyNumberField(),
    var groupNumberField: GroupNumberField = GroupNumberField(),
    var effectiveDateField: EffectiveDateField = EffectiveDateField(),
    var terminationDateField: TerminationDateField = TerminationDateField(),

    )
