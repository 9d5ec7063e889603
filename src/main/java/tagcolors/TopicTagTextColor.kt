package tagcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The text of a topic tag: the subdued text colour. */
@Composable
fun GenesisTheme.topicTagTextColor(): Color = colors.onSurface.textSubdued
