/*
 * A composable that emits no UI when it is called.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ClaimsScreenPreviewLambda24 {
    @Composable
    fun Content() {
    }
}
