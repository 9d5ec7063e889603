/*
 * Supplies six composable item-content lambdas for a lazy list, each run with a LazyItemScope
 * receiver and emitting only OneVerticalSpacer.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * The object initializes these vals once, on first access, and hands the same lambda instances to
 * every caller afterwards.
 */
internal object `ComposableSingletons$SimpleHealthActivityCardPreviewKt` {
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
     * Like the five above, this body ignores its LazyItemScope receiver and calls
     * OneVerticalSpacer.
     */
    internal val lambda_6: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }
}
