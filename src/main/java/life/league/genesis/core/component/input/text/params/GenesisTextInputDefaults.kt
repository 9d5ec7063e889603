/*
 * Draws the border layers of a Genesis text input and builds its color set. BorderBox reads focus
 * from the given InteractionSource and derives four states from it: an outer ring stroke, an inner
 * border stroke and two corner sizes, all timed by the same tween. The inner stroke and both
 * corner sizes go to Compose's border modifier through applySize. The ring's color and width go to
 * drawOuterBorder. colors maps the Genesis theme palette onto a GenesisTextInputColors and takes
 * the unfocused border color from the input status.
 */
package life.league.genesis.core.component.input.text.params

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp



import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds the size and padding constants and the focus animation time, plus the composables that
 * turn focus and theme colors into border drawing and a color set.
 */
@Immutable
object GenesisTextInputDefaults {
    internal val minHeight = 52.dp
    internal val minWidth = 280.dp

    /**
     * The positional arguments are horizontal then vertical, so 16dp goes left and right and 12dp
     * goes top and bottom.
     */
    internal val contentPadding = PaddingValues(16.dp, 12.dp)

    /**
     * In milliseconds, as passed to tween by each of the four animated states in BorderBox.
     */
    private const val focusAnimationDuration = 200

    /**
     * Draws an empty Box whose modifiers paint the input's borders. With enabled false, every
     * state below skips animation and holds its unfocused value, so a disabled field shows no
     * focus styling. startFocused and endFocused mark the sides whose corners are squared off, and
     * both flags go unchanged to applySize and drawOuterBorder.
     */
    @Composable
    internal fun BorderBox(
        enabled: Boolean,
        readOnly: Boolean,
        interactionSource: InteractionSource,
        shape: RoundedCornerShape,
        cornerRadius: Dp,
        colors: TextInputColors,
        startFocused: Boolean = false,
        endFocused: Boolean = false,
        focusedBorderWidth: Dp = 2.dp,
        borderWidth: Dp = 1.dp,
    ) {
        // Collecting as state makes BorderBox recompose whenever the source emits a focus or
        // unfocus interaction.
        val isFocused = interactionSource.collectIsFocusedAsState().value
        // Outer focus ring. Unfocused, it has width 0 and a transparent color, so it shows only
        // while focused, and never on a disabled field.
        val state = animateFocusedBorderStrokeAsState(
            animate = enabled,
            isFocused = isFocused,
            focusedValue = focusedBorderWidth,
            unfocusedValue = 0.dp,
            focusedColor = colors.focusedOuterBorderColor().value,
            unfocusedColor = Color.Transparent,
            duration = focusAnimationDuration,
        )

        // Inner border: its width is borderWidth in both states, so only its color animates,
        // between the enabled/readOnly-aware unfocused color and focusedBorderColor.
        val mState = animateFocusedBorderStrokeAsState(
            animate = enabled,
            isFocused = interactionSource.collectIsFocusedAsState().value,
            focusedValue = borderWidth,
            unfocusedValue = borderWidth,
            focusedColor = colors.focusedBorderColor().value,
            unfocusedColor = colors.unfocusedBorderColor(enabled, readOnly).value,
            duration = focusAnimationDuration,
        )

        // Radius for the corners not flagged by startFocused/endFocused, which shrinks by 1dp on
        // focus; for example, a cornerRadius of 8dp gives 7dp focused and 8dp unfocused.
        val mCorneSizeState = animateCornerSizeFocusedAsState(
            animate = enabled,
            isFocused = interactionSource.collectIsFocusedAsState().value,
            focusedValue = cornerRadius - 1.dp,
            unfocusedValue = cornerRadius,
            duration = focusAnimationDuration,
        )

        // Both targets are 0dp, so this state stays at 0dp. It becomes the radius of the flagged
        // sides, which squares their corners.
        val cornerSizeState = animateCornerSizeFocusedAsState(
            animate = enabled,
            isFocused = interactionSource.collectIsFocusedAsState().value,
            focusedValue = 0.dp,
            unfocusedValue = 0.dp,
            duration = focusAnimationDuration,
        )
        // The border modifier draws the inner stroke along the shape built by applySize.
        // drawOuterBorder then gets the ring's color and width, the unshrunk cornerRadius, zero
        // offset and the same side flags.
        Box(
            modifier = Modifier
                .border(
                    border = mState.value,
                    shape = shape.applySize(
                        focusedValue = mCorneSizeState.value,
                        unfocusedValue = cornerSizeState.value,
                        startFocused = startFocused,
                        endFocused = endFocused,
                    ),
                )
                .drawOuterBorder(
                    state.value.color(),
                    state.value.width,
                    cornerRadius,
                    offset = 0.dp,
                    startFocused = startFocused,
                    endFocused = endFocused,
                ),
        )
    }

    /**
     * Creates a [GenesisTextInputColors] with colors that are compatible with the Genesis Design System.
     * The unfocused border follows [inputStatus].
     */
    @Composable
    fun colors(
        inputStatus: GenesisInputStatus,
        textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        disabledTextColor: Color = GenesisTheme.colors.interactive.actionDisable,
        readOnlyTextColor: Color = GenesisTheme.colors.onSurface.textSubdued,
        placeholderColor: Color = GenesisTheme.colors.onSurface.textSubdued,
        disabledPlaceholderColor: Color = GenesisTheme.colors.interactive.actionDisable,
        containerColor: Color = GenesisTheme.colors.input.backgroundDefault,
        disabledContainerColor: Color = GenesisTheme.colors.input.backgroundDisabled,
        readOnlyContainerColor: Color = GenesisTheme.colors.input.backgroundDisabled,
        selectionColors: TextSelectionColors = TextSelectionColors(
            handleColor = GenesisTheme.colors.interactive.actionPrimary,
            backgroundColor = GenesisTheme.colors.interactive.actionPrimary.copy(alpha = 0.2f)
        ),
        cursorColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        addonBorderColor: Color = GenesisTheme.colors.input.borderDefault,
        disabledAddonBorderColor: Color = GenesisTheme.colors.input.borderDisabled,
        addonBackgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
        disabledAddonBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
        focusedBorderColor: Color = GenesisTheme.colors.interactive.focusInner,
        focusedOuterBorderColor: Color = GenesisTheme.colors.interactive.focusOuter,
        unfocusedBorderColor: Color = inputStatus.borderColor(),
        disabledBorderColor: Color = GenesisTheme.colors.input.borderDisabled,
    ): GenesisTextInputColors = GenesisTextInputColors(
        textColor = textColor,
        disabledTextColor = disabledTextColor,
        readOnlyTextColor = readOnlyTextColor,
        placeholderColor = placeholderColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
        backgroundColor = containerColor,
        disabledBackgroundColor = disabledContainerColor,
        readOnlyBackgroundColor = readOnlyContainerColor,
        selectionColors = selectionColors,
        cursorColor = cursorColor,
        addonBorderColor = addonBorderColor,
        disabledAddonBorderColor = disabledAddonBorderColor,
        addonBackgroundColor = addonBackgroundColor,
        disabledAddonBackgroundColor = disabledAddonBackgroundColor,
        focusedBorderColor = focusedBorderColor,
        focusedOuterBorderColor = focusedOuterBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        disabledBorderColor = disabledBorderColor,
    )

}
