/*
 * Holds two composable lambda instances that are created once, when the object first initializes,
 * so every reader gets the same instance instead of a new lambda.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of BasicIconBanner, wrapped once with their fixed keys.
internal object ComposableSingletonsBasicIconBannerKt {
    /**
     * The false argument leaves the lambda untracked, and the cast restores the RowScope receiver
     * type the banner slot expects.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = composableLambdaInstance(-1637816976, false, BasicIconBannerLambda1) as @Composable RowScope.() -> Unit

    /**
     * The same pattern, cast to a plain composable with no receiver.
     */
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-349564061, false, BasicIconBannerLambda2) as @Composable () -> Unit
}
