/*
 * Renders a form field around caller-supplied input content, choosing between a visible label and
 * an accessibility-only label from the field properties. When the label is visible, a label-side
 * tooltip trigger is built from the same properties if they carry both tooltip text and an icon
 * that maps to a Genesis icon. The trigger is a toolbar button that shows a tooltip, with its
 * visibility held in local remembered state. The status message style passes straight through as
 * the field's input status and may be null.
 */
package life.league.home.engine.node.renderer.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.tooltip.GenesisTooltipBox
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.LocalGDSSpacing
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

@Composable
fun MasonryFormField(
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // With hideLabel set, the label is only the accessibility label, and neither the optional flag nor the
    // tooltip indicator is passed. Otherwise the label shows; the hint goes in as hintText either way.
    if (formFieldProperties.hideLabel) {
        GenesisFormField(
            accessibilityLabel = formFieldProperties.label,
            hintText = formFieldProperties.hint,
            inputStatus = style,
            modifier = modifier,
            mainContent = content
        )
    } else {
        GenesisFormField(
            labelText = formFieldProperties.label,
            showOptionalFlag = formFieldProperties.showOptionalFlag,
            hintText = formFieldProperties.hint,
            inputStatus = style,
            modifier = modifier,
            tooltipIndicator = tooltipIndicator(formFieldProperties),
            mainContent = content
        )
    }
}

/**
 * Returns a composable slot rather than drawing directly, so GenesisFormField decides where the
 * indicator goes. A null result means the field gets no tooltip indicator at all.
 */
@Composable
private fun tooltipIndicator(
    formFieldProperties: MasonryFormFieldProperties,
): (@Composable () -> Unit)? {
    val tooltipContent = formFieldProperties.tooltipContent ?: return null
    // The icon conversion can yield null, for example for an unmapped icon value; the indicator is
    // then dropped even when tooltip text exists, since a trigger without an icon is never built.
    val tooltipIcon = formFieldProperties.tooltipIcon.toGenesisIcon() ?: return null

    return {
        // The visibility flag lives inside the returned lambda, so it is scoped to the indicator's
        // own composition and starts hidden each time that slot enters composition.
        var isVisible by remember { mutableStateOf(false) }
        // The button click only opens the tooltip; closing happens solely through onDismissRequest
        // resetting the same flag.
        GenesisTooltipBox(
            visible = isVisible,
            onDismissRequest = { isVisible = false },
            tooltipContent = {
                Box(
                    modifier = Modifier.widthIn(max = 250.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Box above caps the tooltip at 250 dp wide, so long tooltip text wraps
                    // instead of stretching the bubble.
                    GenesisText(
                        text = tooltipContent,
                        style = GenesisTextStyle.SMALL,
                    )
                }
            },
            position = GenesisArrowPosition.BottomCenter,
            offset = DpOffset(2.dp, 0.dp)
        ) {
            // Read before the spacing override so the button keeps the theme's quarter padding
            val quarterPadding = GenesisTheme.spacing.quarter
            // Zeroing extraSmall applies only inside this provider, so just the toolbar button
            // sees the tighter spacing and the rest of the form field keeps the theme values.
            CompositionLocalProvider(
                LocalGDSSpacing provides GenesisTheme.spacing.copy(
                    extraSmall = GenesisTheme.spacing.none,
                )
            ) {
                // The button's label comes from tooltipLabel, and the start padding uses the
                // quarter spacing captured before the override.
                GenesisToolbarButton(
                    text = formFieldProperties.tooltipLabel,
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    modifier = Modifier.padding(start = quarterPadding),
                    leadingIcon = tooltipIcon,
                    minHeightToWidthRatio = true,
                    onClick = { isVisible = true },
                )
            }
        }
    }
}
