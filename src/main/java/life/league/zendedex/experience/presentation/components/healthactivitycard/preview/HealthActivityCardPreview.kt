/*
 * Builds sample card UI models for previews. One call returns six HealthActivityCardUiModel
 * entries in a fixed order. All six share title, body, call-to-action text, priority, detail
 * level, progress and a UTC time zone. They differ only in completion dates, campaign info, opt-in
 * state and points. The caller chooses the priority and detail level, so one preview can show the
 * same six variants at each combination of the two.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.preview

import life.league.zendedex.R
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import java.util.Date
import java.util.TimeZone

/**
 * Title and body default to the walking sample copy and progress defaults to null, while priority
 * and detailLevel have no default and must be passed. Each entry's priorityLabel is priority.name,
 * the enum constant's declared name. Passing a constant therefore shows that constant's identifier
 * as the label, not a localised string. The time zone is fixed to UTC on every entry rather than
 * the device default, so the Date values below are paired with the same zone on any machine.
 */
internal fun getHealthActivityCardPreviewList(
    title: String = "Walk 7,000 Steps",
    body: String = "Get some fresh air and collect yourself. Take it all in.",
    priority: HealthActivityCardPriority,
    detailLevel: HealthActivityCardDetailLevel,
    progress: HealthActivityCardProgress? = null
): List<HealthActivityCardUiModel> {
    // All six entries use this one activity type, so the variants differ in campaign and
    // completion fields only, never in activity kind.
    val activityType = HealthActivity.Type.ACTION_CONTENT_ACTIVITY
    // Despite its name, campaignType holds the OPT_IN type and is used only by the fourth entry,
    // which is also the only pinned one.
    val campaignType = Campaign.Type.OPT_IN
    val rewardType = Campaign.Type.REWARD
    // The challenge type goes only to the third entry, while the reward type goes to the fifth and
    // sixth entries, the only ones that are opted in and carry points.
    val challengeType = Campaign.Type.CHALLENGE

    // Entries in order: (1) no campaign title or type, not opted in, no points and both dates
    // null; (2) as (1), but isComplete holds a fixed Date; (3) the "Step It Up Challenge"
    // challenge campaign, unpinned; (4) the "Building Resilience" opt-in campaign, pinned; (5) the
    // reward campaign, opted in, with one points entry whose plurals label resource is given
    // quantity 150; (6) as (5), plus a fixed completedDate. Every entry shares the id and campaign
    // activityId "123", so nothing but list position tells them apart by identifier.
    return listOf(
        HealthActivityCardUiModel(
            id = "123",
            activityType = activityType,
            icon = null,
            title = title,
            body = body,
            ctaText = "wellness.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                title = null,
                activityId = "123",
                type = null,
                pinned = false
            ),
            optedIn = false,
            points = emptyList(),
            isComplete = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            progress = progress,
            timeZone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            activityType = activityType,
            icon = null,
            title = title,
            body = body,
            ctaText = "wellness.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                title = null,
                activityId = "123",
                type = null,
                pinned = false
            ),
            optedIn = false,
            points = emptyList(),
            isComplete = Date(1689019410148),
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            progress = progress,
            timeZone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            activityType = activityType,
            icon = null,
            title = title,
            body = body,
            ctaText = "wellness.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                title = "Step It Up Challenge",
                activityId = "123",
                type = challengeType,
                pinned = false
            ),
            optedIn = false,
            points = emptyList(),
            isComplete = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            progress = progress,
            timeZone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            activityType = activityType,
            icon = null,
            title = title,
            body = body,
            ctaText = "wellness.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                title = "Building Resilience",
                activityId = "123",
                type = campaignType,
                pinned = true
            ),
            optedIn = false,
            points = emptyList(),
            isComplete = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            progress = progress,
            timeZone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            activityType = activityType,
            icon = null,
            title = title,
            body = body,
            ctaText = "wellness.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                title = "2024 Wellness Rewards Program",
                activityId = "123",
                type = rewardType,
                pinned = false
            ),
            optedIn = true,
            points = listOf(
                HealthActivityCardPoints(
                    iconRes = R.drawable.health_journey_rewardsprogram_points,
                    labelRes = R.plurals.experience_activity_card_progress_points,
                    quantity = 150
                )
            ),
            isComplete = null,
            completedDate = null,
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            progress = progress,
            timeZone = TimeZone.getTimeZone("UTC")
        ),
        HealthActivityCardUiModel(
            id = "123",
            activityType = activityType,
            icon = null,
            title = title,
            body = body,
            ctaText = "wellness.example",
            campaignInfo = HealthActivityCardCampaignInfo(
                title = "2024 Wellness Rewards Program",
                activityId = "123",
                type = rewardType,
                pinned = false
            ),
            optedIn = true,
            points = listOf(
                HealthActivityCardPoints(
                    iconRes = R.drawable.health_journey_rewardsprogram_points,
                    labelRes = R.plurals.experience_activity_card_progress_points,
                    quantity = 150
                )
            ),
            isComplete = null,
            completedDate = Date(1689019410148),
            priority = priority,
            detailLevel = detailLevel,
            priorityLabel = priority.name,
            progress = progress,
            timeZone = TimeZone.getTimeZone("UTC")
        )
    )
}
