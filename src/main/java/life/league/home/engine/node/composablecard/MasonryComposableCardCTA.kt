package life.league.home.engine.node.composablecard

/**
 * CTA Structured Data
 */
data class MasonryComposableCardCTA(
    val type: String? = null,
    val label: String = "",
    val icon: String? = null,
    val iconAltText: String? = null,
    val indicator: String? = null,
    val indicatorAltText: String? = null
)
