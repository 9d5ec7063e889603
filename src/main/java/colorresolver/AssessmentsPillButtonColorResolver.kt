package colorresolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The assessment exit screen's title colour: the theme's primary action colour, as on its pill buttons. */
object AssessmentsPillButtonColorResolver {
    @Composable
    fun pillButtonColor(theme: GenesisTheme): Color = theme.colors.interactive.actionPrimary
}
