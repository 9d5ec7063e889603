/*
 * Groups the policy holder page's data into fixed inputs and four form fields. isSubscriber,
 * firstName and lastName are immutable, while the form fields and isNextAction can be replaced in
 * place.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.policyholder

data class PolicyHolderPageState(
    val isSubscriber: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = true,
    var policyHolderFields: PolicyHolderFields = PolicyHolderFields(),
    var policyHolderFirstNameField: PolicyHolderFirstNameField = PolicyHolderFirstNameField(),
    var policyHolderLastNameField: PolicyHolderLastNameField = PolicyHolderLastNameField(),
    var policyHolderDOBField: PolicyHolderDOBField = PolicyHolderDOBField()
)
