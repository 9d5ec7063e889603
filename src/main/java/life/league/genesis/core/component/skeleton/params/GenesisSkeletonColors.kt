/*
 * Holds the two colours for a skeleton placeholder and hands them to composition as State. The
 * gradient colour is spread into a three-stop list that fades in and out.
 */
package life.league.genesis.core.component.skeleton.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Params object that holds the [gradientColor] and [containerColor] values
 * used to render a skeleton's shimmer effect
 */
data class GenesisSkeletonColors internal constructor(
    private val gradientColor: Color,
    private val containerColor: Color,
) {
    @Composable
    internal fun gradient(): State<List<Color>> {
        // Alpha runs 0, 0.9 and 0, so the shimmer is nearly opaque at its middle stop and
        // transparent at both ends.
        val listGradient = listOf(
            gradientColor.copy(alpha = 0f),
            gradientColor.copy(alpha = 0.9f),
            gradientColor.copy(alpha = 0f),
        )

        return rememberUpdatedState(listGradient)
    }

    @Composable
    internal fun containerColor(): State<Color> {
        return rememberUpdatedState(containerColor)
    }
}
