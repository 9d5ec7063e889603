/*
 * Converts a WalletCard into a parcelable WalletBenefit.
 */
package life.league.wallet.landing.ext

import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.WalletCard

/**
 * The caller supplies the category id, and every other field is read from one of the card's
 * accessors.
 */
internal fun WalletCard.toWalletBenefit(
    categoryId: String
): WalletBenefit = WalletBenefit(
    id = this.id(),
    walletCardId = this.cardId(),
    benefitName = this.cardName(),
    cardStatus = this.cardStatus(),
    vendorId = this.cardVendorId(),
    categoryId = categoryId,
    type = this.type(),
    benefitSource = this.benefitSource()
)
