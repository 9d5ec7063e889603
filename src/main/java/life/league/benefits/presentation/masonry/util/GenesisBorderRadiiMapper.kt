package life.league.benefits.presentation.masonry.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Maps a radius name to the Genesis theme border radius. Null or unrecognised names fall back
 * to the card radius. Matching is exact and case-sensitive: "Card" or " card" goes to the
 * default branch. (The Kotlin source of GenesisBorderRadiiMapperKt.java, its compiled form.)
 */
@Composable
fun String?.toBorderRadii(): Dp = when (this) {
    "button" -> GenesisTheme.border.radius.button
    "circle" -> GenesisTheme.border.radius.circle
    "medium" -> GenesisTheme.border.radius.mediumSize
    "card" -> GenesisTheme.border.radius.card
    "huge" -> GenesisTheme.border.radius.hugeSize
    "none" -> GenesisTheme.border.radius.noneSize
    "pill" -> GenesisTheme.border.radius.pillSize
    "thin" -> GenesisTheme.border.radius.thinSize
    "large" -> GenesisTheme.border.radius.largeSize
    "small" -> GenesisTheme.border.radius.smallSize
    "thick" -> GenesisTheme.border.radius.thickSize
    "extraLarge" -> GenesisTheme.border.radius.extraLargeSize
    "inputField" -> GenesisTheme.border.radius.inputField
    else -> GenesisTheme.border.radius.card
}
