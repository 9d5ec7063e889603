/*
 * Draws a row of text segments that acts as a single-choice switch. The highlighted segment is
 * kept in a remembered int state. Each segment has its own interaction source, which feeds its
 * pressed and hovered colours. A click stores the new index and then reports it through
 * onItemSelection. The applyIf helper adds the raised background and shadow only to the selected
 * segment.
 */
package life.league.zendedex.activities.activityToolbox.ui.components.common

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The row reads its selection from local state, so the caller's callback is told of changes but
 * does not have to feed the index back in.
 */
@Composable
fun GenesisSegmentedButton(
    items: List<String>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onItemSelection: (index: Int) -> Unit,
) {
    // selectedIndex is read only on first composition, because remember has no key. If it is
    // outside items' bounds, no segment is highlighted until one is clicked.
    val selectedIndexValue = remember { mutableIntStateOf(selectedIndex) }
    Surface(shape = GenesisTheme.shapes.large) {
        Row(
            modifier = modifier
                .background(GenesisTheme.colors.input.borderDisabled)
                .padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Segments take their index from their position in the list. Reordering items
            // therefore moves the selection to whatever text now sits at the stored index.
            items.forEachIndexed { index, item ->
                val isSelected = index == selectedIndexValue.intValue
                // The source is remembered per position and shared with clickable below, so
                // isPressed and isHovered reflect only this segment.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                val isHovered by interactionSource.collectIsHoveredAsState()
                // These are the unselected defaults. applyIf skips the background and shadow for
                // unselected segments, so they show the row's borderDisabled background.
                var backgroundColor = GenesisTheme.colors.input.backgroundPressed
                var textColor = GenesisTheme.colors.onSurface.textPrimary
                var elevation = 0.dp
                var shape: Shape = GenesisTheme.shapes.none
                // This value is passed as minWidth, not as a height. An unselected segment is at
                // least 56dp wide and the selected one at least 64dp, so selecting a segment can
                // widen it by 8dp.
                var height = 56.dp
                // The selected segment is raised above its neighbours
                val zIndex = if (isSelected) {
                    // Pressed is checked before hovered, so a hovered segment that is being
                    // pressed shows actionPressed.
                    backgroundColor = when {
                        isPressed -> GenesisTheme.colors.interactive.actionPressed
                        isHovered -> GenesisTheme.colors.interactive.actionHovered
                        else -> GenesisTheme.colors.interactive.actionPrimary
                    }
                    textColor = GenesisTheme.colors.onSurface.textReversed
                    shape = GenesisTheme.shapes.medium
                    elevation = 8.dp
                    height = 64.dp
                    // A zIndex of 1 draws the selected segment, and its 8dp shadow, over its
                    // zIndex 0 neighbours.
                    1f
                } else {
                    0f
                }
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = height, minHeight = 28.dp)
                        .applyIf(isSelected) {
                            // The shadow is applied before the background so it sits beneath the
                            // coloured fill, using the same medium shape.
                            Modifier.shadow(elevation = elevation, shape = shape)
                                .background(backgroundColor)
                        }.zIndex(zIndex).clickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            role = Role.Button,
                            onClick = {
                                selectedIndexValue.intValue = index
                                onItemSelection(index)
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The text is centred in the Box. Its padding adds 16dp of width and 12dp of
                    // height around the label.
                    GenesisText(
                        text = item,
                        modifier = Modifier
                            .defaultMinSize(minWidth = 48.dp, minHeight = 16.dp)
                            .padding(horizontal = 8.dp, vertical = 6.dp)
                            .align(Alignment.Center),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(color = textColor, textAlign = TextAlign.Center)
                    )
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Button", name = "Genesis Segmented Button")
fun GenesisSegmentedButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Applies each theme from ThemePreviewProvider to the preview content.
    GenesisTheme(theme = theme) {

    }
}


/**
 * Returns this modifier unchanged when condition is false. block is called only when condition is
 * true.
 */
private fun Modifier.applyIf(condition: Boolean, block: () -> Modifier): Modifier {
    return then(if (condition) block() else Modifier)
}
