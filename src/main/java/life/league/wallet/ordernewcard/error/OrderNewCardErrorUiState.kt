/*
 * Holds the error screen's state, an optional pending navigation event and the retry's progress,
 * defaulting to none and Uninitialized.
 */
package life.league.wallet.ordernewcard.error

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.wallet.ordernewcard.OrderNewCardEvents

data class OrderNewCardErrorUiState(
    val navigateToSuccessScreen: OrderNewCardEvents.NavigateToSuccessScreen? = null,
    val state: State<Unit> = Uninitialized()
)
