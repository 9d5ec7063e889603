/*
 * Holds one card of an activity stack: a single ZendeDexItem read from the "attributes" key.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.legacy.models.ZendeDexItem

@JsonClass(generateAdapter = true)
data class ActivityStackCardData(
    val attributes: ZendeDexItem
)
