/*
 * Wraps the optional status banner from the JSON key status. Moshi generates the adapter, and
 * status is null by default.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannersResponse(

    @Json(name = "status")
    val status: StatusBanner? = null
)
