package life.league.genesis.core.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import colors.backgroundPrimaryColor
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTitlePlacement
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.bar.params.shouldShowBackground
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GenesisTheme

// Places the left action, the title and the right actions of the top app bar in one row.
@Composable
private fun GenesisTopAppBarLayout(
    heightPx: Float,
    transparency: GenesisTopAppBarTransparency,
    alpha: Float,
    title: @Composable () -> Unit,
    titlePlacement: GenesisTopAppBarTitlePlacement,
    leftAction: @Composable () -> Unit,
    rightActions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = GenesisTheme.backgroundPrimaryColor()
    val circle = GenesisTheme.shapes.circle
    // The policy reads only heightPx and titlePlacement from outside, so only those two keys
    // rebuild it. Alpha and transparency act through the slot modifiers instead.
    val measurePolicy = remember(heightPx, titlePlacement) {
        MeasurePolicy { measurables, constraints ->
            val horizontalPadding = GenesisTopAppBarDefaults.horizontalPadding.toPx().roundToInt()
            // minWidth is dropped so a slot can be narrower than the bar when the parent forces a
            // fixed width.
            val leftActionPlaceble =
                measurables.first { it.layoutId == "leftAction" }.measure(constraints.copy(minWidth = 0))
            val rightActionsPlaceable =
                measurables.first { it.layoutId == "rightActions" }.measure(constraints.copy(minWidth = 0))

            // An action slot that only holds its padding takes no room from the title.
            val leftActionItemWidth =
                if (leftActionPlaceble.width == horizontalPadding) 0 else leftActionPlaceble.width
            val rightActionItemsWidth =
                if (rightActionsPlaceable.width == horizontalPadding) 0 else rightActionsPlaceable.width
            // An unbounded width is passed to the title as is, rather than reduced by the action
            // widths.
            val maxTitleWidth = if (constraints.maxWidth == Constraints.Infinity) {
                constraints.maxWidth
            } else {
                (constraints.maxWidth - leftActionItemWidth - rightActionItemsWidth).coerceAtLeast(0)
            }
            // With maxWidth 360, left 48 and right 96, the title may take at most 216 px.
            val titlePlaceable =
                measurables.first { it.layoutId == "title" }.measure(constraints.copy(
                    minWidth = 0,
                    maxWidth = maxTitleWidth,
                ))
            val barHeight = heightPx.roundToInt()

            layout(constraints.maxWidth, barHeight) {
                // Each slot is centred vertically, and integer division rounds an odd gap down.
                // placeRelative mirrors positions in right-to-left layouts.
                leftActionPlaceble.placeRelative(0, (barHeight - leftActionPlaceble.height) / 2)

                val titleX = when (titlePlacement) {
                    GenesisTopAppBarTitlePlacement.CenterParent -> {
                        (constraints.maxWidth - titlePlaceable.width) / 2
                    }
                    // The title is centred in the gap between the actions. With 360, 48, 96 and a
                    // 100 px title, x is (360 - 96 - 48 - 100) / 2 + 48 = 106.
                    GenesisTopAppBarTitlePlacement.CenterBetweenActions -> {
                        (constraints.maxWidth - rightActionItemsWidth - leftActionItemWidth - titlePlaceable.width) / 2 +
                            leftActionItemWidth
                    }
                    GenesisTopAppBarTitlePlacement.StartBetweenActions -> {
                        leftActionItemWidth
                    }
                    GenesisTopAppBarTitlePlacement.EndBetweenActions -> {
                        // The title's end edge meets the start edge of the right actions.
                        constraints.maxWidth - titlePlaceable.width - rightActionItemsWidth
                    }
                }
                titlePlaceable.placeRelative(titleX, (barHeight - titlePlaceable.height) / 2)

                // The right actions sit flush with the end edge of the bar.
                rightActionsPlaceable.placeRelative(
                    constraints.maxWidth - rightActionsPlaceable.width,
                    (barHeight - rightActionsPlaceable.height) / 2,
                )
            }
        }
    }

    Layout(
        modifier = modifier,
        content = {
            Box(
                modifier = Modifier
                    .layoutId("leftAction")
                    .padding(start = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(shouldShowBackground(transparency)) {
                        // The background comes after padding, so the circle covers the content and
                        // leaves the padding outside it.
                        background(
                            color = backgroundColor,
                            shape = circle,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) { leftAction() }
            Box(
                modifier = Modifier
                    .alpha(alpha)
                    .layoutId("title")
                    .padding(horizontal = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(shouldShowBackground(transparency)) {
                        background(
                            color = backgroundColor,
                            shape = circle,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) { title() }
            Box(
                modifier = Modifier
                    .layoutId("rightActions")
                    .padding(end = GenesisTopAppBarDefaults.horizontalPadding)
                    .thenIf(shouldShowBackground(transparency)) {
                        background(
                            color = backgroundColor,
                            shape = circle,
                        )
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                if (shouldShowBackground(transparency)) {
                    rightActions()
                } else {
                    rightActions()
                }
            }
        },
        measurePolicy = measurePolicy,
    )
}
