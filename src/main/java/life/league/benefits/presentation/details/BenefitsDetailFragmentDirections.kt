package life.league.benefits.presentation.details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

/**
 * Navigation directions from the benefits detail page, written from their callers (the ID card
 * widget and its renderer) in the form of the router's directions beside it; the argument keys
 * are the ones the order-new-card flow's first page reads (SelectMemberFragmentArgs).
 */
class BenefitsDetailFragmentDirections private constructor() {
  data class ToWalletOrderNewCardFragment(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toWalletOrderNewCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("orderNewCardData", this.orderNewCardData)
        result.putParcelable("walletBenefit", this.walletBenefit)
        return result
      }
  }

  companion object {
    fun toWalletOrderNewCardFragment(
      orderNewCardData: OrderNewCardData,
      walletBenefit: WalletBenefit? = null
    ): NavDirections = ToWalletOrderNewCardFragment(orderNewCardData, walletBenefit)

    fun benefitsDetailPageToZoomableImageFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.benefits_detail_page_to_zoomable_image_fragment)
  }
}
