/*
 * Supplies the size constants and the default color set for a choice button, with colors read from
 * GenesisTheme and shaped by a GenesisInputStatus. Private helpers pick the border and background
 * colors for the selected, hovered and pressed states. For NEUTRAL, the hovered and pressed
 * variants use dedicated interactive or input tokens; for every other status they fall back to the
 * status indicator color. colors() gathers the text, loader, icon, border and background groups,
 * any of which a caller can override, and wraps them in a DefaultChoiceButtonColors that is kept
 * across recompositions until one of its 21 colors changes.
 */
package life.league.genesis.core.component.input.choice.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp


import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.component.input.params.indicatorColor
import life.league.genesis.core.theme.GenesisTheme




@Immutable
public object ChoiceButtonDefaults {

    public val minHeight: Dp = 44.dp

    public val focusOffset: Dp = 3.dp

    public val iconSize: Dp = 20.dp

    public val loaderWidth: Dp = 1.5.dp

    /**
     * A const val, so it can be used where a compile-time constant is required.
     */
    public const val AnimationDuration: Int = 200

    @Composable
    private fun selectedBackgroundColor(status: GenesisInputStatus): Color {
        // The selected background and selected border both resolve to indicatorColor(), so they
        // always match for any status.
        return status.indicatorColor()
    }

    @Composable
    private fun selectedBorderColor(status: GenesisInputStatus): Color {
        return status.indicatorColor()
    }

    @Composable
    private fun selectedHoveredBackgroundColor(status: GenesisInputStatus): Color {
        // For a non-NEUTRAL status this returns the same color as the resting selected background,
        // so hovering gives no color change for those statuses.
        return when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionHovered
            else -> selectedBackgroundColor(status)
        }
    }

    @Composable
    private fun selectedHoveredBorderColor(status: GenesisInputStatus): Color {
        // NEUTRAL uses the hover token. Other statuses keep the selected border color, the same
        // indicator color used by the selected background.
        return when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionHovered
            else -> selectedBorderColor(status)
        }
    }

    @Composable
    private fun selectedPressedBackgroundColor(status: GenesisInputStatus): Color {
        // The pressed state mirrors the hovered rule: only NEUTRAL gets its own token, and any
        // other status keeps the indicator color.
        return when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionPressed
            else -> selectedBackgroundColor(status)
        }
    }

    @Composable
    private fun selectedPressedBorderColor(status: GenesisInputStatus): Color {
        return when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.interactive.actionPressed
            else -> selectedBorderColor(status)
        }
    }

    @Composable
    private fun unselectedBorderColor(status: GenesisInputStatus): Color {
        return status.borderColor()
    }

    @Composable
    private fun unselectedHoveredBorderColor(status: GenesisInputStatus): Color {
        // At rest a non-NEUTRAL unselected border uses status.borderColor(), but on hover it
        // switches to the indicator color through selectedBorderColor().
        return when (status) {
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.input.borderHovered
            else -> selectedBorderColor(status)
        }
    }

    @Composable
    private fun unselectedPressedBorderColor(status: GenesisInputStatus): Color {
        return when (status) {
            // A NEUTRAL unselected pressed border uses the input borderDefault token rather than a
            // pressed-specific token.
            GenesisInputStatus.NEUTRAL -> GenesisTheme.colors.input.borderDefault
            else -> selectedBorderColor(status)
        }
    }

    /**
     * The defaults are evaluated during composition, so each one reads the current theme. Only the
     * border and selected-background defaults depend on inputStatus, so a caller who passes its
     * own borderColors or backgroundColors also replaces every status-derived color in that group.
     */
    @Composable
    internal fun colors(
        inputStatus: GenesisInputStatus,
        textColors: ChoiceButtonTextColors = ChoiceButtonTextColors(
            unselectedColor = GenesisTheme.colors.onSurface.textPrimary,
            selectedColor = GenesisTheme.colors.onSurface.textReversed,
            disabledColor = GenesisTheme.colors.interactive.actionDisable,
        ),
        loaderColors: ChoiceButtonLoaderColors = ChoiceButtonLoaderColors(
            unselectedColor = GenesisTheme.colors.interactive.actionPrimary,
            selectedColor = GenesisTheme.colors.interactive.iconDefault,
        ),
        iconColors: ChoiceButtonIconColors = ChoiceButtonIconColors(
            selectedColor = GenesisTheme.colors.interactive.iconDefault,
        ),
        borderColors: ChoiceButtonBorderColors = ChoiceButtonBorderColors(
            disabledColor = GenesisTheme.colors.input.borderDisabled,
            unselectedColor = unselectedBorderColor(inputStatus),
            unselectedPressedColor = unselectedPressedBorderColor(inputStatus),
            unselectedHoveredColor = unselectedHoveredBorderColor(inputStatus),
            selectedColor = selectedBorderColor(inputStatus),
            selectedPressedColor = selectedPressedBorderColor(inputStatus),
            selectedHoveredColor = selectedHoveredBorderColor(inputStatus),
            focusedColor = GenesisTheme.colors.interactive.focusInner,
        ),
        backgroundColors: ChoiceButtonBackgroundColors = ChoiceButtonBackgroundColors(
            disabledColor = GenesisTheme.colors.input.borderDisabled,
            unselectedColor = GenesisTheme.colors.input.backgroundDefault,
            unselectedPressedColor = GenesisTheme.colors.input.backgroundPressed,
            unselectedHoveredColor = GenesisTheme.colors.input.backgroundHovered,
            selectedColor = selectedBackgroundColor(inputStatus),
            selectedPressedColor = selectedPressedBackgroundColor(inputStatus),
            selectedHoveredColor = selectedHoveredBackgroundColor(inputStatus),
        ),
    ): DefaultChoiceButtonColors {
        // The keys are the individual colors (3 text, 2 loader, 1 icon, 8 border, 7 background),
        // so a default group rebuilt on each recomposition with equal colors keeps the same
        // remembered instance.
        return remember(
            textColors.unselectedColor,
            textColors.selectedColor,
            textColors.disabledColor,
            loaderColors.unselectedColor,
            loaderColors.selectedColor,
            iconColors.selectedColor,
            borderColors.disabledColor,
            borderColors.unselectedColor,
            borderColors.unselectedPressedColor,
            borderColors.unselectedHoveredColor,
            borderColors.selectedColor,
            borderColors.selectedPressedColor,
            borderColors.selectedHoveredColor,
            borderColors.focusedColor,
            backgroundColors.disabledColor,
            backgroundColors.unselectedColor,
            backgroundColors.unselectedPressedColor,
            backgroundColors.unselectedHoveredColor,
            backgroundColors.selectedColor,
            backgroundColors.selectedPressedColor,
            backgroundColors.selectedHoveredColor,
        ) {
            // Created only on first composition or when a key color changes; otherwise the earlier
            // object is returned.
            DefaultChoiceButtonColors(
                textColors = textColors,
                loaderColors = loaderColors,
                iconColors = iconColors,
                borderColors = borderColors,
                backgroundColors = backgroundColors,
            )
        }
    }
}
