/*
 * Describes one rewards program activity with its dates, an optional linked campaign and an
 * optional reward. Only id, name and status are non-null; every other property may be null.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class RewardsProgramActivityApiResponse(
    val activityId: String?,
    val dateAssigned: Date?,
    val dateCompleted: Date?,
    val endDate: Date?,
    val iconUrl: String?,
    val id: String,
    val linkedEntity: LinkedEntityApiResponse?,
    val name: String,
    val required: Boolean?,
    val reward: RewardApiResponse?,
    val startDate: Date?,
    val status: String,
    val type: String?,
)
