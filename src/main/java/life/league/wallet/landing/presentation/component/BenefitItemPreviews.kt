/*
 * Holds a composable lambda that renders BenefitItem with a fixed sample benefit card and a click
 * handler that ignores both of its arguments. Previews can use it to show the item without live
 * data.
 */
package life.league.wallet.landing.presentation.component

import androidx.compose.runtime.Composable
import life.league.wallet.model.ImageContent
import life.league.wallet.model.ImageSourceType
import life.league.wallet.model.WalletCard
import life.league.wallet.model.WalletCategoriesCardStatus

/**
 * Every id and label is a literal and the status is WALLET_ACTIVE_CATEGORIES, so the sample input
 * is identical on every composition.
 */
internal val benefitItemPreviewContent: @Composable () -> Unit = {
    BenefitItem(
        categoryId = "1",
        walletCard = WalletCard.BenefitCard(
            benefitId = "2",
            walletCardId = "3",
            name = "Benefit Name",
            title = "Benefit Title",
            groupId = "Benefit Group Id",
            productType = "Benefit Product Type",
            vendorId = "Benefit Vendor Id",
            subtitle = "Benefit Subtitle",
            vendorName = "Benefit Vendor Name",
            status = WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES,
            benefitSource = "Benefit Source",
            benefitLogo = ImageContent(
                ImageSourceType.HTML,
                "",
                ""
            )
        ),
        onClick = { _, _ -> }
    )
}
