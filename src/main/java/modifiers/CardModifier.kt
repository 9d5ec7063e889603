package modifiers

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** A card's outline: the theme's card border width and colour, on the card shape. */
@Composable
fun cardModifier(theme: GenesisTheme, modifier: Modifier): Modifier =
    modifier.border(theme.border.width.card, theme.colors.onSurface.borderCard, theme.shapes.card)
