/*
 * Groups a list of health activity items under one category header; both are required.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthActivitiesCategory(
    val header: HealthActivitiesCategoryHeader,
    val activities: List<ZendeDexItem>,
) : Serializable
