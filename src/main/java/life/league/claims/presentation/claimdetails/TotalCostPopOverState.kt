/*
 * Holds whether the total-cost pop-over is visible and which explanation it shows. By default it
 * is hidden with type NONE. It is Parcelable, so it can be written to a Parcel.
 */
package life.league.claims.presentation.claimdetails

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import life.league.claims.R as ClaimsResources

@Parcelize
data class TotalCostPopOverState(
    val isVisible: Boolean = false,
    val type: TotalCostPopOverType = TotalCostPopOverType.NONE,
) : Parcelable {
    enum class TotalCostPopOverType(@StringRes val contentRes: Int) {
        MEMBER_DISCOUNT(ClaimsResources.string.claims_member_discount_popup_content),
        YOUR_PLAN_PAID(ClaimsResources.string.claims_your_plan_paid_popup_content),
        OTHER_INSURANCE_PAID(ClaimsResources.string.claims_other_insurance_paid_content),
        /**
         * NONE still carries a string resource, so every type, including the default, has a
         * contentRes.
         */
        NONE(ClaimsResources.string.claims_empty),
    }
}
