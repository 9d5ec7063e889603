package life.league.genesis.core.component.badge.params

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * These are properties that can be used to further customize a [GenesisBadge]
 * @param shape - The [RoundedCornerShape] of the [GenesisBadge]
 * @param backgroundColor - The background color of the [GenesisBadge]
 * @param textStyle - The [GenesisTextStyle] of the [GenesisBadge] text
 * */
data class GenesisBadgeProperties(
    val shape: RoundedCornerShape,
    val backgroundColor: Color,
    val textStyle: GenesisTextStyle
)
