/*
 * Converts legacy ZendeDexItem records into domain HealthActivity values, and maps a status back
 * to its request string. Detail level, priority and status arrive as strings and are matched
 * case-sensitively. Unknown detail levels and priorities fall back to defaults, while an unknown
 * status becomes null. Progress comes from the first verifiable progress entry only, and the
 * nested campaign and reward info go through their own mappers.
 */
package life.league.zendedex.experience.data.mapper

import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.experience.domain.models.ActivityRewardInfo
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.domain.models.ProgressData

fun List<ZendeDexItem>.toHealthActivities() = map { it.toHealthActivity() }

/**
 * The item's short and full descriptions keep their names.
 */
fun ZendeDexItem.toHealthActivity() = HealthActivity(
    id = id,
    name = name,
    tagline = tagline,
    shortDescription = shortDescription,
    description = description,
    activityImage = activityImage,
    earnablePoints = activityPoints,
    earnableTokens = activityTokens,
    pointsEarned = pointsEarned,
    tokensEarned = tokensEarned,
    detailLevel = mapHealthActivityDetail(detailLevel),
    priority = mapHealthActivityPriority(priority),
    canExpire = canExpire,
    startDate = startDate,
    completeDate = completeDate,
    endDate = endDate,
    status = mapHealthActivityStatus(status),
    type = HealthActivity.Type.from(type),
    campaign = campaignInfo.toCampaign(),
    progressData = verifiableActivityProgressDetail.takeUnless { it.isNullOrEmpty() }?.let {
        ProgressData(
            progress = it.first().currentProgress,
            total = it.first().grandTotal,
            metric = it.first().dataType
        )
    },
    required = required,
    activityRewardInfo = toHealthActivityRewardInfo()
)

/**
 * Matching is case-sensitive, and null or unknown values fall back to DETAILED; for example,
 * "simple" maps to DETAILED, not SIMPLE.
 */
fun mapHealthActivityDetail(detailLevel: String?): HealthActivity.DetailLevel {
    return when (detailLevel) {
        "Simple" -> HealthActivity.DetailLevel.SIMPLE
        "Standard" -> HealthActivity.DetailLevel.STANDARD
        "Detailed" -> HealthActivity.DetailLevel.DETAILED
        else -> HealthActivity.DetailLevel.DETAILED
    }
}

/**
 * Null or unknown priorities, including differently cased values such as "high", fall back to LOW.
 */
fun mapHealthActivityPriority(priority: String?): HealthActivity.Priority {
    val p = when (priority) {
        "Medium" -> HealthActivity.Priority.MEDIUM
        "Low" -> HealthActivity.Priority.LOW
        "High" -> HealthActivity.Priority.HIGH
        else -> HealthActivity.Priority.LOW
    }
    return p
}

/**
 * Unlike the detail and priority mappers, an unrecognised or null status yields null instead of a
 * default.
 */
fun mapHealthActivityStatus(status: String?): HealthActivity.Status? {
    return when (status) {
        "active" -> HealthActivity.Status.ACTIVE
        "completed" -> HealthActivity.Status.COMPLETED
        "expired" -> HealthActivity.Status.EXPIRED
        "removed" -> HealthActivity.Status.REMOVED
        "upcoming" -> HealthActivity.Status.UPCOMING
        else -> null
    }
}

/**
 * Copies the type, available and earned fields, and returns null when the item has no reward info.
 */
fun ZendeDexItem.toHealthActivityRewardInfo(): ActivityRewardInfo? {
    return activityRewardInfo?.let { ActivityRewardInfo(it.type, it.available, it.earned) }
}

/**
 * Gives each status the same lowercase string that mapHealthActivityStatus accepts, so ACTIVE
 * turns into "active" and maps back to ACTIVE. The when is exhaustive, so any new Status constant
 * needs a branch here.
 */
fun HealthActivity.Status.toRequestValue() = when (this) {
    HealthActivity.Status.ACTIVE -> "active"
    HealthActivity.Status.UPCOMING -> "upcoming"
    HealthActivity.Status.EXPIRED -> "expired"
    HealthActivity.Status.REMOVED -> "removed"
    HealthActivity.Status.COMPLETED -> "completed"
}
