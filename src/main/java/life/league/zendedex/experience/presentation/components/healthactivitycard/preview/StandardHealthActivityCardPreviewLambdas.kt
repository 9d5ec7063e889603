/*
 * Supplies six composable item-content lambdas for a lazy list, each run with a LazyItemScope
 * receiver and emitting only OneVerticalSpacer.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * Holding the lambdas as object vals means each is built once, when the object is first touched,
 * and then reused unchanged.
 */
internal object `ComposableSingletons$StandardHealthActivityCardPreviewKt` {
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_3: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_4: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_5: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    /**
     * The body matches every other lambda here, so any one can stand in for another.
     */
    internal val lambda_6: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }
}
