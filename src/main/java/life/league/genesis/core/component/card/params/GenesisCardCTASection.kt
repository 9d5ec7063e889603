package life.league.genesis.core.component.card.params

/**
 * CTA configuration for a card.
 */
data class GenesisCardCTASection(
    val first: GenesisCardCTA? = null,
    val second: GenesisCardCTA? = null,
    val placement: GenesisCardCTAPlacement = GenesisCardCTAPlacement.LeadingStacked,
)
