/*
 * Draws a masonry root node as a vertical column of its child nodes. Render needs root properties,
 * a configKey and controller state; if any is missing it returns without drawing. The state comes
 * from the controller's stateController by node id, seeded from the unwrapped properties on first
 * use. The state controls two things: whether the column scrolls itself (only when not embedded)
 * and which child indices are hidden. Each index in dismissedList animates out through
 * AnimatedVisibility.
 */
package life.league.home.engine.node.renderer.legacy

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryRootRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.extensions.thenIf
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Both lambdas are composable, so theme spacing is resolved inside Render at composition time.
 */
class MasonryRootRenderer(
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    private val contentPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            start = GenesisTheme.spacing.oneAndHalf,
            top = 0.dp,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.oneAndHalf,
        )
    },
) : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val properties =
            node.properties as? MasonryRootRendererProperties ?: return
        val configKey = node.configKey ?: return
        val unwrap = MasonryUnwrapInfo(properties, configKey)
        // The state is created only on the first call for this node id and reused afterwards, so
        // later property changes do not reseed it.
        val state =
            controller.stateController.getStateOrInitialize(
                nodeId = node.id,
                initialState = unwrap.properties
            )?.value ?: return

        // Children come from the unwrapped properties, not from the state, so the state only
        // filters them by index.
        val items =
            unwrap.properties.items

        // The layout direction turns start and end padding into left or right, so right-to-left
        // layouts mirror the side insets.
        val direction = LocalLayoutDirection.current

        // The scroll state is remembered even when the root is embedded and unused, which keeps
        // the call order the same across recompositions.
        val state2 = rememberScrollState()
        // Embedded roots are scrolled by their host, so only scroll when standalone
        val modifier2 = modifier.thenIf(!state.embedded) {
            verticalScroll(state2)
        }.padding(
            top = contentPadding().calculateTopPadding(),
            bottom = contentPadding().calculateBottomPadding()
        )

        Column(
            modifier = modifier2
        ) {
            // Dismissal is matched by list position. A hidden index hides whatever child currently
            // sits at that index.
            items.forEachIndexed { index, child ->
                AnimatedVisibility(
                    visible = !state.dismissedList.contains(index)
                ) {
                    // Each child gets itemsSpaceBy as top padding, the first child included. With
                    // the default top content padding of 0.dp, the first item therefore sits
                    // oneAndHalf below the top edge.
                    MasonryEngineNode(
                        node = child,
                        modifier = Modifier.padding(
                            start = contentPadding()
                                .calculateStartPadding(direction),
                            top = itemsSpaceBy(),
                            end = contentPadding()
                                .calculateEndPadding(direction),
                        )
                    )
                }
            }
        }
    }
}
