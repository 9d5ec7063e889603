/*
 * Holds the Part D page's form state: fixed identity values for the user, plus one field object
 * per input, each defaulting to a new empty instance. The fields are var, so they can be
 * reassigned in place as well as replaced through copy.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partd

data class PartDPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = false,
    var partDField: PartDField = PartDField(),
    var insuranceCompanyNameField: InsuranceCompanyNameField = InsuranceCompanyNameField(),
    var policyNumberField: PolicyNumberField = PolicyNumberField(),
    var groupNumberField: GroupNumberField = GroupNumberField(),
    var binField: BinField = BinField(),
    var pcnField: PcnField = PcnField(),
    var effectiveDateField: EffectiveDateField = EffectiveDateField(),
    var terminationDateField: TerminationDateField = TerminationDateField(),
)
