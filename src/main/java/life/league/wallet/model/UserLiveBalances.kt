package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A member's live balances from their carrier, as UserLiveBalancesJsonAdapter reads and writes them.
 * Every property has a default, so an object missing any of these keys still decodes.
 */
@JsonClass(generateAdapter = true)
data class UserLiveBalances(
    @Json(name = "last_updated") val lastUpdated: Date = Date(),
    @Json(name = "carrier_name") val carrierName: String = "",
    @Json(name = "balances") val balances: List<Balances> = emptyList()
)

/** The "user_benefit_live_balances" envelope that UserLiveBalancesDataJsonAdapter reads and writes. */
@JsonClass(generateAdapter = true)
data class UserLiveBalancesData(
    @Json(name = "user_benefit_live_balances") val userLiveBalancesData: UserLiveBalances = UserLiveBalances()
)
