package life.league.genesis.core.component.bar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonDefaults
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * This returns a slot lambda instead of emitting UI. Hidden yields an empty lambda, so the slot
 * draws nothing.
 */
@Composable
private fun leftActionComponent(
    type: GenesisTopAppBarLeftActionType,
    onLeftActionClicked: () -> Unit,
    colors: GenesisTopAppBarColors
): @Composable () -> Unit {
    return when (type) {
        GenesisTopAppBarLeftActionType.Default -> {
            {
                GenesisToolbarButton(
                    contentDescription = "Default Navigation Icon",
                    modifier = Modifier.setTestTagId("GenesisTopAppBarLeftAction"),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    colors = GenesisButtonDefaults.colors(
                        iconColors = GenesisButtonDefaults.tertiaryColors(iconColor = colors.leftActionColor),
                    ),
                    icon = GenesisTheme.icons.`interface`.chevronLeft,
                    iconOnly = true,
                    onClick = { onLeftActionClicked() }
                )
            }
        }

        // Unlike Default, this passes no icon and uses primary rather than tertiary icon colors.
        GenesisTopAppBarLeftActionType.Cancel -> {
            {
                // Both left actions share the same test tag, so tests cannot tell Default from
                // Cancel by tag alone.
                GenesisToolbarButton(
                    contentDescription = "Cancel",
                    modifier = Modifier.setTestTagId("GenesisTopAppBarLeftAction"),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    colors = GenesisButtonDefaults.colors(
                        iconColors = GenesisButtonDefaults.primaryColors(iconColor = colors.leftActionColor),
                    ),
                    onClick = { onLeftActionClicked() }
                )
            }
        }

        GenesisTopAppBarLeftActionType.Hidden -> {
            {}
        }
    }
}

/**
 * Draggable for large top app bar for scaling / collapsing component
 */
@Suppress("ModifierComposed")
private fun Modifier.topAppBarDraggableModifier(
    scrollBehavior: GenesisTopAppBarScrollBehavior?
) = composed {
    // composed is needed because rememberDraggableState must be called inside composition. A null
    // or pinned scroll behavior attaches no drag handling, so the bar ignores drags.
    then(
        if (scrollBehavior != null && !scrollBehavior.isPinned) {
            // Each vertical drag delta is added straight to heightOffset, so dragging moves the
            // bar height by the same pixels. On release, the fling velocity goes to
            // topAppBarDragStopped.
            Modifier.draggable(
                state = rememberDraggableState { delta ->
                    scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + delta
                },
                orientation = Orientation.Vertical,
                onDragStopped = { velocity -> topAppBarDragStopped(scrollBehavior, velocity) }
            )
        } else {
            Modifier
        }
    )
}
