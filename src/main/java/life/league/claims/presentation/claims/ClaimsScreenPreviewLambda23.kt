/*
 * Previews ClaimsScreen in a failed state. ClaimsState is given only pageState, so every other
 * field keeps its default. Every function slot is an empty lambda except one, which composes
 * ClaimsScreenPreviewLambda22 and so still draws nothing. The final flag is false here, where the
 * loaded preview passes true.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.model.PageState

@Suppress("ktlint:standard:function-naming")
internal object ClaimsScreenPreviewLambda23 {
    @Composable
    fun Content() {
        val drawables = ClaimsDrawables()

        // A state where the page failed to load.
        val state = ClaimsState(pageState = PageState.FAILED)

        // No-op lambdas
        ClaimsScreen(
            state,
            drawables,
            null,
            false,
            { },
            { },
            { },
            true,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { ClaimsScreenPreviewLambda22.Content() },
            { },
            { },
            { },
            { },
            false,
        )
    }
}
