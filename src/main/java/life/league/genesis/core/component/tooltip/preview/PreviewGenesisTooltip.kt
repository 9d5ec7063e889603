/*
 * Previews tooltips under every theme from ThemePreviewProvider by placing a scrollable column of
 * tap targets at the start, center and end of a full-size box. Each target keeps its own
 * visibility flag: a tap sets it to show the tooltip, and the tooltip's dismiss request clears it.
 * Each tooltip's body is sized from TooltipContentSize through toDp, so both its placement near
 * the screen edges and its size can be checked.
 */
package life.league.genesis.core.component.tooltip.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.tooltip.GenesisTooltipBox
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preview-only code, so it is kept out of the generated coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun PreviewGenesisTooltip(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // Each alignment yields one full-size Box, putting the same column against the left edge,
        // the middle and the right edge.
        arrayListOf(
            Alignment.CenterStart,
            Alignment.Center,
            Alignment.CenterEnd,
        ).forEach {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = it,
            ) {
                // Vertical scrolling lets triggers further down be reached, so tooltips can also
                // be opened near the bottom.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Twenty rounds of three triggers give 60 triggers per column and 180 across
                    // the three alignments.
                    repeat(20) {
                        PreviewMultipleTooltipTrigger(
                            text = "small",
                            size = TooltipContentSize.Small,
                            color = Color.LightGray,
                        )
                        QuarterVerticalSpacer()
                        PreviewMultipleTooltipTrigger(
                            text = "medium",
                            size = TooltipContentSize.Medium,
                            color = Color.Gray,
                        )
                        QuarterVerticalSpacer()
                        PreviewMultipleTooltipTrigger(
                            text = "large",
                            size = TooltipContentSize.Large,
                            color = Color.DarkGray,
                        )
                        HalfVerticalSpacer()
                    }
                }
            }
        }
    }
}

@Composable
private fun PreviewMultipleTooltipTrigger(
    text: String,
    size: TooltipContentSize,
    color: Color,
) {
    // Remembered per trigger call, so opening one tooltip leaves the other 179 closed.
    val isTooltipVisible = remember { mutableStateOf(false) }
    GenesisTooltipBox(
        visible = isTooltipVisible.value,
        onDismissRequest = { isTooltipVisible.value = false },
        tooltipContent = {
            GenesisText(
                modifier = Modifier.thenIf(size.toDp() != null) {
                    this.size(size.toDp()!!)
                },
                text = "Tooltip body content",
                style = GenesisTextStyle.SMALL,
            )
        },
    ) {
        // clickable comes before background and padding, so the padded, colored area is tappable
        // too.
        Text(
            text = text,
            modifier = Modifier
                .clickable(role = Role.Button) { isTooltipVisible.value = true }
                .background(color)
                .padding(5.dp),
        )
    }
}

// Small keeps the tooltip content at its natural size
private fun TooltipContentSize.toDp(): Dp? {
    // Medium gives a 100.dp square and Large a 300.dp square through Modifier.size.
    return when (this) {
        TooltipContentSize.Small -> null
        TooltipContentSize.Medium -> 100.dp
        TooltipContentSize.Large -> 300.dp
    }
}
