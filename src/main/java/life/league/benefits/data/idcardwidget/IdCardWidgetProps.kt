package life.league.benefits.data.idcardwidget

import life.league.benefits.data.common.BenefitsImageProps

/**
 * If the benefit doesn't allow for a back card img, supply null
 */
data class IdCardWidgetProps(
    val heading: String,
    val frontCard: BenefitsImageProps? = null,
    val backCard: BenefitsImageProps? = null,
    val isZoomable: Boolean? = false,
    val cardError: IdCardWidgetCardErrors? = null,
    val policyInformation: List<IdCardWidgetPolicyInformation>? = null,
    val cardActions: List<IdCardWidgetAction>? = null,
    val benefitType: String? = null,
    val printSelectorId: String? = null,
)
