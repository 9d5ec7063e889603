/*
 * Holds the summary page's optional pager events and its order request state, which starts
 * Uninitialized.
 */
package life.league.benefits.presentation.ordernewcard.summary.presentation

import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class SummaryUiState(
    val orderNewCardEvents: OrderNewCardEvents? = null,
    val state: State<Unit> = Uninitialized(),
)
