/*
 * Supplies the summary screen's previews with one fixed order: a New York shipping address and
 * three members. Both previews share this data and pass pager actions whose previous-step callback
 * does nothing.
 */
package life.league.wallet.ordernewcard.summary.presentation

import androidx.compose.runtime.Composable
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.core.observable.Loading
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.ordernewcard.OrderNewCardPagerActions

// The previews' content, as SummaryScreen.kt's previews call it: sample order data and no-op actions.

private val previewData = OrderNewCardData(
    "",
    OrderNewCardAddress(address1 = "123 Example Street", city = "New York", state = "NY", postalCode = "90010"),
    listOf("Jane Sample", "Alex Sample-Doe", "Sam Sample-Doe").map { OrderNewCardMember(name = it) },
)

/**
 * Draws the screen with a default SummaryUiState().
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun SummaryScreenPreviewContent() {
    SummaryScreen(SummaryUiState(), previewData, OrderNewCardPagerActions(onPreviousClick = {}))
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun SummaryScreenLoadingPreviewContent() {
    // Same order and actions, but the state is Loading, so the preview shows the screen's loading
    // form.
    SummaryScreen(SummaryUiState(state = Loading()), previewData, OrderNewCardPagerActions(onPreviousClick = {}))
}
