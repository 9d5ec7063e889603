/*
 * Builds socket request messages for wallet data and returns each result as a Flow of Outcome.
 * Every function here is an extension on API that puts a "message_type" and an "info" object of
 * parameters into a JSONObject. It then passes that object to sendAndReceiveCachedAndSocketData,
 * typed to the expected response model. If building the JSON throws, the error is logged through
 * the given WalletLogger under TAG, and a one-item flow holding a Failure is returned instead.
 * This means a build error reaches the caller as a value rather than as a thrown exception.
 */
package life.league.wallet.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveCachedAndSocketData
import life.league.wallet.carddetails.livebalances.data.model.LiveBalancesResponse
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.model.DependentCardsResponse
import life.league.wallet.model.PersonalStoreCreditRedeemed
import life.league.wallet.model.Wallet
import life.league.wallet.model.WalletCategoriesItemSectioned
import life.league.wallet.model.WalletItemIdResponse
import org.json.JSONException
import org.json.JSONObject

/**
 * Every error logged by these functions uses this tag, so their log lines can be filtered
 * together.
 */
private const val TAG = "API_Wallet"

/**
 * Only getWallet sends this value, as info.version; getUserBenefitLiveBalances sends its own
 * literal 2 instead.
 */
private const val WALLET_API_VERSION = 6

/**
 * The caller's cardNameId is sent under the "deeplink" key of info, not under a key named after
 * cards.
 */
fun API.getWalletItemId(
    cardNameId: String,
    walletLogger: WalletLogger
): Flow<Outcome<WalletItemIdResponse>> {
    val sendJSON = JSONObject()
    try {
        sendJSON.put("message_type", "get_wallet_item_id")

        val msgInfo = JSONObject()
        msgInfo.put("deeplink", cardNameId)

        sendJSON.put("info", msgInfo)
    } catch (e: JSONException) {
        walletLogger.e(
            TAG,
            "Error building JSON in getWalletItemId"
            , e
        )
        // Returning here skips the socket call. The flow emits exactly one Failure that carries
        // both the exception message and the throwable.
        return flow {
            emit(Failure("Error building JSON in getWalletItemId: ${e.message}", throwable = e))
        }
    }

    // Emits any cached response first, then the live socket response
    return sendAndReceiveCachedAndSocketData<WalletItemIdResponse>(sendJSON)
}

/**
 * Takes no request parameters from the caller, so every call sends the same message with
 * options.platform set to "android".
 */
fun API.getWalletDependents(
    walletLogger: WalletLogger
): Flow<Outcome<DependentCardsResponse>> {
    val sendJSON = JSONObject()
    val msgInfo = JSONObject()
    try {
        sendJSON.put("message_type", "get_wallet_dependent_cards")
        val options = JSONObject()
        options.put("platform", "android")
        msgInfo.put("options", options)
        sendJSON.put("info", msgInfo)
    } catch (e: JSONException) {
        walletLogger.e(
            TAG,
            "Error building JSON in getWalletDependents",
            e
        )
        return flow {
            emit(Failure("Error building JSON in getWalletDependents: ${e.message}", throwable = e))
        }
    }

    return sendAndReceiveCachedAndSocketData<DependentCardsResponse>(sendJSON)
}

/**
 * The "id" value is a fixed section identifier, so every call sends the same request. Unlike the
 * JSONException handlers, this catch takes any Exception.
 */
fun API.getWalletCategories(
    walletLogger: WalletLogger
): Flow<Outcome<WalletCategoriesItemSectioned>> {
    val sendJSON = JSONObject()
    val msgInfo = JSONObject()
    try {
        sendJSON.put("message_type", "get_wallet_items_sectioned")
        msgInfo.put("id", "wallet_item_navigation_sections")
        sendJSON.put("info", msgInfo)
    } catch (e: Exception) {
        walletLogger.e(
            TAG,
            "Error building JSON in getWalletCategories",
            e
        )
        return flow {
            emit(Failure("Error building JSON in getWalletCategories ${e.message}", throwable = e))
        }
    }

    return sendAndReceiveCachedAndSocketData<WalletCategoriesItemSectioned>(sendJSON)
}

/**
 * The info object always carries user_benefit_id and a version of 2, while dependent_id is
 * optional.
 */
fun API.getUserBenefitLiveBalances(
    benefitId: String,
    dependentId: String = "",
    walletLogger: WalletLogger
): Flow<Outcome<LiveBalancesResponse>> {
    val sendJSON = JSONObject()
    try {
        sendJSON.put("message_type", "get_user_benefit_live_balances")

        val msgInfo = JSONObject()
        // isNotBlank treats both "" and whitespace as absent. For example, dependentId " " leaves
        // the dependent_id key out entirely rather than sending a blank value.
        if (dependentId.isNotBlank()) {
            msgInfo.put("dependent_id", dependentId)
        }
        msgInfo.put("user_benefit_id", benefitId)
        msgInfo.put("version", 2)

        sendJSON.put("info", msgInfo)
    } catch (e: Exception) {
        walletLogger.e(
            TAG,
            "Error building JSON in getUserBenefitsLiveBalances",
            e
        )
        return flow {
            emit(Failure("Error building JSON in getUserBenefitsLiveBalances ${e.message}", throwable = e))
        }
    }

    return sendAndReceiveCachedAndSocketData<LiveBalancesResponse>(sendJSON)
}

/**
 * Both IDs default to "" and are sent only when non-blank, while version and options are always
 * included.
 */
fun API.getWallet(
    cardId: String = "",
    dependentId: String = "",
    walletLogger: WalletLogger
): Flow<Outcome<Wallet>> {
    val sendJSON = JSONObject()
    try {
        sendJSON.put("message_type", "get_wallet")

        val msgInfo = JSONObject()
        msgInfo.put("version", WALLET_API_VERSION)

        // For example, getWallet(dependentId = "d1") sends version 6, dependent_id "d1" and
        // options, with no wallet_item_id key.
        if (cardId.isNotBlank()) {
            msgInfo.put("wallet_item_id", cardId)
        }

        if (dependentId.isNotBlank()) {
            msgInfo.put("dependent_id", dependentId)
        }

        val options = JSONObject()
        options.put("platform", "android")
        msgInfo.put("options", options)

        sendJSON.put("info", msgInfo)
    } catch (e: JSONException) {
        walletLogger.e(
            TAG,
            "Error building JSON in getWallet",
            e
        )
        return flow {
            emit(Failure("Error building JSON in getWallet: ${e.message}", throwable = e))
        }
    }

    return sendAndReceiveCachedAndSocketData<Wallet>(sendJSON)
}

/**
 * The promo code is sent exactly as given, with no trimming and no blank check before the request.
 */
fun API.redeemPromoCode(
    code: String,
    walletLogger: WalletLogger
): Flow<Outcome<PersonalStoreCreditRedeemed>> {

    val sendJSON = JSONObject()
    val msgInfo = JSONObject()
    try {
        sendJSON.put("message_type", "redeem_promo_code")
        msgInfo.put("code", code)
        sendJSON.put("info", msgInfo)
    } catch (e: JSONException) {
        walletLogger.e(
            TAG,
            "Error building JSON in redeemPromoCode",
            e
        )
        return flow {
            emit(Failure("Error building JSON in redeemPromoCode: ${e.message}", throwable = e))
        }
    }

    return sendAndReceiveCachedAndSocketData<PersonalStoreCreditRedeemed>(sendJSON)
}
