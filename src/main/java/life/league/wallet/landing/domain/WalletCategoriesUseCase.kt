/*
 * Splits the wallet category stream into active, past and pending benefit tabs and attaches the
 * user's branding info when it loads. invoke combines the category flow with the branding flow. On
 * each emission, getCategories regroups every category by card status, and createBenefitStatus
 * keeps only the groups that have categories as tabs. A failed category load passes through
 * unchanged, while a failed branding load only drops the branding. The combined work runs on the
 * injected dispatcher, which defaults to IO.
 */
package life.league.wallet.landing.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import life.league.core.model.user.UserBrandingInfo
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.landing.presentation.model.BenefitStatusTab
import life.league.wallet.landing.presentation.model.BenefitStatusType
import life.league.wallet.landing.presentation.model.WalletCategories
import life.league.wallet.landing.repository.WalletCategoriesRepository
import life.league.wallet.model.WalletCategoriesCardStatus
import life.league.wallet.model.WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES
import life.league.wallet.model.WalletCategoriesCardStatus.WALLET_CATEGORIES_PAST_CATEGORIES
import life.league.wallet.model.WalletCategoriesCardStatus.WALLET_CATEGORIES_PENDING_CATEGORIES
import life.league.wallet.model.WalletCategory

class WalletCategoriesUseCase(
    private val userRepository: UserRepository,
    private val walletCategoriesRepository: WalletCategoriesRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    private fun createBenefitStatus(
        listActive: List<WalletCategory>,
        listPast: List<WalletCategory>,
        listPending: List<WalletCategory>,
        info: UserBrandingInfo?
    ): WalletCategories {
        // Tabs are added in active, past, pending order. A status with no categories gets no tab,
        // so an empty input yields an empty set that still carries the branding info.
        val items: MutableSet<BenefitStatusTab> = mutableSetOf()
        if (listActive.isNotEmpty()) {
            items.add(BenefitStatusTab(BenefitStatusType.ACTIVE, listActive))
        }
        if (listPast.isNotEmpty()) {
            items.add(BenefitStatusTab(BenefitStatusType.PAST, listPast))
        }
        if (listPending.isNotEmpty()) {
            items.add(BenefitStatusTab(BenefitStatusType.PENDING, listPending))
        }
        return WalletCategories(items, info)
    }

    private fun getCategories(
        category: WalletCategory,
        walletCategoriesCardStatus: WalletCategoriesCardStatus
    ): List<WalletCategory> {
        val categories = mutableListOf<WalletCategory>()
        // Keeps only the cards whose status equals the requested one. A category with no such
        // cards contributes nothing, so the result holds at most one trimmed copy of the category.
        val cards =
            category.items.filter { it.cardStatus() == walletCategoriesCardStatus }
        if (cards.isNotEmpty()) {
            categories.add(
                WalletCategory(
                    id = category.id,
                    name = category.name,
                    items = cards
                )
            )
        }
        return categories
    }

    internal fun getWalletCategories(
        walletCategoryList: List<WalletCategory>,
        info: UserBrandingInfo? = null
    ): WalletCategories {
        val listActive = mutableListOf<WalletCategory>()
        val listPast = mutableListOf<WalletCategory>()
        val listPending = mutableListOf<WalletCategory>()
        // One input category can land in several lists. For example, a category with two active
        // cards and one past card appears in the active list with two cards and in the past list
        // with one.
        walletCategoryList.forEach {
            listActive.addAll(getCategories(it, WALLET_ACTIVE_CATEGORIES))
            listPast.addAll(getCategories(it, WALLET_CATEGORIES_PAST_CATEGORIES))
            listPending.addAll(getCategories(it, WALLET_CATEGORIES_PENDING_CATEGORIES))
        }
        return createBenefitStatus(listActive, listPast, listPending, info)
    }

     /**
      * combine first emits once both flows have emitted, then emits again whenever either flow
      * emits, recomputing the tabs from the latest pair.
      */
     operator fun invoke(): Flow<Outcome<WalletCategories>> =
        walletCategoriesRepository
            .getWalletCategories()
            .combine(userRepository.getUserBrandingInfo()) { walletResponse, branding ->
                when (walletResponse) {
                    is Failure -> walletResponse
                    is Success ->
                        when(branding) {
                            is Failure -> Success(getWalletCategories(walletResponse.response))
                            is Success -> Success(
                                getWalletCategories(
                                    walletResponse.response,
                                    branding.response
                                )
                            )
                        }
                }
            }
             .flowOn(dispatcher)


}
