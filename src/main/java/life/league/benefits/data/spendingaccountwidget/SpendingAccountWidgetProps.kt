/*
 * Display values for a spending account widget, which can nest a SpendingAccountCardProps and a
 * button next to its heading and description.
 */
package life.league.benefits.data.spendingaccountwidget

import life.league.benefits.data.common.BenefitsButtonProps
import life.league.benefits.data.common.BenefitsIconProps
import life.league.benefits.data.common.BenefitsImageProps
import life.league.benefits.data.spendingaccountcard.SpendingAccountCardProps

/**
 * Only heading and description must be given; ctaType defaults to "spendingAccountCard",
 * isCTALabelGeneric to true, and the nullable hasEndDivider stays null unless set.
 */
data class SpendingAccountWidgetProps(
    val sponsorLogo: BenefitsImageProps? = null,
    val headingLeadingIcon: BenefitsIconProps? = null,

    val heading: String,

    val description: String,

    val subtext: String? = null,

    val ctaType: String = "spendingAccountCard",

    val isCTALabelGeneric: Boolean = true,

    val hasEndDivider: Boolean? = null,

    val spendingAccountCard: SpendingAccountCardProps? = null,

    val button: BenefitsButtonProps? = null,
)
