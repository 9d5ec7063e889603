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

/**
 * Wraps content in a form field whose label, hint and optional tooltip come from the given
 * properties; style applies to the hint in both branches.
 */
@Composable
fun MasonryFormField(
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // With hideLabel set, the hint goes in as hintMessage, and neither the optional flag nor the
    // tooltip indicator is passed. Otherwise the same hint goes in as helpMessage.
    if (formFieldProperties.hideLabel) {
        GenesisFormField(
            label = formFieldProperties.label,
            hintMessage = formFieldProperties.hint,
            hintStyle = style,
            modifier = modifier,
            content = content
        )
    } else {
        GenesisFormField(
            label = formFieldProperties.label,
            showOptionalFlag = formFieldProperties.showOptionalFlag,
            helpMessage = formFieldProperties.hint,
            hintStyle = style,
            modifier = modifier,
            indicator = tooltipIndicator(formFieldProperties),
            content = content
        )
    }
}

@Composable
private fun tooltipIndicator(
    formFieldProperties: MasonryFormFieldProperties,
): (@Composable () -> Unit)? {
    // The indicator exists only when both tooltip content and a resolvable icon are present; if
    // either is missing, the field gets no indicator.
    val tooltipContent = formFieldProperties.tooltipContent ?: return null
    val tooltipIcon = formFieldProperties.tooltipIcon.toGenesisIcon() ?: return null

    return {
        // Each composition of the indicator keeps its own visibility, starting hidden; a click
        // shows the tooltip and a dismiss request hides it.
        var isVisible by remember { mutableStateOf(false) }
        GenesisTooltipBox(
            visible = isVisible,
            onDismissRequest = { isVisible = false },
            tooltipContent = {
                Box(
                    modifier = Modifier.widthIn(max = 250.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The box caps the width at 250dp, so long tooltip text wraps instead of
                    // widening the tooltip.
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
            // Inside this provider only, extraSmall spacing becomes none; the other spacing values
            // stay as the theme sets them.
            CompositionLocalProvider(
                LocalGDSSpacing provides GenesisTheme.spacing.copy(
                    extraSmall = GenesisTheme.spacing.none,
                )
            ) {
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
