/*
 * Display values for a spending account card: only amount and ctaText must be given, and the rest
 * default to null.
 */
package life.league.benefits.data.spendingaccountcard

import life.league.benefits.data.common.BenefitsIconProps

data class SpendingAccountCardProps(
    val icon: BenefitsIconProps? = null,

    val title: String? = null,

    val amount: String,

    val ctaText: String,

    val trailingIcon: BenefitsIconProps? = null,
)
