// Part of the backend replacement (stubs/src/backend): the socket messages of part wallet-benefits,
// the wallet and its cards, promo codes, live balances and dependents.
//
// What the wallet holds is kept per user in the store: "wallet:<user>" (the get_wallet body:
// benefit_cards, personal_store_credit_balance, ...), "wallet_sections:<user>",
// "live_balances:<user_benefit_id>", "provider_services:<user_benefit_id>" (the
// get_provider_services body), "promo_code:<code>" ({"currency", "amount"}) and
// "dependents:<user>" (what set_dependent sent), "dependent_schema:<relationship_type>" (the
// dependent form's fields for that relationship) and "benefit_detail_page:<benefitId>" (the Masonry
// page of a benefit's detail page).
package backend.messages

import backend.BackendStore
import backend.RestHandler
import backend.RestReply
import backend.SocketHandler
import backend.SocketMessages
import backend.SocketReply
import java.net.URLDecoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object WalletBenefitsMessages : SocketMessages {

    override val handlers = mapOf(
        // The user's wallet; a wallet_item_id or dependent_id narrows its cards to the matching ones.
        "get_wallet" to SocketHandler { info, session, store ->
            val wallet = copy(store.records["wallet:${session.userId}"] ?: JSONObject())
            val itemId = info.optString("wallet_item_id")
            val dependentId = info.optString("dependent_id")
            wallet.put("benefit_cards", cardsOf(wallet).filter {
                (itemId.isEmpty() || itemId == it.optString("wallet_item_id") || itemId == it.optString("id")) &&
                    (dependentId.isEmpty() || dependentId == it.optString("dependent_id"))
            }.toJsonArray())
            SocketReply(wallet)
        },
        // A card's deeplink name (its type or product type) resolves to the card's wallet item id.
        "get_wallet_item_id" to SocketHandler { info, session, store ->
            val name = info.optString("deeplink")
            val card = cardsOf(store.records["wallet:${session.userId}"])
                .firstOrNull { name.isNotEmpty() && (name == it.optString("type") || name == it.optString("product_type")) }
                ?: return@SocketHandler SocketReply.fail("not_found", "No wallet item for $name")
            SocketReply(JSONObject().put("wallet_item_id", card.optString("wallet_item_id").ifEmpty { card.optString("id") }))
        },
        // The dependents' cards: the wallet's cards that belong to a dependent.
        "get_wallet_dependent_cards" to SocketHandler { _, session, store ->
            val cards = cardsOf(store.records["wallet:${session.userId}"]).filter { it.optString("dependent_id").isNotEmpty() }
            SocketReply(JSONObject().put("benefit_cards", cards.toJsonArray()))
        },
        "get_wallet_items_sectioned" to SocketHandler { _, session, store ->
            SocketReply(copy(store.records["wallet_sections:${session.userId}"] ?: JSONObject().put("items_sectioned", JSONArray())))
        },
        "get_user_benefit_live_balances" to SocketHandler { info, _, store ->
            val balances = store.records["live_balances:${info.optString("user_benefit_id")}"]
                ?: return@SocketHandler SocketReply.fail("not_found", "No live balances for this benefit")
            SocketReply(copy(balances))
        },
        // A benefit's coverage: the provider services kept for it (metadata and provider_services).
        "get_provider_services" to SocketHandler { info, _, store ->
            val services = store.records["provider_services:${info.optString("user_benefit_id")}"]
                ?: return@SocketHandler SocketReply.fail("not_found", "No provider services for this benefit")
            SocketReply(copy(services))
        },
        // A kept promo code adds its amount to the user's store credit, once per user.
        "redeem_promo_code" to SocketHandler { info, session, store ->
            val code = info.optString("code")
            val promo = store.records["promo_code:$code"]
                ?: return@SocketHandler SocketReply.fail("invalid_promo_code", "This promo code is not valid")
            val redeemed = store.records.getOrPut("promo_redeemed:${session.userId}") { JSONObject() }
            if (redeemed.has(code)) return@SocketHandler SocketReply.fail("promo_code_used", "This promo code was already used")
            redeemed.put(code, true)
            val currency = promo.optString("currency", "USD")
            val amount = promo.optDouble("amount", 0.0)
            val wallet = store.records.getOrPut("wallet:${session.userId}") { JSONObject() }
            val balance = wallet.optJSONObject("personal_store_credit_balance") ?: JSONObject().put("currency", currency)
            balance.put("amount", balance.optDouble("amount", 0.0) + amount)
            wallet.put("personal_store_credit_balance", balance)
            SocketReply(JSONObject().put("used_currency", currency).put("amounts", JSONObject().put(currency, amount)))
        },
        // Adds a dependent, or changes the one whose dependent_id it names.
        "set_dependent" to SocketHandler { info, session, store ->
            val dependents = dependentsOf(store, session.userId)
            val id = info.optString("dependent_id").ifEmpty { UUID.randomUUID().toString() }
            val dependent = (0 until dependents.length()).map { dependents.getJSONObject(it) }
                .firstOrNull { it.optString("dependent_id") == id }
                ?: JSONObject().put("dependent_id", id).also { dependents.put(it) }
            info.keys().forEach { dependent.put(it, info.get(it)) }
            SocketReply(JSONObject())
        },
        // What the member may do with their dependents (add, update, delete), as the store keeps
        // it under "dependents_actions:<user>"; a member with none kept is refused.
        "get_dependents_actions" to SocketHandler { _, session, store ->
            val actions = store.records["dependents_actions:${session.userId}"]
                ?: return@SocketHandler SocketReply.fail("not_found", "No dependents actions")
            SocketReply(JSONObject().put("id", session.userId).put("actions", copy(actions)))
        },
        "get_dependents" to SocketHandler { _, session, store ->
            SocketReply(JSONObject().put("dependents", JSONArray(dependentsOf(store, session.userId).toString())))
        },
        // A relationship's dependent form: "dependent_schema:<relationship_type>" holds its fields;
        // asked for a dependent_id, each field carries that dependent's value under the field's key.
        "get_dependent_schema_mobile" to SocketHandler { info, session, store ->
            val relationship = info.optString("relationship_type")
            val fields = store.records["dependent_schema:$relationship"]?.optJSONArray("fields")
                ?.let { JSONArray(it.toString()) }
                ?: return@SocketHandler SocketReply.fail("not_found", "No dependent form for $relationship")
            val dependentId = info.optString("dependent_id")
            if (dependentId.isNotEmpty()) {
                val dependents = dependentsOf(store, session.userId)
                val dependent = (0 until dependents.length()).map { dependents.getJSONObject(it) }
                    .firstOrNull { it.optString("dependent_id") == dependentId }
                    ?: return@SocketHandler SocketReply.fail("not_found", "Unknown dependent")
                for (i in 0 until fields.length()) {
                    val field = fields.getJSONObject(i)
                    val key = field.optString("key")
                    if (dependent.has(key)) field.put("value", dependent.get(key).toString())
                }
            }
            SocketReply(JSONObject().put("id", relationship).put("dependent_schema", JSONObject().put("fields", fields)))
        },
        "invite_dependent" to SocketHandler { info, session, store ->
            val dependents = dependentsOf(store, session.userId)
            val dependent = (0 until dependents.length()).map { dependents.getJSONObject(it) }
                .firstOrNull { it.optString("dependent_id") == info.optString("dependent_id") }
                ?: return@SocketHandler SocketReply.fail("not_found", "Unknown dependent")
            dependent.put("dex_invitation_email", info.optString("email")).put("dex_invitation_status", "sent")
            SocketReply(JSONObject())
        },
    )

    override val restHandlers = mapOf(
        // A benefit's detail page (the Masonry config key the app's BenefitsWalletSdkInitializer
        // gives BenefitsDetailScreen): the page the store keeps for the benefitId asked for under
        // "benefit_detail_page:<benefitId>"; none kept is not found.
        "GET /v1/masonry-node/benefits\$detailPage\$root" to RestHandler { request, store ->
            val benefitId = request.query.orEmpty().split("&").map { it.split("=", limit = 2) }
                .firstOrNull { it[0] == "benefitId" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
            store.records["benefit_detail_page:$benefitId"]?.let { RestReply(it.toString()) }
                ?: RestReply("""{"errors":[{"title":"not found"}]}""", 404)
        },
    )

    private fun copy(json: JSONObject) = JSONObject(json.toString())

    private fun cardsOf(wallet: JSONObject?): List<JSONObject> {
        val cards = wallet?.optJSONArray("benefit_cards") ?: return emptyList()
        return (0 until cards.length()).map { JSONObject(cards.getJSONObject(it).toString()) }
    }

    private fun List<JSONObject>.toJsonArray() = JSONArray().also { array -> forEach { array.put(it) } }

    private fun dependentsOf(store: BackendStore, userId: String?): JSONArray {
        val holder = store.records.getOrPut("dependents:$userId") { JSONObject().put("dependents", JSONArray()) }
        return holder.getJSONArray("dependents")
    }
}
