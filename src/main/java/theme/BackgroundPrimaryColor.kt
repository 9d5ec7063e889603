package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The primary background (the journey experience's surface, ExperienceSettings). */
@Composable
fun backgroundPrimaryColor(theme: GenesisTheme): Color = theme.colors.surface.backgroundPrimary
