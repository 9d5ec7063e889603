/*
 * Holds what the order-new-card error screen observes: an optional one-shot navigation event and
 * the current request state, which starts out Uninitialized.
 */
package life.league.benefits.presentation.ordernewcard.error

import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.core.observable.State
import life.league.core.observable.Uninitialized

data class OrderNewCardErrorUiState(
    val navigateToSuccessScreen: OrderNewCardEvents.NavigateToSuccessScreen? = null,
    val state: State<Unit> = Uninitialized()
)
