/*
 * Holds one composable lambda that renders EbillCardContent with an actionable state, the
 * health-profile icon and fixed premium-payment text.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.compose.runtime.Composable

import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.ebill.EbillViewModel.EbillState

object ComposableSingletonsProvideEbillWidgetUseCase {
    /**
     * Both navigation callbacks ignore their arguments, so choosing the card here leads nowhere;
     * navigateToURL takes two parameters.
     */
    internal val lambda1: @Composable () -> Unit = {
        EbillCardContent(
            uiState = EbillState(
                actionable = true,
                icon = R.drawable.ic_health_profile,
            ),
            title = "Pay your premium",
            subtitle = "eBill Payments and Invoices",
            description = "Manage one-time or automated monthly premium payments and view coverage invoices.",
            navigateToURL = { _, _ -> },
            navigateToNative = {},
        )
    }
}
