/*
 * Shows HealthProfileEmptyState with fixed sample text, an image size of 200 and enable set to
 * true, so the component renders without real profile data.
 */
package life.league.health.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.health.model.profile.EmptyState

@Composable
internal fun HealthProfileEmptyStateLambda() {
    // Both callbacks are empty lambdas held by remember, so each recomposition passes the same
    // instances.
    HealthProfileEmptyState(
        modifier = Modifier.ThemeBackgroundModifier(),
        content = EmptyState(
            title = "title",
            contentSubtitle = "Some content",
            firstActionTitle = "Action title",
            imageSize = 200
        ),
        enable = true,
        onSecondAction = remember { {} },
        onFirstAction = remember { {} },
    )
}
