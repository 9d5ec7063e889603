/*
 * Groups the pager button callbacks. Only onPreviousClick is required, and the default
 * onNextValidation always passes.
 */
package life.league.benefits.presentation.ordernewcard

data class OrderNewCardPagerActions(
    val onPreviousClick: () -> Unit,
    val onNextClick: () -> Unit = { },
    val onNextValidation: () -> Boolean = { true },
    val onCloseButtonClicked: () -> Unit = { },
    val onDoneClick: () -> Unit = { },
)
