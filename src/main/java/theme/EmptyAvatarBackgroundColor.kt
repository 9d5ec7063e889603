package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The fill of an avatar circle with no image: the theme's tertiary background. */
@Composable
fun GenesisTheme.emptyAvatarBackgroundColor(): Color = colors.surface.backgroundTertiary
