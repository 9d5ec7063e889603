/*
 * Renders one pill-shaped option of a segmented control as a selectable tab. Its label and fill
 * colors follow the selected flag, and an outer border is drawn only while the item holds focus.
 * Focus is read from the same interaction source that the selectable modifier uses, so a caller
 * passing its own source sees the same focus events.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol

import helpers.ScrollModifierHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemColors
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GenesisTheme

/**
 * Clicks are only reported through onClick. The item never changes its selected state itself, so
 * the caller must pass the new value back in before the colors change.
 */
@Composable
fun GenesisSegmentedControlItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: GenesisSegmentedControlItemColors = GenesisSegmentedControlItemDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // This collects focus from the interaction source that is handed to selectable below, so
    // focusing the tab recomposes this item with isFocused true.
    val isFocused by interactionSource.collectIsFocusedAsState()

    val labelColor by colors.textColor(selected = selected)
    // The border color depends on focus, not selection: isFocused is passed in place of the
    // selected flag in the colors lookup.
    val focusBorderColor by colors.borderColor(selected = isFocused)
    val containerColor by colors.contentColor(selected = selected)

    val focusBorderWidth = GenesisTheme.border.width.thick
    val pillSize = GenesisTheme.border.radius.pillSize

    // Selection has no indication, so pressing shows no ripple and the focus border is the only
    // visual feedback. Role.Tab lets accessibility services announce the item as a tab.
    Row(
        // Shared theme-based modifier step applied to the selectable item
        modifier = ScrollModifierHelper.themed(
            GenesisTheme,
            modifier.selectable(
                selected = selected,
                onClick = onClick,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Tab,
            ),
        )
            .thenIf(isFocused) {
                // This runs before clip in the chain, so the clip affects only the background and
                // content after it, not this border.
                drawOuterBorder(
                    focusBorderColor,
                    focusBorderWidth,
                    pillSize,
                    focusBorderWidth,
                )
            }
            .clip(shape = GenesisTheme.shapes.pill)
            .background(color = containerColor)
            .padding(vertical = GenesisTheme.spacing.quarter),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag lets UI tests find the label. The horizontal padding sits inside the pill
        // background and keeps the text away from the rounded ends.
        GenesisText(
            text = label,
            modifier = Modifier
                .setTestTagId("GenesisSegmentedControlItemLabel")
                .padding(horizontal = GenesisTheme.spacing.half),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(color = labelColor),
            textAlign = TextAlign.Center,
        )
    }
}
