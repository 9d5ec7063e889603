/*
 * Wraps the shared health activity card so callers pass a plain click callback and a bottom
 * spacing instead of the card's own callback type. The model and the optional points content pass
 * through unchanged.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCardV3

@Composable
fun ActivityCardView(
    activityCardUiModel: HealthActivityCardUiModel,
    bottomPadding: Dp,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: (@Composable (Int) -> Unit)? = null,
) {
    HealthActivityCardV3(
        healthActivityUiModel = activityCardUiModel,
        onCardClicked = remember<(HealthActivityCardUiModel) -> Unit>(onClick) {
            {
                onClick?.invoke()
            }
        },
        modifier = modifier.padding(bottom = bottomPadding),
        customPointsContent = content,
    )
}
