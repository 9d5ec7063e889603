/*
 * Builds analytics data for an activity toolbox from its details and the user's current position.
 * toAnalyticsData copies the activity and campaign fields, counts pages as totalSteps and takes
 * the questionId from extractQuestionIdFromCurrentPage. That helper reads the page at
 * currentPageIndex and takes the linkId from the first storage source of its input components. A
 * missing page, component or linkId gives an empty string rather than null.
 */
package life.league.zendedex.activities.activityToolbox.domain.mapper

import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxAnalyticsData
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.zendedex.activities.legacy.models.ZendeDexItem

fun ActivityToolboxDetails.toAnalyticsData(
    currentStep: Int,
    currentPageIndex: Int
): ActivityToolboxAnalyticsData {
    // totalSteps is the page count, not derived from currentStep, so a three-page activity reports
    // 3 whatever step is passed.
    val totalSteps = pages.size
    val activityStatus = status.status
    val activityId = this.activityId
    val activityName = name
    val activityType = ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY.text
    val isFotlActivity = frontOfTheLineActivity
    // Only campaignName is turned from null into an empty string here; the other campaign fields
    // pass through unchanged.
    val campaignName = this.campaignName.orEmpty()
    val campaignId = this.campaignId
    val userHealthCampaignId = this.userHealthCampaignId
    val userHealthCampaignType = this.userHealthCampaignType
    val userHealthCampaignCampaignId = this.userHealthCampaignCampaignId
    val userHealthCampaignCampaignType = this.userHealthCampaignCampaignType

    // Extract questionId from the current page using linkId from storageSources
    val questionId = extractQuestionIdFromCurrentPage(this, currentPageIndex)

    return ActivityToolboxAnalyticsData(
        currentStep = currentStep,
        totalSteps = totalSteps,
        activityStatus = activityStatus,
        activityId = activityId,
        activityType = activityType,
        activityName = activityName,
        isFotlActivity = isFotlActivity,
        campaignName = campaignName,
        campaignId = campaignId,
        userHealthCampaignId = userHealthCampaignId,
        userHealthCampaignType = userHealthCampaignType,
        userHealthCampaignCampaignId = userHealthCampaignCampaignId,
        userHealthCampaignCampaignType = userHealthCampaignCampaignType,
        questionId = questionId
    )
}

private fun extractQuestionIdFromCurrentPage(
    details: ActivityToolboxDetails,
    currentPageIndex: Int
): String {
    // An out-of-range index, such as 5 or -1 on a three-page activity, gives an empty questionId
    // instead of throwing.
    val currentPage = details.pages.getOrNull(currentPageIndex) ?: return ""

    // Use the linkId of the first input component in the current page that has one
    return currentPage.components
        ?.mapNotNull { component ->
            when (component) {
                is ActivityToolboxInputComponent<*> -> component.extractLinkIdFromStorageSource()
                else -> null
            }
        }
        ?.firstOrNull()
        .orEmpty()
}

private fun ActivityToolboxInputComponent<*>.extractLinkIdFromStorageSource(): String? {
    return try {
        val sources = storageSources ?: return null
        // Only the first storage source is examined; if it is not a map, later sources are
        // ignored.
        val firstSource = sources.firstOrNull() as? Map<*, *> ?: return null

        val sourceType = firstSource["storageSourceType"] as? String
        // Sources of any other type give no linkId.
        if (sourceType == "fhir-questionnaire") {
            val attributes = firstSource["storageSourceAttributes"] as? Map<*, *>
            return attributes?.get("linkId") as? String
        }
        null
    } catch (e: Exception) {
        // Any exception while reading the source counts as no linkId, so building the analytics
        // data does not fail here.
        null
    }
}
