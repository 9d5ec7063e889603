/*
 * Holds the values the social security disability page renders; a new instance starts with the
 * question unanswered and empty date fields.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

data class SocialSecurityDisabilityPageState(
    val isLoggedInUser: Boolean,
    val firstName: String,
    val lastName: String,
    var isNextAction: Boolean = false,
    var disabilityIncomeField: DisabilityIncomeField = DisabilityIncomeField(),
    var effectiveDateField: EffectiveDateField = EffectiveDateField(),
    var endDateField: EndDateField = EndDateField(),
    var hasSelectedYesNo: Boolean = false,
)
