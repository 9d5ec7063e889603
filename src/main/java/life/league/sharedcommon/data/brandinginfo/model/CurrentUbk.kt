/*
 * Holds five optional strings: plan name, plan type, group number, client number and brandUbk.
 * Each is null unless its snake_case JSON key supplies a value through a generated Moshi adapter.
 */
package life.league.sharedcommon.data.brandinginfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentUbk(
        @Json(name = "plan_name")
        val planName: String? = null,
        @Json(name = "plan_type")
        val planType: String? = null,
        @Json(name = "group_number")
        val groupNumber: String? = null,
        @Json(name = "client_number")
        val clientNumber: String? = null,
        @Json(name = "brand_ubk")
        val brandUbk: String? = null,
)
