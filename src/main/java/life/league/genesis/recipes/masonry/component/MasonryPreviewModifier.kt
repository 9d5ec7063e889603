package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The recipes' previews lay their cards on the theme's primary surface. */
@Composable
internal fun GenesisTheme.defaultThemeModifier(): Modifier = Modifier.background(colors.surface.backgroundPrimary)
