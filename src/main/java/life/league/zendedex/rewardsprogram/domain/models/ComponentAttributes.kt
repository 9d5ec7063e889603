/*
 * Holds display attributes for a campaign component, filled by RewardsProgramMapper from the API's
 * nested componentAttributes.
 */
package life.league.zendedex.rewardsprogram.domain.models

data class ComponentAttributes(
    val iconUrl: String?,

    val richText: String?,

    val title: String?,

    val type: String?,

    val text: String?,

    val name: String?,

    val logomark: String?,

    val logotype: String?
)
