/*
 * Immutable activity record that implements the RewardsProgramItem properties and adds assignment
 * and completion dates, a linked entity, a required flag and a nested Reward, all of them
 * nullable.
 */
package life.league.zendedex.rewardsprogram.domain.models

import java.util.Date

/**
 * Only id, name, status, type, itemType and showDates are non-null; callers must handle null for
 * every other property.
 */
data class RewardsProgramActivity(
    val activityId: String?,
    val dateAssigned: Date?,
    val dateCompleted: Date?,
    val iconUrl: String?,
    val linkedEntity: LinkedEntity?,
    val required: Boolean?,
    val reward: Reward?,
    override val endDate: Date?,
    override val id: String,
    override val name: String,
    override val startDate: Date?,
    override val status: String,
    override val type: String,
    override val itemType: RewardsProgramItem.Type,
    override val parentItemType: RewardsProgramItem.Type?,
    override val parentStatus: String?,
    override val showDates: Boolean
): RewardsProgramItem
