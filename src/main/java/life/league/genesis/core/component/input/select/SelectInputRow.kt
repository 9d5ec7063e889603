/*
 * Draws the select input's field as one clickable, focusable row. Its background, inner border and
 * focus-only outer border take their colors from caller-supplied State values. The row holds an
 * optional leading icon, the selected text, and a trailing icon that receives the loading flag,
 * loader color and rotation. The open/closed flag is shared with the menu through expandedState:
 * without onClick the row flips it, and with onClick it leaves it alone. The text is read from a
 * plain Ref, so it only refreshes when some observed state change recomposes this row.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GenesisTheme

/**
 * The clickable field of the select input: optional leading icon, the selected text and the
 * trailing icon. Clicking runs [onClick] if given, else toggles the menu.
 */
@Composable
@Suppress("LongParameterList")
internal fun SelectInputRow(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    accessibilityRole: Role,
    onClick: (() -> Unit)?,
    expandedState: MutableState<Boolean>,
    roundedCornerShape: RoundedCornerShape,
    innerBorderSize: Dp,
    borderColor: State<Color>,
    outerBorderSize: Dp,
    borderRadius: Dp,
    formFieldContentDescription: String?,
    backgroundColor: State<Color>,
    isFocused: State<Boolean>,
    leadingIcon: Int?,
    selectedText: Ref.ObjectRef<String>,
    isPlaceholder: Boolean,
    isLoading: Boolean,
    loaderColor: State<Color>,
    expandedIconRotation: State<Float>,
) {
    // Writing this var updates the caller's MutableState, which is the same flag the menu clears
    // after a pick. When onClick is supplied, the row never changes it.
    var expanded by expandedState

    // The modifiers apply in order. Clickable and focusable share one interaction source, and
    // indication is null, so no ripple is drawn. Background and borders come before padding, so
    // they cover the padded area. The minimum height is set before the inner padding is applied.
    // When enabled is false, clicks run neither onClick nor the toggle.
    Row(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisSelectInput")
            .fillMaxWidth()
            .setTestTagId("GenesisSelectInput")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = accessibilityRole,
                onClick = {
                    if (onClick != null) onClick()
                    else expanded = !expanded
                }
            )
            .focusable(enabled, interactionSource)
            .background(backgroundColor.value, roundedCornerShape)
            .border(
                BorderStroke(innerBorderSize, borderColor.value),
                roundedCornerShape
            )
            .thenIf(isFocused.value) {
                // The outer border is drawn only while focused, in the same color as the inner
                // border. Its radius is one dp larger than borderRadius, so an 8.dp radius gives
                // 9.dp.
                drawOuterBorder(
                    color = borderColor.value,
                    width = outerBorderSize,
                    radius = 1.dp + borderRadius,
                )
            }
            .sizeIn(minHeight = SelectInputDefaults.selectInputMinHeight)
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.threeQuarters
            )
            .accessibilityLabel(formFieldContentDescription),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            LeadingIcon(leadingIcon)
        }

        // Weight 1f gives the text all the width the icons leave, which pushes the trailing icon
        // to the end. The subtle style is used when the field is disabled or is showing the
        // placeholder.
        GenesisText(
            modifier = Modifier.weight(1f),
            text = selectedText.element,
            style = if (enabled && !isPlaceholder) GenesisTextStyle.SMALL else GenesisTextStyle.SMALL_SUBTLE
        )
        // Reading the two State values here means each change to the loader color or the rotation
        // recomposes this row.
        TrailingIcon(isLoading, loaderColor.value, expandedIconRotation.value)
    }
}
