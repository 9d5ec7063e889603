/*
 * Holds a reference to another campaign attached to an activity, with icon and text.
 */
package life.league.zendedex.rewardsprogram.domain.models

data class LinkedEntity(
    val campaignId: String?,

    val campaignType: String?,

    val iconUrl: String?,

    val text: String?
)
