package styling

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** A screen's modifier on the theme's primary background (the rewards program's overview tab). */
@Composable
fun GenesisTheme.themedModifier(modifier: Modifier): Modifier =
    modifier.background(colors.surface.backgroundPrimary)
