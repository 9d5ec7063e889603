/*
 * Holds ready-made composable lambdas for the activities history screens and a masonry widget: a
 * loading card, a screen title, a full-size loading indicator, a list spacer and an empty-history
 * message. Each lambda is a `val` in an `object`, so it is created once, on the object's first
 * access, and every caller reuses that one instance. The lambdas hold no state and need no call
 * order.
 */
package life.league.zendedex.experience.presentation.history.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.zendedex.R

/**
 * Groups the two lambdas used by the masonry widget: one draws a loading card, the other draws
 * nothing.
 */
internal object `ComposableSingletons$StandaloneActivitiesCustomMasonryWidgetKt` {

    /**
     * Shows an [ActivityLoadingCard] with its default modifier.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ActivityLoadingCard()
    }

    /**
     * Empty composable content.
     */
    internal val lambda_2: @Composable () -> Unit = {}
}

internal object `ComposableSingletons$StandaloneActivitiesHistoryScreenKt` {
    /**
     * Title text of the standalone activities screen.
     */
    internal val lambda_1: @Composable () -> Unit = {
        GenesisText(
            text = stringResource(R.string.experience_standalone_activities_title),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
    }

    /**
     * Full-size box with a centered [GenesisIntermittentProgressBar].
     */
    internal val lambda_2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The box's `TopStart` alignment is overridden here by
            // `Modifier.align(Alignment.Center)`, so only this bar is centered. Any other child
            // added to the box would still sit at the top-start corner.
            GenesisIntermittentProgressBar(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * `lambda_2` has a `LazyItemScope` receiver, so it can only run as a lazy list item. `lambda_3`
 * passes a string resource id rather than text, leaving `EmptyActivitiesHistory` to resolve it.
 */
internal object `ComposableSingletons$ActivitiesHistoryScreenKt` {

    /**
     * Full-size box with a centered [GenesisIntermittentProgressBar].
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // This box matches `lambda_2` of the standalone screen's object, so a layout change to
            // one has to be made in both.
            GenesisIntermittentProgressBar(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    /**
     * Lazy list item that displays one vertical spacer.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        OneVerticalSpacer()
    }

    /**
     * Empty state shown through [EmptyActivitiesHistory] with the message for an empty
     * completed activities history.
     */
    internal val lambda_3: @Composable () -> Unit = {
        EmptyActivitiesHistory(
            R.string.experience_empty_completed_activities_history
        )
    }
}
