package life.league.zendedex.rewardsprogram.domain.models

import java.util.Date

/**
 * One node of a rewards program's tree (a campaign or an activity), written from its two
 * implementations (RewardsProgramCampaign, RewardsProgramActivity) and RewardsProgramMapper, which
 * gives each node its display role (Type) and its parent's.
 */
interface RewardsProgramItem {
    val parentStatus: String?
    val endDate: Date?
    val id: String
    val name: String
    val startDate: Date?
    val status: String?
    val type: String
    val itemType: Type
    val parentItemType: Type?
    val showDates: Boolean

    enum class Type { Root, Tier, Group, Activity }
}
