/*
 * Resolves wallet cards for display by turning API wallet flows into single-card outcomes.
 * getWalletCard maps each wallet result to one card, either by checking the first benefit card or
 * by searching the generic cards plus a store credit card built from the credit balance. The
 * chosen card then has its content actions filtered by the policy information display setting.
 * getDependentWalletCard combines the wallet flow with the dependents flow. It needs both to
 * succeed, then copies the matching dependent card's front HTML and actions onto the dependent
 * record from the wallet.
 */
package life.league.wallet.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.wallet.api.getWallet
import life.league.wallet.api.getWalletDependents
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.configuration.PolicyInformationDetailsConfiguration
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.model.CardStatus
import life.league.wallet.model.DependentCardsResponse
import life.league.wallet.model.GenericCard
import life.league.wallet.model.PersonalStoreCreditBalance
import life.league.wallet.model.Wallet
import life.league.wallet.repository.database.table.Dependent

class WalletUseCases(
    private val api: API,
    private val walletLogger: WalletLogger,
    private val policyInfoDetailsConfiguration: PolicyInformationDetailsConfiguration,
) {

    private fun findCardById(
        outcome: Success<Wallet>,
        walletCardId: String
    ): GenericCard? {
        val cards = outcome.response.genericCards
        return cards.firstOrNull { it.walletItemId == walletCardId }
    }

    private fun findCardDependentByDependentId(card: GenericCard, dependentId: String): Dependent? {
        val dependents = card.dependents
        return dependents.firstOrNull { it.dependentId == dependentId }
    }

    /**
     * Returns null if either the card or the dependent inside it is missing, so callers cannot
     * tell which lookup failed.
     */
    private fun getDependentFromWallet(outcome: Success<Wallet>, walletCardId: String, dependentId: String): Dependent? {
        val card = findCardById(outcome, walletCardId)
        return card?.let { findCardDependentByDependentId(it, dependentId) }
    }

    private fun getDependentCardFromCards(
        outcome: Success<DependentCardsResponse>,
        walletCardId: String,
        dependentId: String
    ): GenericCard? {
        val cards = outcome.response.cards
        // Both ids must match, because the dependents response can list several cards for the same
        // wallet item, one per dependent.
        return cards.firstOrNull { it.walletItemId == walletCardId && it.dependentId == dependentId }
    }

    /**
     * Builds a new list each call, so appending the synthetic card never changes
     * wallet.genericCards.
     */
    private fun getCards(wallet:Wallet): List<GenericCard> {
        val cards = mutableListOf<GenericCard>()
        cards.addAll(wallet.genericCards)
        // The store credit card goes last, so a real generic card with the same id is found first
        // by getSelectedCard.
        cards.add(getLeagueCreditGenericCard(wallet.personalStoreCreditBalance))
        return cards
    }

    internal fun getSelectedCard(wallet: Wallet, cardId: String): GenericCard? {
         // The first card whose walletItemId or id equals cardId wins, in list order.
         return getCards(wallet).firstOrNull { it.walletItemId == cardId || it.id == cardId }
    }

 private fun getLeagueCreditGenericCard(personalStoreCreditBalance: PersonalStoreCreditBalance): GenericCard {
        return GenericCard().apply {
            id = type
            walletItemId = personalStoreCreditBalance.walletItemId
            status = CardStatus.ACTIVE
            type = "store_credit"
            renderedTemplate = personalStoreCreditBalance.renderedTemplate
            actions = personalStoreCreditBalance.options ?: emptyList()
            shouldShowUserLiveBalances = false
            contentActions = personalStoreCreditBalance.contentActions ?: emptyList()
            primaryAction = personalStoreCreditBalance.primaryAction
        }
    }

    internal fun getSingleBenefitGenericCard(wallet: Wallet, walletCardId: String ): GenericCard? {
        // Only the first wallet card is matched; the store credit card is built from the balance
        return if (wallet.genericCards.isNotEmpty() && wallet.genericCards[0].walletItemId == walletCardId) {
            wallet.genericCards[0]
        } else if (walletCardId == "personal_store_credit_balance") {
            getLeagueCreditGenericCard(wallet.personalStoreCreditBalance)
        } else {
            null
        }
    }

    /**
     * Mutates the given card in place and returns the same instance; a null contentActions list
     * stays null.
     */
    internal fun withFilteredContentActions(card: GenericCard): GenericCard {
        card.contentActions = card.contentActions?.filter {
            // Actions not named "Policy Information" are always kept, and that one is kept only
            // when the display type is ContentAction.
            it.name != "Policy Information" || policyInfoDetailsConfiguration.displayType == PolicyInformationDetailsConfiguration.DisplayType.ContentAction
        }
        return card
    }

    fun getDependentWalletCard(cardId: String, dependentId: String): Flow<Outcome<WalletCardView.WalletCardData>> {
        val walletCards = api.getWallet(cardId, walletLogger = walletLogger)
        val dependentCards = api.getWalletDependents(walletLogger = walletLogger)

        // combine emits only after both flows have produced a value, then again on each later
        // value from either one.
        return combine(walletCards, dependentCards) { walletOrErr, dependentCardOrErr ->
            if (walletOrErr !is Success || dependentCardOrErr !is Success) {
                // Any non-success from either source collapses into one generic failure, so the
                // original error message is dropped.
                return@combine Failure("Failed to fetch complete dependent data")
            }

            val dependent = getDependentFromWallet(walletOrErr, cardId, dependentId)
            val dependentCard = getDependentCardFromCards(dependentCardOrErr, cardId, dependentId)

            // The dependent is checked before the dependent card, so when both are missing the
            // dependent error is reported.
            when {
                dependent == null -> Failure("Dependent data not found")
                dependentCard == null -> Failure("Dependent card data not found")
                else -> {
                    // Writes onto the Dependent object taken from the wallet response; a missing
                    // front HTML becomes an empty string.
                    dependent.cardHtml = dependentCard.getHtmlFront() ?: ""
                    dependent.actions = dependentCard.actions ?: emptyList()
                    Success(WalletCardView.WalletCardData(dependentCard, dependent))
                }
            }
        }
    }

    /**
     * All ids default to empty, so a call with no arguments takes the cardId path and searches for
     * an empty id.
     */
    fun getWalletCard(
        walletCardId: String = "",
        cardId: String = "",
        dependentId: String = "",
    ): Flow<Outcome<GenericCard>> = api.getWallet(walletCardId, dependentId, walletLogger)
        .map { outcome ->
            when (outcome) {
                is Success<Wallet> -> {
                    // isNotBlank treats whitespace-only ids as absent, sending them to the cardId
                    // search.
                    val card = if (walletCardId.isNotBlank()) {
                        getSingleBenefitGenericCard(outcome(), walletCardId = walletCardId)
                    } else {
                        getSelectedCard(outcome(), cardId = cardId)
                    }

                    // A card that is not found becomes a CARD_NOT_FOUND failure, and upstream
                    // failures pass through unchanged.
                    card?.let {
                        Success(withFilteredContentActions(it))
                    } ?: Failure("CARD_NOT_FOUND")
                }
                is Failure -> outcome
            }
        }
}
