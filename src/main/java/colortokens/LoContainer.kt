package colortokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Text laid on a low-emphasis container (the HTML text view): the primary text colour. */
val GenesisTheme.loContainer: Color
    @Composable get() = colors.onSurface.textPrimary
