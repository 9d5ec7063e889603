/*
 * Supplies eight composable item-content lambdas for a lazy list, each run with a LazyItemScope
 * receiver and emitting only OneVerticalSpacer.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

/**
 * Each val is initialized once, on first access to the object, and the same lambda instance is
 * returned on every later read.
 */
internal object `ComposableSingletons$VerifiableHealthActivityCardPreviewKt` {
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_3: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    /**
     * The receiver is never used, so these lambdas need no item-specific state.
     */
    internal val lambda_4: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_5: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_6: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    internal val lambda_7: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }

    /**
     * The last of eight identical bodies, each of which calls only OneVerticalSpacer.
     */
    internal val lambda_8: @Composable (LazyItemScope.() -> Unit) = {
        OneVerticalSpacer()
    }
}
