/*
 * Supplies two composable lambdas as shared instances: an empty block, and a block that renders
 * ProgressTabSection with long sample text and a visible action button.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ProgressTabSectionLambdas {
    // Empty content
    val `lambda-1` = composableLambdaInstance(
        key = -1724322970,
        tracked = false,
        block = @Composable {}
    )

    val `lambda-2` = composableLambdaInstance(
        key = -232333387,
        tracked = false,
        block = @Composable {

            // The body slot reuses the empty `lambda-1` instance, so nothing is drawn in it, and
            // the action click handler does nothing.
            ProgressTabSection(
                title = "A very very very very long header title",
                actionButtonText = "View all",
                onActionButtonClicked = {},
                showActionButton = true,
                description = "An even bigger description. An even bigger description." +
                    " An even bigger description.",
                body = `lambda-1` as @Composable () -> Unit
            )
        }
    )
}
