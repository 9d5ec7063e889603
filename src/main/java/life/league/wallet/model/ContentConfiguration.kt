/*
 * Holds three display flags read from snake_case JSON keys; each property is mutable and defaults
 * to false when its key is missing.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContentConfiguration(
    @Json(name = "show_policy_dates")
    var showPolicyDates: Boolean = false,
    @Json(name = "show_user_benefit_live_balances")
    var showUserLiveBalances: Boolean = false,
    @Json(name = "show_cost_and_coverage")
    var showCostAndCoverage: Boolean = false
)
