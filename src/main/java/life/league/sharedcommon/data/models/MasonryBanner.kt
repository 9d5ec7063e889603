/*
 * Models a masonry banner read from JSON by Moshi, using the generated MasonryBannerJsonAdapter.
 * It maps the raw label string to a GenesisStatus for display.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.genesis.core.component.status.params.GenesisStatus

@JsonClass(generateAdapter = true)
data class MasonryBanner(
    @Json(name = "current_label")
    val bannerType: String = "",
    @Json(name = "heading")
    val title: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "action_button_label")
    val actionLabel: String = "",
    @Json(name = "action_button_url")
    val actionUrl: String,
    @Json(name = "image")
    val image: String?,
) {

    /**
     * Matching is exact and case-sensitive, so "Success", an empty default or any unknown label
     * all fall back to Neutral.
     */
    val bannerStatusType: GenesisStatus
        get() = when(bannerType) {
            "success" -> GenesisStatus.Success
            "info" ->  GenesisStatus.Info
            "brand" ->  GenesisStatus.Brand
            "error" ->  GenesisStatus.Error
            "warning" ->  GenesisStatus.Warning
            "neutral" ->  GenesisStatus.Neutral
            else -> GenesisStatus.Neutral
        }
}
