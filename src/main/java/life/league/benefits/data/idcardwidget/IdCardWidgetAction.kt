/*
 * Holds one ID card widget action: a required label and type string, plus an optional leading
 * icon.
 */
package life.league.benefits.data.idcardwidget

import life.league.benefits.data.common.BenefitsIconProps

data class IdCardWidgetAction(
    val leadingIcon: BenefitsIconProps? = null,
    val label: String,
    val type: String,
)
