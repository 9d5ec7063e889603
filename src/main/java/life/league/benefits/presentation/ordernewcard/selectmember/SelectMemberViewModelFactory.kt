/*
 * Builds SelectMemberViewModel for ViewModelProvider from the order data, the optional benefit and
 * the tracker given to the factory. Requests for any other class throw IllegalArgumentException.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker

internal class SelectMemberViewModelFactory(
  private val orderNewCardData: OrderNewCardData,
  private val walletBenefit: WalletBenefit?,
  private val analyticsTracker: AnalyticsTracker,
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
      // isAssignableFrom also accepts supertypes such as ViewModel itself, and in every accepted
      // case the cast to T holds.
      modelClass.isAssignableFrom(SelectMemberViewModel::class.java) -> {
        SelectMemberViewModel(
          orderNewCardData = orderNewCardData,
          walletBenefit = walletBenefit,
          analyticsTracker = analyticsTracker,
        ) as T
      }

      else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
