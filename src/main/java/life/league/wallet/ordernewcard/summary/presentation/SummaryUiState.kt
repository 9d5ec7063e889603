/*
 * Screen state for the summary step: an optional pending event and a State that starts
 * Uninitialized.
 */
package life.league.wallet.ordernewcard.summary.presentation

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.wallet.ordernewcard.OrderNewCardEvents

data class SummaryUiState(
    val orderNewCardEvents: OrderNewCardEvents? = null,
    val state: State<Unit> = Uninitialized()
)
