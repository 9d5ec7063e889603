/*
 * Describes one provider entry as a title and description with an optional tooltip.
 */
package life.league.wallet.coverage.domain.model

import life.league.wallet.model.TooltipDefinition

data class ProviderItem(
    val title: String = "",
    val description: String = "",
    val tooltipDefinition: TooltipDefinition? = null,
)
