/*
 * Pager button callbacks; only onPreviousClick is required, and onNextValidation returns true by
 * default.
 */
package life.league.wallet.ordernewcard

data class OrderNewCardPagerActions(
    val onPreviousClick: () -> Unit,
    val onNextClick: () -> Unit = {},
    val onNextValidation: () -> Boolean = { true },
    val onCloseButtonClicked: () -> Unit = {},
    val onDoneClick: () -> Unit = {},
)
