/*
 * Holds the close event, which stays null until the user asks to close.
 */
package life.league.wallet.ordernewcard.success

public data class OrderNewCardSuccessUiState(
    val closeScreen: OrderNewCardSuccessEvents? = null
)
