/*
 * Turns a highlight response into the domain Highlight. It parses the creation date, picks the
 * profile, team and header image URLs by type, maps reactions and feed reactions, and classifies
 * the event's type and value strings into a HighlightType. toReactionType is public and is also
 * used by the feed reaction mapper. Unknown event types map to null, and missing images map to an
 * empty string.
 */
package life.league.zendedex.challenges.challenge.repository.mapper

import java.util.Date
import life.league.core.extension.isOnlyLetters
import life.league.core.util.DateUtils
import life.league.zendedex.challenges.challenge.repository.response.HighlightEventResponse
import life.league.zendedex.challenges.challenge.repository.response.HighlightImageResponse
import life.league.zendedex.challenges.challenge.repository.response.HighlightReactionResponse
import life.league.zendedex.challenges.challenge.repository.response.HighlightResponse
import life.league.zendedex.challenges.challenge.usecase.models.Highlight
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.HighlightType
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType

internal fun HighlightResponse.toHighlight(
    defaultTimestamp: Date = Date(),
): Highlight {
    val highlightType = event.toHighlightType()
    // If parsing createdAt yields null, defaultTimestamp is used, which by default is the moment
    // of the call.
    val date = DateUtils.parseISO8601(createdAt) ?: defaultTimestamp
    val userImageUrl = findImageUrl(HighlightImage.USER_PROFILE)
    val teamImageUrl = findImageUrl(HighlightImage.TEAM_PROFILE)
    val headerImageUrl = findImageUrl(HighlightImage.HEADER_IMAGE)
    return Highlight(
        id = id,
        firstName = firstName,
        lastName = lastName,
        initials = initials,
        profileImage = userImageUrl,
        teamImage = teamImageUrl,
        highlightImage = headerImageUrl,
        date = date,
        reactions = reactions.map { it.toHighlightReaction() },
        highlightType = highlightType,
        type = event.type,
        value = event.value,
        teamName = teamName,
        feedItemReactions = challengeFeedItemReaction.map { it.toFeedReaction() }
    )
}

private fun HighlightResponse.findImageUrl(image: HighlightImage): String =
    images.firstOrNull { it.type == image.type }?.imageUrl.orEmpty()

private fun HighlightReactionResponse.toHighlightReaction() = HighlightReaction(
    count = count,
    type = type.toReactionType(),
    reacted = reacted
)

private fun HighlightEventResponse.toHighlightType(): HighlightType? = when (type) {
    "achievement" -> HighlightType.EARNED_ACHIEVEMENT
    "activeMinute" -> HighlightType.ACTIVE_MINUTES
    "activityCompleted" -> HighlightType.ACTIVITY_COMPLETED
    "challenge" -> {
        // Challenge events count only when the value is "joined" in any letter case, and any other
        // value leaves the highlight type null.
        if (value.lowercase() == "joined") HighlightType.JOINED_CHALLENGE else null
    }
    "mindfulMinute" -> HighlightType.MINDFUL_MINUTES
    "step" -> HighlightType.STEPS_WALKED
    "token" -> HighlightType.EARNED_TOKENS
    "team" -> getTeamHighlightType(value)
    else -> null
}

private fun getTeamHighlightType(value: String): HighlightType? = if (value.lowercase() == "joined") {
    HighlightType.JOINED_TEAM
} else if (value.lowercase() == "created") {
    HighlightType.CREATED_TEAM
} else if (value.isOnlyDigits()) {
    HighlightType.TEAM_EARNED_TOKENS
} else null

fun String.toReactionType(): ReactionType? {
    // Compares the string exactly against each entry's text, so the letter case must agree, and no
    // match returns null.
    return ReactionType.entries.firstOrNull { it.text == this }
}

private fun String.isOnlyDigits(): Boolean = !this.isOnlyLetters()
