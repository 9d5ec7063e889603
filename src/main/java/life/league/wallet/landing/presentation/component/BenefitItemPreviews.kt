package life.league.wallet.landing.presentation.component

import androidx.compose.runtime.Composable
import life.league.wallet.model.ImageContent
import life.league.wallet.model.ImageSourceType
import life.league.wallet.model.WalletCard
import life.league.wallet.model.WalletCategoriesCardStatus

/**
 * Preview sample with fixed ids and labels in every field. The selection callback ignores both of
 * its arguments, so taps do nothing.
 */
internal val benefitItemPreviewContent: @Composable () -> Unit = {
    BenefitItem(
        index = "1",
        card = WalletCard.BenefitCard(
            id = "2",
            groupId = "3",
            name = "Benefit Name",
            title = "Benefit Title",
            groupName = "Benefit Group Id",
            productType = "Benefit Product Type",
            vendorId = "Benefit Vendor Id",
            subtitle = "Benefit Subtitle",
            vendorName = "Benefit Vendor Name",
            activeStatus = WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES,
            source = "Benefit Source",
            imageContent = ImageContent(
                ImageSourceType.HTML,
                "",
                ""
            )
        ),
        onCardSelection = { _, _ -> }
    )
}
