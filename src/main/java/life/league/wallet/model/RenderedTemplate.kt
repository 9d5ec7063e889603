/*
 * Holds a rendered template's front, back and name strings; each defaults to empty when absent.
 */
package life.league.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenderedTemplate(
    @Json(name = "front")
    var front: String = "",

    @Json(name = "back")
    var back: String = "",

    @Json(name = "name")
    var name: String = ""
)
