/*
 * Holds the settings for one tag shown on a card: a required label, an optional icon and tint, and
 * a size, emphasis and category that default to Medium, Bold and Neutral.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize

/**
 * Being a data class, tags with equal fields compare equal, and copy() can change one setting
 * while keeping the rest.
 */
data class GenesisCardTag(
    val label: String,
    val icon: GenesisDrawableSource? = null,
    val size: GenesisTagSize = GenesisTagSize.Medium,
    val emphasis: GenesisTagEmphasis = GenesisTagEmphasis.Bold,
    val category: GenesisTagCategory = GenesisTagCategory.Neutral,
    val iconTint: Color? = null,
)
