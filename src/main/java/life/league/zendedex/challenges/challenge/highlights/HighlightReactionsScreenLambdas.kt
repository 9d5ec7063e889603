package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.runtime.Composable
import life.league.core.observable.Loaded

/**
 * Preview for HighlightReactionsScreen.
 */
internal val highlightReactionsScreenContent: @Composable () -> Unit = {
HighlightReactionsScreen(
    HighlightReactionsUiState(
        reactionsList = Loaded(getMockReactionsList()),
        totalReactionsCount = getMockReactionsList().size
    ),
    { /* Preview - no action */ },
    { /* Preview - no action */ }
)
 }
