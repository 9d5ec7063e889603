/*
 * Turns the sectioned wallet response into a flat list of categories and cards. Each response item
 * becomes a benefit or finance card, and each card status maps to one of three category statuses.
 */
package life.league.wallet.model

private const val BENEFITS_SECTIONS_ID = "benefits"
private const val OTHER_SECTIONS_ID = "other"
private const val BENEFIT_TYPE = "benefit"

val WalletCategoriesItemSectioned.walletCategories: List<WalletCategory>
    get() {
        val list = mutableListOf<WalletCategory>()
        // forEach returns Unit, so .let { list } is what hands back the filled list. Categories
        // keep the order of the sections and, inside benefits, the order of their categories.
        return walletSections.forEach { section ->
            when (section.id) {
                // The benefits section yields one category per nested category. The other section
                // becomes a single category built from its own id, name and items, and sections
                // with any other id are dropped.
                BENEFITS_SECTIONS_ID -> section.categories.forEach { category ->
                    list += WalletCategory(category.id,
                            category.name.nameText,
                            category.walletItems.map { it.toWalletCard() }
                    )
                }
                OTHER_SECTIONS_ID -> list += WalletCategory(section.id,
                        section.name.nameText,
                        section.walletItems.map { it.toWalletCard() }
                )
            }
        }.let { list }
    }

fun WalletResponseItem.toWalletCard(): WalletCard =
        if (type == BENEFIT_TYPE) {
            WalletCard.BenefitCard(
                    benefitId = benefitId,
                    walletCardId = walletItemId,
                    name = name.nameText,
                    title = title,
                    groupId = groupId,
                    productType = benefitProductType,
                    vendorId = vendorId,
                    subtitle = subtitle,
                    vendorName = vendorName.nameText,
                    status = status.walletCardStatus(),
                    benefitSource = benefitSource,
                    benefitLogo = benefitLogo
            )
        } else {
            WalletCard.FinanceCard(
                    id,
                    walletItemId,
                    name.nameText,
                    title,
                    vendorId,
                    vendorName.nameText,
                    subtitle,
                    type,
                    benefitSource,
                    benefitLogo
                )
        }

fun CardStatus.walletCardStatus(): WalletCategoriesCardStatus =
        when (this) {
            CardStatus.INACTIVE, CardStatus.GRACE_PERIOD -> WalletCategoriesCardStatus.WALLET_CATEGORIES_PAST_CATEGORIES
            CardStatus.CREATED, CardStatus.PENDING, CardStatus.WAITING, CardStatus.ALLOCATED -> WalletCategoriesCardStatus.WALLET_CATEGORIES_PENDING_CATEGORIES
            CardStatus.ACTIVE -> WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES
            else -> WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES
        }
