/*
 * Holds the data for one banner, decoded by a generated Moshi adapter from snake_case JSON keys;
 * the heading key fills title.
 */
package life.league.sharedcommon.masonry.widgets.pwpbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Decoding fails if earned_money or either activity count is missing or null, as these Ints have
 * no default; hide_progress_bar becomes false when absent.
 */
@JsonClass(generateAdapter = true)
data class PwpBanner(
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "status_banner_text")
    val statusBannerText: String?,
    @Json(name = "heading")
    val title: String?,
    @Json(name = "start_date")
    val startDate: Instant?,
    @Json(name = "end_date")
    val endDate: Instant?,
    @Json(name = "program_status")
    val programStatusText: String?,
    @Json(name = "earned_money")
    val earnedMoney: Int,
    @Json(name = "completed_activities_count")
    val completedActivitiesCount: Int,
    @Json(name = "total_activities_count")
    val totalActivitiesCount: Int,
    @Json(name = "hide_progress_bar")
    val hideProgressBar: Boolean = false,
)
