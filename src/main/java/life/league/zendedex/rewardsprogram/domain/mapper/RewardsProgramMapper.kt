/*
 * Converts a nested rewards program API response into a tree of domain campaigns and activities.
 * map starts at the response data with no parent type, so the top node becomes Root.
 * toRewardsProgramCampaign then recurses through toChildCampaigns for nested campaigns and calls
 * toChildActivities for leaf activities. Each level first decides its own item type with
 * getItemType, then passes that type, its status and its campaign dates down. That way children
 * record their parent's type and status, and show only dates that differ from the parent's. The
 * remaining helpers copy nested API objects field by field into domain models.
 */
package life.league.zendedex.rewardsprogram.domain.mapper

import java.util.Date

import life.league.core.util.DateUtils
import life.league.zendedex.rewardsprogram.data.model.CampaignProgressApiResponse
import life.league.zendedex.rewardsprogram.data.model.ComponentApiResponse
import life.league.zendedex.rewardsprogram.data.model.LinkedEntityApiResponse
import life.league.zendedex.rewardsprogram.data.model.RewardApiResponse
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramActivityApiResponse
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse
import life.league.zendedex.rewardsprogram.domain.models.CampaignProgress
import life.league.zendedex.rewardsprogram.domain.models.ComponentAttributes
import life.league.zendedex.rewardsprogram.domain.models.LinkedEntity
import life.league.zendedex.rewardsprogram.domain.models.Reward
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramItem.Type

/**
 * Holds no state, so one instance can map any number of responses.
 */
class RewardsProgramMapper {

    /**
     * A null displayGlobalProgress counts as false, and the resulting flag is forwarded unchanged
     * to every descendant, so nested campaigns are typed by the root's setting rather than their
     * own.
     */
    fun map(response: RewardsProgramResponse): RewardsProgramCampaign =
        toRewardsProgramCampaign(response.data, displayGlobalProgress = response.data.campaign.displayGlobalProgress == true)

    // Compares both date pairs by their short date strings (day precision).
    private fun dateEqualToParents(
        dateStart: Date?,
        dateEnd: Date?,
        parentStart: Date?,
        parentEnd: Date?
    ): Boolean {
        // Both pairs must match; because each side is compared with equals, swapping the two pairs
        // gives the same result, so callers may pass parent or child dates first.
        return DateUtils.getShortDateString(dateStart).equals(
            DateUtils.getShortDateString(parentStart),
            ignoreCase = false
        ) && DateUtils.getShortDateString(dateEnd).equals(
            DateUtils.getShortDateString(parentEnd),
            ignoreCase = false
        )
    }

    private fun getItemType(
        displayGlobalProgress: Boolean,
        hasChildrenCampaigns: Boolean,
        hasChildrenActivities: Boolean,
        parentType: Type?
    ): Type {
        // The when has only an else branch, so the if chain alone decides: no parent gives Root,
        // child campaigns without global progress give Tier, child activities give Tier directly
        // under Root without global progress and Group otherwise, and no children give Activity.
        // Example: flag false, parent Root, only activities gives Tier; the same node with the
        // flag true gives Group.
        return when {
            else -> if (parentType == null) Type.Root
            else if (
                hasChildrenCampaigns && !displayGlobalProgress
            ) Type.Tier
            else if (hasChildrenActivities) {
                if (!displayGlobalProgress && parentType == Type.Root) Type.Tier else Type.Group
            } else {
                Type.Activity
            }
        }
    }

    /**
     * Copies progress fields one to one; campaigns without progress skip this and keep null.
     */
    private fun toCampaignProgress(response: CampaignProgressApiResponse): CampaignProgress =
        with(response) {
            CampaignProgress(
                current = current,
                iconUrl = iconUrl,
                threshold = threshold,
                unit = unit
            )
        }

    /**
     * Maps each activity to a leaf whose itemType is always Activity, whose activityId repeats id
     * and whose type is a fixed string, whatever the API sent; parent type, status and dates come
     * from the calling campaign.
     */
    private fun toChildActivities(
        list: List<RewardsProgramActivityApiResponse>,
        parentType: Type = Type.Root,
        parentStatus: String? = null,
        parentDateStart: Date? = null,
        parentDateEnd: Date? = null
    ): List<RewardsProgramActivity> =
        list.map {
            with(it) {
                RewardsProgramActivity(
                    id = id,
                    dateAssigned = dateAssigned,
                    dateCompleted = dateCompleted,
                    endDate = endDate,
                    iconUrl = iconUrl,
                    activityId = id,
                    linkedEntity = linkedEntity?.let { toLinkedEntity(it) },
                    name = name,
                    required = required,
                    reward = reward?.let { toReward(it) },
                    startDate = startDate,
                    status = status,
                    type = "zendeDex_toolboxActivity",
                    itemType = Type.Activity,
                    parentItemType = parentType,
                    parentStatus = parentStatus,
                    showDates = !dateEqualToParents(
                        parentDateStart,
                        parentDateEnd,
                        startDate,
                        endDate
                    ) && startDate != null && endDate != null
                )
            }
        }

    private fun toChildCampaigns(
        list: List<RewardsProgramResponse.Data>,
        parentType: Type,
        parentStatus: String? = null,
        parentDateStart: Date? = null,
        parentDateEnd: Date? = null,
        displayGlobalProgress: Boolean = false
    ): List<RewardsProgramCampaign> =
        list.map {
            // Recurses into toRewardsProgramCampaign for each child; the last argument is
            // positional and lands on displayGlobalProgress, which must stay the sixth parameter
            // there.
            toRewardsProgramCampaign(
                it,
                type = parentType,
                parentDateStart = parentDateStart,
                parentDateEnd = parentDateEnd,
                parentStatus = parentStatus,
                displayGlobalProgress
            )
        }

    /**
     * Reads every field from the nested componentAttributes object of the response.
     */
    private fun toComponentAttributes(response: ComponentApiResponse): ComponentAttributes =
        with(response) {
            ComponentAttributes(
                iconUrl = componentAttributes.iconUrl,
                richText = componentAttributes.richText,
                title = componentAttributes.title,
                type = componentAttributes.type,
                text = componentAttributes.text,
                name = componentAttributes.name,
                logomark = componentAttributes.logomark,
                logotype = componentAttributes.logotype
            )
        }

    /**
     * Copies the linked campaign reference one to one; only activities that carry a linkedEntity
     * reach this.
     */
    private fun toLinkedEntity(response: LinkedEntityApiResponse): LinkedEntity =
        with(response) {
            LinkedEntity(
                campaignId = campaignId,
                campaignType = campaignType,
                iconUrl = iconUrl,
                text = text
            )
        }

    /**
     * Copies reward values one to one; activities without a reward keep null.
     */
    private fun toReward(response: RewardApiResponse): Reward =
        with(response) {
            Reward(
                availableValue = availableValue,
                earnedValue = earnedValue,
                iconUrl = iconUrl,
                text = text
            )
        }

    /**
     * Maps one campaign node, where type is the parent's item type and is null only for the root.
     */
    private fun toRewardsProgramCampaign(
        data: RewardsProgramResponse.Data,
        type: Type? = null,
        parentDateStart: Date? = null,
        parentDateEnd: Date? = null,
        parentStatus: String? = null,
        displayGlobalProgress: Boolean = false
    ): RewardsProgramCampaign =
        with(data) {
            // newType is computed before the node is built because both child lists need it as
            // their parentItemType; a null or empty list counts as no children.
            val newType = getItemType(
                displayGlobalProgress,
                !userHealthCampaigns.isNullOrEmpty(),
                !userHealthActivities.isNullOrEmpty(),
                type
            )
            // showDates compares the parent dates with campaign.startDate and campaign.endDate,
            // while its null checks read startDate and endDate from the Data itself; for the root
            // both parent dates are null. The stored displayGlobalProgress is the campaign's raw
            // value, not the flag used for typing.
            RewardsProgramCampaign(
                campaignId = campaignId,
                campaignProgress = campaignProgress?.let {
                    toCampaignProgress(it)
                },
                campaignType = campaignType,
                completedComponentAttributes = completedComponentAttributes?.let {
                    toComponentAttributes(it)
                },
                contentProviderAttributes = campaign.contentProviderAttributes?.let {
                    toComponentAttributes(it)
                },
                endedComponentAttributes = endedComponentAttributes?.let {
                    toComponentAttributes(it)
                },
                completionDate = completionDate,
                childActivities = userHealthActivities?.let {
                    // Child activities compare their dates against this campaign's start and end
                    // and inherit its status as parentStatus.
                    toChildActivities(
                        list = it,
                        parentType = newType,
                        parentStatus = status,
                        parentDateStart = campaign.startDate,
                        parentDateEnd = campaign.endDate
                    )
                },
                childCampaigns = userHealthCampaigns?.let {
                    toChildCampaigns(
                        list = it,
                        parentType = newType,
                        parentStatus = status,
                        parentDateStart = campaign.startDate,
                        parentDateEnd = campaign.endDate,
                        displayGlobalProgress
                    )
                },
                userId = userId,
                visibilityEndDate = visibilityEndDate,
                achievementsComponentAttributes = campaign.achievementsComponentAttributes?.let {
                    toComponentAttributes(it)
                },
                displayGlobalProgress = campaign.displayGlobalProgress,
                programHeader = campaign.programHeader,
                programHeaderIcon = campaign.programHeaderIcon,
                programImage = campaign.programImage,
                programRules = campaign.programRules,
                richTextDescription = campaign.richTextDescription,
                bannerComponentAttributes = campaign.bannerComponentAttributes?.let {
                    toComponentAttributes(it)
                },
                parentStatus = parentStatus,
                endDate = campaign.endDate,
                startDate = campaign.startDate,
                id = id,
                name = campaign.name,
                status = status,
                type = data.type,
                itemType = newType,
                parentItemType = type,
                showDates = !dateEqualToParents(
                    parentDateStart,
                    parentDateEnd,
                    campaign.startDate,
                    campaign.endDate
                ) && startDate != null && endDate != null
            )
        }
}
