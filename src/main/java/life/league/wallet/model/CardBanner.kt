/*
 * Models a card banner read from JSON: bannerType has no default and must be supplied, while title
 * and description fall back to empty strings and link falls back to null.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CardBanner(
        @Json(name = "banner_type")
  val bannerType: BannerType,
        @Json(name = "title")
  val title: String = "",
        @Json(name = "description")
  val description: String = "",
        @Json(name = "link")
  val link: CardBannerLink? = null
) {
    @JsonClass(generateAdapter = false)
    enum class BannerType {
        @Json(name = "info")
        Info,

        @Json(name = "warning")
        Warning,

        @Json(name = "danger")
        Danger,

        @Json(name = "success")
        Success,

        @Json(name = "brand")
        Brand,

        @Json(name = "error")
        Error,

        @Json(name = "neutral")
        Neutral,
    }
}
