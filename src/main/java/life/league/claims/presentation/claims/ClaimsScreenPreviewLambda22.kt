/*
 * A composable that emits nothing; Lambda23 fills one slot with it.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ClaimsScreenPreviewLambda22 {
    @Composable
    fun Content() {
    }
}
