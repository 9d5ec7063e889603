/*
 * Holds one campaign as Moshi reads it from JSON. Only id, name and type must be present and
 * non-null; the dates, the display strings, the progress flag and the three component blocks may
 * be null.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CampaignApiResponse(
    val achievementsComponentAttributes: ComponentApiResponse?,
    val displayGlobalProgress: Boolean?,
    val endDate: Date?,
    val id: String,
    val name: String,
    val programHeader: String?,
    val programHeaderIcon: String?,
    val programImage: String?,
    val programRules: String?,
    val richTextDescription: String?,
    val startDate: Date?,
    val type: String,
    val bannerComponentAttributes: ComponentApiResponse?,
    val contentProviderAttributes: ComponentApiResponse?
)
