package styling

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The theme's "one" spacing on every side, as the carousel's dots indicator pads its row. */
@Composable
fun Modifier.paddingOne(): Modifier = padding(GenesisTheme.spacing.one)

/** The theme's primary action colour, which tints the dots indicator. */
val actionPrimaryColor: Color
    @Composable get() = GenesisTheme.colors.interactive.actionPrimary
