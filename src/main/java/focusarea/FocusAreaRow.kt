package focusarea

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The scrolling row of focus area cards on the health profile: inset by the theme's half spacing. */
@Composable
fun Modifier.focusAreaRow(): Modifier = padding(horizontal = GenesisTheme.spacing.half)
