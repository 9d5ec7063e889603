package life.league.genesis.core.component.card.params

import androidx.annotation.DrawableRes

/**
 * CTA entry used inside [GenesisCardCTASection].
 */
data class GenesisCardCTA(
    val label: String,
    val style: GenesisCardCTAStyle,
    val onClick: () -> Unit,
    @DrawableRes val icon: Int? = null,
    val iconAltText: String? = null,
    val indicator: GenesisCardIndicator? = null,
)
