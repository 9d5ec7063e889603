/*
 * Holds two empty composable lambdas, one in RowScope and one plain, that can be passed as no-op
 * slot content.
 */
package life.league.benefits.presentation.ordernewcard.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsErrorScreen {
    // Empty slot contents
    internal var lambda_1: @Composable RowScope.() -> Unit = {}

    internal var lambda_2: @Composable () -> Unit = {}
}
