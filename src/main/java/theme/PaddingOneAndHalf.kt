package theme

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The modifier padded by the theme's one-and-a-half spacing on every side (a grid item's card). */
@Composable
fun paddingOneAndHalf(theme: GenesisTheme, modifier: Modifier): Modifier = modifier.padding(theme.spacing.oneAndHalf)
