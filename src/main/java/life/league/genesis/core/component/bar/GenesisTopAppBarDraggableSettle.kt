/*
 * Settles the top app bar once a drag ends by passing the behavior's state, the release velocity
 * and both its fling and snap animation specs to settleAppBar.
 */
package life.league.genesis.core.component.bar

import kotlinx.coroutines.CoroutineScope
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.settleAppBar

internal suspend fun CoroutineScope.settleAfterDrag(
    scrollBehavior: GenesisTopAppBarScrollBehavior,
    velocity: Float,
) {
    settleAppBar(
        scrollBehavior.state,
        velocity,
        scrollBehavior.flingAnimationSpec,
        scrollBehavior.snapAnimationSpec,
    )
}
