package life.league.genesis.commons.compose.component.input

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * The design system's on/off switch. Callers name the state `checked` or `isChecked` and the
 * callback `onCheckedChange` or `onCheckedChanged` (a trailing lambda lands on the latter); a
 * switch with no callback ignores the user's change.
 */
@Composable
fun GenesisSwitch(
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isChecked: Boolean = checked,
    onCheckedChanged: (Boolean) -> Unit = onCheckedChange ?: { ignoreSwitchChange(it) },
) {
    val colors = GenesisTheme.colors
    Switch(
        checked = isChecked,
        onCheckedChange = onCheckedChanged,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.interactive.iconDefault,
            checkedTrackColor = colors.interactive.actionPrimary,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = colors.interactive.iconDefault,
            uncheckedTrackColor = colors.interactive.borderDefault,
            uncheckedTrackAlpha = 1f,
            disabledCheckedThumbColor = colors.interactive.iconDisable,
            disabledCheckedTrackColor = colors.interactive.actionDisable,
            disabledUncheckedThumbColor = colors.interactive.iconDisable,
            disabledUncheckedTrackColor = colors.interactive.backgroundDisable,
        ),
    )
}

/** The thumb settles on the nearer side once dragged past half the track. */
@OptIn(ExperimentalMaterialApi::class)
fun createSwipeThreshold(from: Boolean, to: Boolean): ThresholdConfig = FractionalThreshold(0.5f)

fun ignoreSwitchChange(checked: Boolean): Any = Unit
