/*
 * Resolves the colors of a Compose button from its style, its interaction state and its enabled,
 * selected and toolbar flags. Each internal method reads pressed and hovered from the given
 * MutableInteractionSource and picks a target color for the style. Most methods return a State
 * that animates to that color over 200 ms, while the disabled and focus cases return a fixed
 * value. Toolbar buttons go through the two private helpers, which take most colors from
 * GenesisTheme instead of the priority groups. Every method must run inside composition, because
 * each one collects interaction state or reads the theme.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import colors.backgroundPrimaryColor
import pillbutton.destructiveBorderColor
import life.league.genesis.core.theme.GenesisTheme

@Immutable
data class GenesisButtonColors(
    private val primary: GenesisButtonPriorityColors,
    private val secondary: GenesisButtonPriorityColors,
    private val tertiary: GenesisButtonPriorityColors,
    private val disabledContainerColor: Color,
    private val disabledContentColor: Color,
    private val destructiveContainerColor: Color,
    private val destructiveHoveredContainerColor: Color,
    private val destructivePressedContainerColor: Color,
    private val focusedBorderColor: Color,
) {
    /**
     * Every style except PRIMARY takes its toolbar content color from GenesisTheme; PRIMARY uses
     * the primary group.
     */
    @Composable
    private fun toolbarContentColor(
        style: GenesisButtonStyle,
        isPressed: Boolean,
        isHovered: Boolean,
    ): Color = when (style) {
        // Pressed is checked before hovered, so a pointer that is both hovering and pressing gets
        // the pressed color.
        GenesisButtonStyle.PRIMARY -> when {
            isPressed -> primary.pressedContentColor
            isHovered -> primary.hoveredContentColor
            else -> primary.contentColor
        }
        // The destructive primary text does not react to press or hover.
        GenesisButtonStyle.PRIMARY_DESTRUCTIVE -> GenesisTheme.colors.primary.textCriticalDefault
        GenesisButtonStyle.SECONDARY, GenesisButtonStyle.SECONDARY_QUIET -> when {
            isPressed -> GenesisTheme.colors.interactive.actionPressed
            isHovered -> GenesisTheme.colors.interactive.actionHovered
            else -> GenesisTheme.colors.interactive.actionPrimary
        }
        // Press and hover map to the same critical color, so only the rest state looks different.
        GenesisButtonStyle.SECONDARY_DESTRUCTIVE, GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE -> when {
            isPressed -> GenesisTheme.colors.primary.textCriticalDefault
            isHovered -> GenesisTheme.colors.primary.textCriticalDefault
            else -> GenesisTheme.colors.onSurface.textCritical
        }
        // Hover keeps the subdued rest color, so only a press changes tertiary toolbar content.
        GenesisButtonStyle.TERTIARY, GenesisButtonStyle.TERTIARY_QUIET -> when {
            isPressed -> GenesisTheme.colors.interactive.actionPrimary
            isHovered -> GenesisTheme.colors.interactive.actionSubdued
            else -> GenesisTheme.colors.interactive.actionSubdued
        }
    }

    /**
     * Unlike the non-toolbar border, SECONDARY and TERTIARY keep a visible border while pressed or
     * hovered. Every other style is transparent in those states.
     */
    @Composable
    private fun toolbarBorderColor(
        style: GenesisButtonStyle,
        isPressed: Boolean,
        isHovered: Boolean,
    ): Color = when {
        isPressed -> when (style) {
            GenesisButtonStyle.SECONDARY -> GenesisTheme.colors.interactive.actionPressed
            GenesisButtonStyle.TERTIARY -> GenesisTheme.colors.interactive.actionPrimary
            else -> Color.Transparent
        }
        isHovered -> when (style) {
            GenesisButtonStyle.SECONDARY -> GenesisTheme.colors.interactive.actionHovered
            GenesisButtonStyle.TERTIARY -> GenesisTheme.colors.interactive.actionSubdued
            else -> Color.Transparent
        }
        else -> when (style) {
            GenesisButtonStyle.SECONDARY -> GenesisTheme.colors.interactive.actionPrimary
            // SECONDARY_DESTRUCTIVE shows a border only at rest; pressing or hovering it falls
            // through to the transparent branch.
            GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> GenesisTheme.colors.onSurface.textCritical
            GenesisButtonStyle.TERTIARY -> GenesisTheme.colors.interactive.actionSubdued
            else -> Color.Transparent
        }
    }

    @Composable
    internal fun borderColor(
        interactionSource: MutableInteractionSource,
        buttonStyle: GenesisButtonStyle,
        isToolbar: Boolean,
    ): State<Color> {
        // Both flags are collected before the branch, so either path sees the same interaction
        // state on each recomposition.
        val isPressed = interactionSource.collectIsPressedAsState()
        val isHovered = interactionSource.collectIsHoveredAsState()

        return if (isToolbar) {
            // The toolbar and non-toolbar branches call animateColorAsState at different call
            // sites. Switching isToolbar therefore starts a fresh animation instead of tweening
            // from the old color.
            animateColorAsState(
                targetValue = toolbarBorderColor(buttonStyle, isPressed.value, isHovered.value),
                animationSpec = tween(durationMillis = 200),
                label = "ToolbarBorderColorAnimation",
            )
        } else {
            // The border is only drawn while the button is neither pressed nor hovered
            val border = if (isPressed.value || isHovered.value) {
                Color.Transparent
            } else {
                when (buttonStyle) {
                    GenesisButtonStyle.SECONDARY -> secondary.borderColor
                    // The destructive border comes from the theme, not from a field of this class.
                    GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> GenesisTheme.destructiveBorderColor()
                    GenesisButtonStyle.TERTIARY -> tertiary.borderColor
                    else -> Color.Transparent
                }
            }

            // For example, hovering a resting SECONDARY button changes the target from
            // secondary.borderColor to transparent, and the border fades out over 200 ms.
            animateColorAsState(
                targetValue = border,
                animationSpec = tween(durationMillis = 200),
                label = "BorderColorAnimation",
            )
        }
    }

    /**
     * isSelected only affects the SECONDARY, SECONDARY_QUIET, SECONDARY_DESTRUCTIVE, TERTIARY and
     * TERTIARY_QUIET branches. The style when below has no else branch, so it must name every
     * GenesisButtonStyle value.
     */
    @Composable
    internal fun containerColor(
        interactionSource: MutableInteractionSource,
        buttonStyle: GenesisButtonStyle,
        enabled: Boolean,
        isSelected: Boolean,
    ): State<Color> {
        val isPressed = interactionSource.collectIsPressedAsState()
        val isHovered = interactionSource.collectIsHoveredAsState()
        // A disabled button skips the animation and gets the disabled color at once. The
        // interaction states are still collected above, so the source stays observed while the
        // button is disabled.
        if (!enabled) return rememberUpdatedState(disabledContainerColor)

        val container = when (buttonStyle) {
            GenesisButtonStyle.PRIMARY -> when {
                isPressed.value -> primary.pressedContainerColor
                isHovered.value -> primary.hoveredContainerColor
                else -> primary.containerColor
            }
            GenesisButtonStyle.PRIMARY_DESTRUCTIVE -> when {
                isPressed.value -> destructivePressedContainerColor
                isHovered.value -> destructiveHoveredContainerColor
                else -> destructiveContainerColor
            }
            // Selection wins here, so a selected SECONDARY button shows the primary background
            // even while pressed.
            GenesisButtonStyle.SECONDARY -> when {
                isSelected -> GenesisTheme.backgroundPrimaryColor()
                isPressed.value -> secondary.pressedContainerColor
                isHovered.value -> secondary.hoveredContainerColor
                else -> secondary.containerColor
            }
            // When selected, the quiet variants go transparent instead of using the background
            // color.
            GenesisButtonStyle.SECONDARY_QUIET -> when {
                isSelected -> Color.Transparent
                isPressed.value -> secondary.pressedContainerColor
                isHovered.value -> secondary.hoveredContainerColor
                else -> secondary.containerColor
            }
            // Here selection is checked after press and hover, so a selected SECONDARY_DESTRUCTIVE
            // button still shows the destructive pressed color when pressed. When it is neither
            // selected nor interacted with, it is transparent.
            GenesisButtonStyle.SECONDARY_DESTRUCTIVE -> when {
                isPressed.value -> destructivePressedContainerColor
                isHovered.value -> destructiveHoveredContainerColor
                isSelected -> GenesisTheme.backgroundPrimaryColor()
                else -> Color.Transparent
            }
            // This branch ignores isSelected entirely.
            GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE -> when {
                isPressed.value -> destructivePressedContainerColor
                isHovered.value -> destructiveHoveredContainerColor
                else -> Color.Transparent
            }
            GenesisButtonStyle.TERTIARY -> when {
                isSelected -> GenesisTheme.backgroundPrimaryColor()
                isPressed.value -> tertiary.pressedContainerColor
                isHovered.value -> tertiary.hoveredContainerColor
                else -> tertiary.containerColor
            }
            GenesisButtonStyle.TERTIARY_QUIET -> when {
                isSelected -> Color.Transparent
                isPressed.value -> tertiary.pressedContainerColor
                isHovered.value -> tertiary.hoveredContainerColor
                else -> tertiary.containerColor
            }
        }

        // For example, a PRIMARY button that becomes hovered animates from primary.containerColor
        // to primary.hoveredContainerColor over 200 ms.
        return animateColorAsState(
            targetValue = container,
            animationSpec = tween(durationMillis = 200),
            label = "ContainerColorAnimation",
        )
    }

    /**
     * useDisabledContentColor only matters when enabled is false. isToolbar is checked after the
     * disabled case, so disabled toolbar buttons get the same disabled colors as other buttons.
     */
    @Composable
    internal fun contentColor(
        enabled: Boolean,
        useDisabledContentColor: Boolean,
        isToolbar: Boolean,
        interactionSource: MutableInteractionSource,
        buttonStyle: GenesisButtonStyle,
    ): State<Color> {
        // Reading .value here subscribes this composition to changes in the interaction source,
        // and the locals keep the flags fixed for the rest of the call.
        val isPressedState = interactionSource.collectIsPressedAsState()
        val isPressed = isPressedState.value
        val isHovered = interactionSource.collectIsHoveredAsState()
        val hovered = isHovered.value

        if (!enabled) {
            // true uses this instance's disabledContentColor, while false uses the theme's
            // iconDisable.
            return if (useDisabledContentColor) {
                rememberUpdatedState(disabledContentColor)
            } else {
                rememberUpdatedState(GenesisTheme.colors.interactive.iconDisable)
            }
        }

        // Toolbar buttons return here, so the priority-group content colors below apply only to
        // non-toolbar buttons.
        if (isToolbar) {
            return animateColorAsState(
                targetValue = toolbarContentColor(buttonStyle, isPressed, hovered),
                animationSpec = tween(durationMillis = 200),
                label = "ToolbarContentColorAnimation",
            )
        }

        val content = when (buttonStyle) {
            GenesisButtonStyle.PRIMARY -> when {
                isPressed -> primary.pressedContentColor
                hovered -> primary.hoveredContentColor
                else -> primary.contentColor
            }
            // This is the same fixed critical text color as the toolbar path, whatever the press
            // or hover state.
            GenesisButtonStyle.PRIMARY_DESTRUCTIVE -> GenesisTheme.colors.primary.textCriticalDefault
            GenesisButtonStyle.SECONDARY -> when {
                isPressed -> secondary.pressedContentColor
                hovered -> secondary.hoveredContentColor
                else -> secondary.contentColor
            }
            // The quiet secondary style shares the secondary group's content colors; it differs
            // only in its container color.
            GenesisButtonStyle.SECONDARY_QUIET -> when {
                isPressed -> secondary.pressedContentColor
                hovered -> secondary.hoveredContentColor
                else -> secondary.contentColor
            }
            GenesisButtonStyle.SECONDARY_DESTRUCTIVE, GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE -> when {
                isPressed -> GenesisTheme.colors.primary.textCriticalDefault
                hovered -> GenesisTheme.colors.primary.textCriticalDefault
                else -> GenesisTheme.colors.onSurface.textCritical
            }
            GenesisButtonStyle.TERTIARY -> when {
                isPressed -> tertiary.pressedContentColor
                hovered -> tertiary.hoveredContentColor
                else -> tertiary.contentColor
            }
            GenesisButtonStyle.TERTIARY_QUIET -> when {
                isPressed -> tertiary.pressedContentColor
                hovered -> tertiary.hoveredContentColor
                else -> tertiary.contentColor
            }
        }

        return animateColorAsState(
            targetValue = content,
            animationSpec = tween(durationMillis = 200),
            label = "ContentColorAnimation",
        )
    }

    /**
     * rememberUpdatedState returns a State that follows this instance's focusedBorderColor on each
     * recomposition, with no animation.
     */
    @Composable
    internal fun focusedBorderColor(): State<Color> {
        return rememberUpdatedState(focusedBorderColor)
    }
}
