/*
 * Holds a store credit balance with its currency, amounts, expiry text, rendered template and card
 * actions, mapped to snake_case JSON keys. The key "actions" fills the property named options.
 * Every property has a default, so an instance can be built when keys are missing.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PersonalStoreCreditBalance(
  @Json(name = "currency")
  var currency: String = "",
  @Json(name = "total_allocation")
  var totalAllocation: Double = 0.0,
  @Json(name = "amount")
  var amount: Double = 0.0,
  @Json(name = "next_expiration")
  var nextExpiration: String = "",
  @Json(name = "rendered_template")
  var renderedTemplate: RenderedTemplate = RenderedTemplate(),
  @Json(name = "actions")
  var options: List<WalletCardAction>? = null,
  @Json(name = "wallet_item_id")
  var walletItemId: String = "",
  @Json(name = "content_actions")
  var contentActions: List<WalletCardAction>? = null,
  @Json(name = "primary_action")
  var primaryAction: WalletCardAction? = null
)
