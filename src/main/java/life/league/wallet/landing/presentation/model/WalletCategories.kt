/*
 * Immutable state holder whose defaults give an empty, unbranded value with no tabs, logo or
 * badge.
 */
package life.league.wallet.landing.presentation.model

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import life.league.core.model.user.UserBrandingInfo

data class WalletCategories(
    val benefitStatusTabs: Set<BenefitStatusTab> = emptySet(),
    val userBrandingInfo: UserBrandingInfo? = null,
    val isMasonryWalletLandingEnabled: Boolean = false,
    val brandingLogoDrawable: Drawable? = null,
    @DrawableRes val badgeIcon : Int? = null,
)
