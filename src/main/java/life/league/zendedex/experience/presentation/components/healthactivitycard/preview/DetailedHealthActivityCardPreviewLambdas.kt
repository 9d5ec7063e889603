/*
 * Supplies six composable item-content lambdas for a lazy list, each run with a LazyItemScope
 * receiver and emitting only OneVerticalSpacer.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * Vals of an object are initialized once, on first access, so each caller gets the same lambda
 * instance each time.
 */
internal object `ComposableSingletons$DetailedHealthActivityCardPreviewKt` {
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
     * All six bodies are identical, so swapping one for another changes nothing on screen.
     */
    internal val lambda_6: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }
}
