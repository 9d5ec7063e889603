package life.league.wallet.model

import com.squareup.moshi.Json

/**
 * What an action that can't be taken shows instead (its "unavailable_action"): a title, a
 * description, a logo and a number to call.
 */
data class UnavailableActionResponse(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "logo_url")
    val logoUrl: String? = "",
    @Json(name = "phone_number")
    val phoneNumber: String? = "",
)
