/*
 * Builds the navigation action from the wallet landing screen to the card detail screen. The
 * factory wraps four optional values in ToWalletCardDetailFragment, whose arguments getter packs
 * them into a new Bundle on every read. Strings go in under their own names, and the benefit goes
 * in as a Parcelable or a Serializable.
 */
package life.league.wallet.landing.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.wallet.R
import life.league.wallet.landing.model.WalletBenefit

class WalletLandingFragmentDirections private constructor() {
    companion object {
        fun toWalletCardDetailFragment(
            benefitId: String?  = null,
            cardId: String?  = null,
            cardActionId: String? = null,
            card: WalletBenefit? = null,
        ): NavDirections = ToWalletCardDetailFragment(
            benefitId = benefitId,
            cardId = cardId,
            cardActionId = cardActionId,
            card = card
        )
    }

    data class ToWalletCardDetailFragment(
        val benefitId: String? = null,
        val cardId: String? = null,
        val cardActionId: String? = null,
        val card: WalletBenefit? = null
    ) : NavDirections {
        override val actionId: Int = R.id.toWalletCardDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Null strings are still stored, so these three keys are always present, possibly
                // with null values.
                result.putString("benefitId", this.benefitId)
                result.putString("cardId", this.cardId)
                result.putString("cardActionId", this.cardActionId)
                // Parcelable is checked first, so a WalletBenefit implementing both is stored as
                // Parcelable; if it implements neither, no "card" entry is written.
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putParcelable("card", this.card as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    result.putSerializable("card", this.card as Serializable?)
                }
                return result
            }
    }
}
