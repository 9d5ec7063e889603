/*
 * Domain model of one achievement, combining display text, image, progress, optional reward and
 * call-to-action targets.
 */
package life.league.rewards.events.domain.models

/**
 * Only id, description, group, image, name and progress are non-null.
 */
data class Achievement(
    val id: String,
    val celebrationSubtitle: String?,
    val celebrationTitle: String?,
    val completions: Int?,
    val description: String,
    val descriptionEarned: String?,
    val displayProgress: Boolean?,
    val group: String,
    val image: Image,
    val lastCompletedAt: String?,
    val name: String,
    val progress: Progress,
    val reward: Reward?,
    val primaryCTATitle: String?,
    val primaryCTADestinationUrl: String?,
    val secondaryCTATitle: String?,
    val secondaryCTADestinationUrl: String?,
)
