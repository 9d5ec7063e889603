/*
 * Holds display text read from the "text" key, empty when that key is absent.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Name(
    @Json(name = "text")
    val nameText: String = ""
)
