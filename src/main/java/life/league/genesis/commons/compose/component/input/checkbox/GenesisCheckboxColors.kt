/*
 * Maps a checkbox's enabled flag, toggle state and error flag to theme colors for its border, box
 * fill and checkmark, each returned as Compose State. Each of the three overrides first picks a
 * target color from the private theme getters. When enabled, it animates toward that target with a
 * tween. When disabled, the color switches at once. Indeterminate is colored the same as On
 * everywhere, because only Off is handled separately.
 */
package life.league.genesis.commons.compose.component.input.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

import app.datetime.actionPrimaryColor

import life.league.claims.presentation.widgets.inputBackgroundColor
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.theme.GenesisTheme

object GenesisCheckboxColors : CheckboxColors {
  /**
   * Tween lengths in milliseconds: 50 when the new state is On or Indeterminate, 100 when it is
   * Off, so checking snaps in faster than unchecking fades out.
   */
  private const val BoxInDuration = 50
  private const val BoxOutDuration = 100

  @Composable
  private fun getCheckedBoxColor(): Color =
    GenesisTheme.actionPrimaryColor

  @Composable
  private fun getUncheckedBoxColor(): Color =
    GenesisTheme.inputBackgroundColor()

  @Composable
  private fun getDisabledBoxColor(): Color =
    GenesisTheme.disabledBackgroundColor

  @Composable
  private fun getCheckedCheckmarkColor(): Color =
    GenesisTheme.colors.interactive.iconDefault

  /**
   * Same hue as the checked checkmark but fully transparent, so unchecking fades the mark out by
   * alpha instead of shifting its color.
   */
  @Composable
  private fun getUncheckedCheckmarkColor(): Color =
    getCheckedCheckmarkColor().copy(alpha = 0f)

  @Composable
  private fun getDisabledCheckmarkColor(): Color =
    GenesisTheme.colors.tertiary.borderDefault

  @Composable
  private fun getCheckedBorderColor(): Color =
    GenesisTheme.colors.interactive.focus

  @Composable
  private fun getErrorBorderColor(): Color =
    GenesisTheme.colors.critical.borderDefault

  @Composable
  private fun getUncheckedBorderColor(): Color =
    GenesisTheme.colors.input.borderDefault

  @Composable
  private fun getDisabledBorderColor(): Color =
    GenesisTheme.colors.surface.cardDisable

  @Composable
  override fun borderColor(enabled: Boolean, state: ToggleableState, error: Boolean): State<Color> {
    val target = if (enabled) {
      when (state) {
        ToggleableState.On, ToggleableState.Indeterminate -> getCheckedBorderColor()
        // The error flag only changes an enabled, unchecked border; checked and disabled borders
        // ignore it.
        ToggleableState.Off -> if (error) getErrorBorderColor() else getUncheckedBorderColor()
      }
    } else {
      getDisabledBorderColor()
    }
    return if (enabled) {
      animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration))
    } else {
      // Disabled colors skip animation; rememberUpdatedState just exposes the latest target as
      // State.
      rememberUpdatedState(target)
    }
  }

  @Composable
  override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
    val target = if (enabled) {
      when (state) {
        ToggleableState.On, ToggleableState.Indeterminate -> getCheckedBoxColor()
        ToggleableState.Off -> getUncheckedBoxColor()
      }
    } else {
      getDisabledBoxColor()
    }
    return if (enabled) {
      animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration))
    } else {
      rememberUpdatedState(target)
    }
  }

  @Composable
  override fun checkmarkColor(enabled: Boolean, state: ToggleableState): State<Color> {
    val target = if (enabled) {
      if (state == ToggleableState.Off) getUncheckedCheckmarkColor() else getCheckedCheckmarkColor()
    } else {
      // A disabled unchecked box still gets the transparent checkmark, so no mark shows; only a
      // disabled On or Indeterminate box shows the disabled mark color.
      if (state == ToggleableState.Off) getUncheckedCheckmarkColor() else getDisabledCheckmarkColor()
    }
    return if (enabled) {
      animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration))
    } else {
      rememberUpdatedState(target)
    }
  }
}
