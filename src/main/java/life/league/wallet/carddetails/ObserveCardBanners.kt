/*
 * Copies each card banner list from the view model into the controller and requests a rebuild.
 */
package life.league.wallet.carddetails

import kotlinx.coroutines.flow.collectLatest

private suspend fun WalletCardDetailFragment.observeCardBanners() {
    walletCardDetailViewModel.cardBanners.collectLatest {
        controller.apply {
            cardBanners = it
            requestRebuildCollection()
        }
    }
}
