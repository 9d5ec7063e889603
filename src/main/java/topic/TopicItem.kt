package topic

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** One dimension-of-health topic in the health profile's carousel: spaced by the theme's half spacing. */
@Composable
fun Modifier.topicItem(): Modifier = padding(horizontal = GenesisTheme.spacing.half)
