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

    /** The node's display role read as flags (the progress and header mappers ask these). */
    val isTier: Boolean get() = itemType == Type.Tier
    val isGroup: Boolean get() = itemType == Type.Group

    enum class Type { Root, Tier, Group, Activity }
}
