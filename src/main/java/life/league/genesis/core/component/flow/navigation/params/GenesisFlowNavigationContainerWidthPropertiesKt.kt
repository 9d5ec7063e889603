/*
 * Turns a width setting into a Modifier, treating the limit as a minimum for fixed widths and
 * clamping percentages before turning them into a fraction.
 */
@file:JvmName("GenesisFlowNavigationContainerWidthPropertiesKt")

package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private const val VALID_PERCENT_MAX_VAL: Float = 100.0F

private const val VALID_PERCENT_MIN_VAL: Float = 0.0F

internal fun Modifier.flowNavigationContainerWidth(
    props: GenesisFlowNavigationContainerWidthProperties,
    limit: Dp,
): Modifier {
    return when (props) {
        // A fixed width is never narrower than the given limit.
        is GenesisFlowNavigationContainerWidthProperties.Fixed -> {
            // For example, maxWidth 200.dp with limit 320.dp yields width(320.dp).
            return if (props.maxWidth < limit) {
                return this.width(limit)
            } else {
                this.width(props.maxWidth)
            }
        }

        is GenesisFlowNavigationContainerWidthProperties.Percentage -> {
            // Values outside 0–100 are clamped, so 150 becomes 100 and fills the full width, while
            // 40 gives a fraction of 0.4.
            val correctedMaxWidth =
                props.maxWidth.coerceIn(VALID_PERCENT_MIN_VAL, VALID_PERCENT_MAX_VAL)
            return this.fillMaxWidth(fraction = (correctedMaxWidth / 100))
        }

        GenesisFlowNavigationContainerWidthProperties.Fill -> this.fillMaxWidth()
    }
}
