package buttonstyle

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** The modifier a text button's label gets: the theme's button spacing around the caller's modifier. */
object ButtonTextModifier {
    @Composable
    fun buttonText(theme: GenesisTheme, modifier: Modifier): Modifier =
        modifier.padding(horizontal = theme.spacing.one, vertical = theme.spacing.half)
}
