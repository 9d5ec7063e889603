package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A form's reached steps (progress segments, enabled arrows): the primary action colour. */
@Composable
fun activeStepColor(): Color = GenesisTheme.colors.interactive.actionPrimary

