/*
 * Draws a full-width row of outlined buttons that work as a single-choice selector, one segment
 * per string in items. A remembered index tracks the current choice and is seeded from
 * selectedIndex. Tapping a segment writes that index and reports it through onItemSelection, and
 * the recomposition restyles every segment. Each segment's shape depends on its position, and
 * small negative offsets plus a raised z-index for the chosen segment make neighbouring borders
 * overlap. A preview renders three segments in each theme from the provider.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import colorresolver.resolve

import life.league.genesis.commons.R
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareEnd
import life.league.genesis.core.theme.compose.shapes.squareStart
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import pillbutton.textColor

import themecolors.actionPrimaryColor
import themecolors.textReversedColor

@Composable
fun GenesisSegmentedButton(
    items: List<String>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onItemSelection: (selectedIndex: Int) -> Unit
) {
    // selectedIndex is read only when this state is first created, so later values passed by the
    // caller do not move the selection while the component stays in composition.
    var selected by remember { mutableStateOf(selectedIndex) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // An empty list draws an empty row. Every segment gets weight 1f, so three items each take
        // a third of the row's width.
        items.forEachIndexed { index, item ->
            var borderColor = GenesisTheme.colors.input.borderDisabled
            var backgroundColor = Color.Transparent
            var textColor = GenesisTheme.textColor
            // The selected segment is drawn above its neighbours so its border stays visible
            val zIndex = if (index == selected) 1f else 0f

            // Only the chosen segment gets the primary action colour as both border and fill, with
            // reversed text so the label stays readable on the filled background.
            if (index == selected) {
                borderColor = GenesisTheme.actionPrimaryColor
                backgroundColor = GenesisTheme.actionPrimaryColor
                textColor = GenesisTheme.textReversedColor
            }

            // The branches are checked in order, so with a single item index 0 matches first and
            // takes the first-segment shape.
            val shape = when (index) {
                0 -> GenesisTheme.shapes.pill.squareEnd()
                items.size - 1 -> GenesisTheme.shapes.pill.squareStart()
                else -> GenesisTheme.shapes.none
            }

            // The button's onClick and the selectable modifier both set the index and call
            // onItemSelection. Tapping the segment that is already chosen still reports its index
            // again. The offset moves only drawing, not layout, so with three items the last
            // segment is drawn 2dp left of its slot and each 1dp border covers its left
            // neighbour's.
            OutlinedButton(
                onClick = {
                    selected = index
                    onItemSelection(index)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    // Shift each segment left by its index so adjacent borders overlap
                    .offset(x = (index * -1).dp, y = 0.dp)
                    .weight(1f)
                    .zIndex(zIndex)
                    .setTestTagId("GenesisSegmentedButton")
                    .selectable(
                        selected = index == selected,
                        enabled = true,
                        role = Role.RadioButton,
                        onClick = {
                            selected = index
                            onItemSelection(index)
                        },
                    ),
                shape = shape,
                border = BorderStroke(width = 1.dp, color = borderColor),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = backgroundColor,
                    contentColor = GenesisTheme.resolve(),
                ),
                contentPadding = PaddingValues(GenesisTheme.spacing.threeQuarters)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The check icon and its spacer appear only on the chosen segment, and the
                    // icon is tinted with the same colour as the label.
                    if (index == selected) {
                        Icon(
                            painter = painterResource(R.drawable.ic_radio_check),
                            contentDescription = null,
                            tint = textColor
                        )

                        Spacer(modifier = Modifier.width(GenesisTheme.spacing.half))
                    }

                    Text(
                        text = item,
                        color = textColor,
                        style = GenesisTheme.typography.buttonTwo,
                    )
                }
            }
        }
    }
}

/**
 * The preview is excluded from coverage reports and is rendered once for each theme the provider
 * supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Button", name = "Genesis Segmented Button")
@Composable
fun GenesisSegmentedButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    Box(
        modifier = Modifier
            .background(color = GenesisTheme.colors.surface.backgroundSecondary)
            .padding(all = GenesisTheme.spacing.one)
    ) {
        // No selectedIndex is passed, so "One" starts as the chosen segment, and the empty
        // callback means taps change only the local state.
        GenesisSegmentedButton(
            modifier = Modifier.padding(all = GenesisTheme.spacing.one),
            items = listOf("One", "Two", "Three"),
            onItemSelection = {}
        )
    }
}
