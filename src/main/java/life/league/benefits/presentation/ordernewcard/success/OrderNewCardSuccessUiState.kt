/*
 * Null closeScreen means no close event is pending.
 */
package life.league.benefits.presentation.ordernewcard.success

internal data class OrderNewCardSuccessUiState(
    val closeScreen: OrderNewCardSuccessEvents? = null,
)
