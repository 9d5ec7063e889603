/*
 * Turns a rewards campaign tree into the progress UI model. map rejects an empty campaign, then
 * mapChildren walks the tree recursively. Nested tier and group campaigns become sections built by
 * the injected mappers, and leaf activities are bucketed into status sections ordered by ordinal.
 * The time zone string is passed unchanged to every mapper.
 */
package life.league.zendedex.rewardsprogram.presentation.program.mapper

import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramItem
import life.league.zendedex.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.zendedex.rewardsprogram.presentation.progress.mapper.ActivityUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.progress.mapper.GroupSectionUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.progress.mapper.TierSectionUIModelMapper
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.RewardsProgramProgressUIModel

class RewardsProgramProgressUIModelMapper(
	private val activityMapper: ActivityUIModelMapper,
	private val tierSectionMapper: TierSectionUIModelMapper,
	private val groupSectionMapper: GroupSectionUIModelMapper,
) {
	/**
	 * Throws the Progress missing-data exception when the campaign reports itself empty; otherwise
	 * the wrapped child list may still be empty.
	 */
	fun map(campaign: RewardsProgramCampaign, timeZone: String): RewardsProgramProgressUIModel {
		if (campaign.isEmpty()) {
			throw RewardsProgramMissingDataException.Progress()
		}
		return RewardsProgramProgressUIModel(mapChildren(campaign, timeZone))
	}

	private fun mapChildren(
		campaign: RewardsProgramCampaign,
		timeZone: String,
	): List<HealthCampaignUIModel> {
		// Child campaigns take precedence: when any exist, this campaign's childActivities are
		// ignored, and with neither the result is an empty list.
		return if (campaign.childCampaigns.isNullOrEmpty()) {
			if (campaign.childActivities.isNullOrEmpty()) {
				emptyList()
			} else {
				mapActivitiesSections(
					activities = campaign.childActivities,
					isGroup = campaign.isGroup,
					timeZone = timeZone,
				)
			}
		} else {
			campaign.childCampaigns.map { mapCampaign(it, timeZone) }
		}
	}

	/**
	 * Maps descendants through mapChildren first, so each tier or group section receives
	 * already-mapped children; any other item type throws, failing the whole map call.
	 */
	private fun mapCampaign(
		campaign: RewardsProgramCampaign,
		timeZone: String,
	): HealthCampaignUIModel {
		return when (campaign.itemType) {
			RewardsProgramItem.Type.Tier -> {
				tierSectionMapper.map(
					campaign = campaign,
					children = mapChildren(campaign, timeZone),
					timeZone = timeZone,
				)
			}
			RewardsProgramItem.Type.Group -> {
				groupSectionMapper.map(
					campaign = campaign,
					children = mapChildren(campaign, timeZone),
					timeZone = timeZone,
				)
			}
			else -> throw RewardsProgramMissingDataException.Progress()
		}
	}

	private fun mapActivitiesSections(
		activities: List<RewardsProgramActivity>,
		isGroup: Boolean,
		timeZone: String,
	): List<HealthCampaignUIModel> {
		// Example: activities whose statuses map to sections with ordinals 2, 0 and 2 give two
		// sections, ordinal 0 first, then ordinal 2 holding both activities in input order.
		return activities.groupBy {
			ActivitiesSectionUIModel.Section.get(it.status)
		}.toSortedMap(
			compareBy { section -> section.ordinal },
		).mapNotNull { (group, activities) ->
			activities.takeIf { it.isNotEmpty() }?.let {
				// Every section copies the parent campaign's isGroup flag.
				ActivitiesSectionUIModel(
					section = group,
					inGroup = isGroup,
					children = activities.map { activityMapper.map(it, timeZone) },
				)
			}
		}
	}
}
