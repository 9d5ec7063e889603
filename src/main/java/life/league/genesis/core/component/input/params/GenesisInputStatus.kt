/*
 * Maps each input status to a theme color for field borders and for status indicators. Both
 * functions are composable because they read GenesisTheme. Each when has no else branch, so a new
 * status fails to compile until it is mapped in both functions.
 */
package life.league.genesis.core.component.input.params

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisInputStatus.borderColor() = when (this) {
    GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.input.borderDefault
    GenesisInputStatus.ERROR -> GenesisTheme.colors.input.borderCritical
    GenesisInputStatus.WARNING -> GenesisTheme.colors.input.borderWarning
    GenesisInputStatus.SUCCESS -> GenesisTheme.colors.input.borderSuccess
}

@Composable
fun GenesisInputStatus.indicatorColor() = when (this) {
    // This is the only status whose indicator color differs from its border color, using the
    // primary action color instead of borderDefault.
    GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionPrimary
    GenesisInputStatus.ERROR -> GenesisTheme.colors.input.borderCritical
    GenesisInputStatus.WARNING -> GenesisTheme.colors.input.borderWarning
    GenesisInputStatus.SUCCESS -> GenesisTheme.colors.input.borderSuccess
}
