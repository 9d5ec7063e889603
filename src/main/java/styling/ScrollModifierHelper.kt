package styling

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** Container styles of the reports' graph pieces (the range graph tooltip's box). */
object ScrollModifierHelper {
    /** The given (bordered, filled) modifier with the theme's half-step spacing inside it. */
    @Composable
    fun applyReportsScrollableContainerStyle(theme: GenesisTheme, modifier: Modifier): Modifier =
        modifier.padding(theme.spacing.half)
}
