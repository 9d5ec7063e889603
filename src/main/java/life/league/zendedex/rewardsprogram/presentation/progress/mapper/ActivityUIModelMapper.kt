/*
 * Turns one rewards program activity into an ActivityUIModel, returned as the shared
 * HealthCampaignUIModel type so it can sit in a parent section's children list. map parses the
 * parent status and the activity status once. It passes both into getEarnedPoints and uses the
 * activity status again for the section and points visibility. Each private helper builds one
 * optional sub-model and returns null when its source data is absent. Date text is delegated to
 * the injected dateMapper with the caller's time zone, and a missing activity id aborts the
 * mapping with an exception.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.mapper

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramActivity
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramItem
import life.league.zendedex.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.zendedex.rewardsprogram.presentation.program.mapper.RewardsProgramDateMapper
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.zendedex.rewardsprogram.presentation.progress.model.HealthCampaignUIModel

class ActivityUIModelMapper(private val dateMapper: RewardsProgramDateMapper) {

    private fun getActivityType(raw: String) = ZendeDexItem.ActivityType.from(raw)

    /**
     * Returns null when the activity or its reward is null. The plural label switches to the
     * "missed" wording only when the parent has ENDED. The value is earnedValue for a COMPLETED
     * activity and availableValue for any other status, so a reward with earned 0 and available 50
     * shows 50 while in progress.
     */
    private fun getEarnedPoints(
        activity: RewardsProgramActivity?,
        activityStatus: ActivityUIModel.Status,
        parentStatus: HealthCampaignUIModel.Status?,
    ): ActivityUIModel.EarnedPointsUIModel? = 
        if (activity?.reward != null) {
            ActivityUIModel.EarnedPointsUIModel(
                iconRes = R.drawable.health_journey_rewardsprogram_points,
                textRes = if (parentStatus == HealthCampaignUIModel.Status.ENDED) {
                    R.plurals.health_journey_rewardsprogram_points_missed
                } else {
                    R.plurals.health_journey_rewardsprogram_points
                },
                iconURL = activity.reward.iconUrl,
                value = if (activityStatus == ActivityUIModel.Status.COMPLETED) {
                    activity.reward.earnedValue
                } else {
                    activity.reward.availableValue
                },
            )
        } else {
            null
        }

    /**
     * Only a required flag of exactly true yields a model, so null and false both return null. The
     * fixed drawable and string resource are paired with the activity's own iconUrl, and the text
     * argument stays null because textRes supplies the label.
     */
    private fun getIsRequired(activity: RewardsProgramActivity): ActivityUIModel.IconTextUIModel? =
        if (activity.required == true) {
            activity
        } else {
            null
        }?.let {
            ActivityUIModel.IconTextUIModel(
                iconRes = life.league.zendedex.R.drawable.health_journey_rewardsprogram_required,
                textRes = life.league.zendedex.R.string.health_journey_rewardsprogram_activity_required,
                iconURL = it.iconUrl,
                null,
            )
        }

    /**
     * Both iconUrl and text must be non-null and non-empty. If either is missing, the whole linked
     * entity row is dropped rather than shown half filled, and no local resources are set.
     */
    private fun getLinkedEntity(activity: RewardsProgramActivity): ActivityUIModel.IconTextUIModel? =
        activity.linkedEntity?.let {
            it.takeIf { it.iconUrl.isNotNullOrEmpty() && it.text.isNotNullOrEmpty() }
        }?.let {
            ActivityUIModel.IconTextUIModel(
                null,
                null,
                it.iconUrl,
                it.text,
            )
        }

    /**
     * Only a Group parent gets an arrow; a null or any other type gives false.
     */
    private fun hasArrow(type: RewardsProgramItem.Type?): Boolean =
        type == RewardsProgramItem.Type.Group

    fun map(activity: RewardsProgramActivity, timeZone: String): HealthCampaignUIModel {
        val parentStatus = HealthCampaignUIModel.Status.get(activity.parentStatus)
        val activityStatus = ActivityUIModel.Status.get(activity.status)
        // The section comes from the same raw activity status as activityStatus, so the two always
        // agree.
        val section = ActivitiesSectionUIModel.Section.get(activity.status)
        // On a completed parent the activity status decides whether points are shown
        val showPoints = if (parentStatus == HealthCampaignUIModel.Status.COMPLETED) {
            // For any parent status other than COMPLETED, points are always shown.
            activityStatus.showPointsOnParentCompleted
        } else true
        return ActivityUIModel(
            name = activity.name,
            id = activity.activityId ?: throw RewardsProgramMissingDataException.ActivityId(),
            type = getActivityType(activity.type),
            earnedPoints = getEarnedPoints(activity, activityStatus, parentStatus),
            isRequired = getIsRequired(activity),
            date = dateMapper.map(activity, timeZone),
            linkedEntity = getLinkedEntity(activity),
            elevation = ActivityUIModel.Elevation.get(activity.parentItemType),
            topPadding = ActivityUIModel.TopPadding.get(activity.parentItemType),
            status = activityStatus,
            section = section,
            hasArrow = hasArrow(activity.parentItemType),
            showPoints = showPoints,
        )
    }

}
