package dismissicon

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The space around a card's dismiss icon: half the theme's spacing unit on every side. */
@Composable
fun Modifier.modifierFor(): Modifier = padding(GenesisTheme.spacing.half)
