/*
 * Holds a redeemed store credit's used currency and its amounts, as named in JSON.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalStoreCreditRedeemed(
    @Json(name = "used_currency")
    var currency: String = "",

    @Json(name = "amounts")
    var amounts: Amounts
)
