/*
 * Converts the network response for a programs-and-challenges stack into domain models. The stack
 * mapper takes the heading and items from attributes and passes the items to the list mapper. The
 * list mapper sends each item through private item, content and badge mappers. Percentage progress
 * becomes a Float, and the badge's type value is resolved through BadgeType.from.
 */
package life.league.zendedex.experience.data.mapper

import life.league.zendedex.experience.data.models.response.ProgramAndChallengesBadgeResponse
import life.league.zendedex.experience.data.models.response.ProgramsAndChallengesContentResponse
import life.league.zendedex.experience.data.models.response.ProgramsAndChallengesResponse
import life.league.zendedex.experience.data.models.response.ProgramsAndChallengesStackResponse
import life.league.zendedex.experience.domain.models.BadgeType
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesBadge
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesContent
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesItem
import life.league.zendedex.experience.domain.models.ProgramsAndChallengesStack

fun ProgramsAndChallengesStackResponse.toProgramsAndChallengesStack(): ProgramsAndChallengesStack {
    return ProgramsAndChallengesStack(
        attributes.heading,
        attributes.items.toProgramsAndChallengesList()
    )
}

/**
 * Public, so a bare list of items can be mapped without a stack wrapper; an empty list maps to an
 * empty list.
 */
fun List<ProgramsAndChallengesResponse>.toProgramsAndChallengesList(): List<ProgramsAndChallengesItem> {
    return map { it.toProgramsAndChallenges() }
}

private fun ProgramsAndChallengesResponse.toProgramsAndChallenges(): ProgramsAndChallengesItem {
    return ProgramsAndChallengesItem(
        badge.toBadge(),
        heading,
        percentageProgress.toFloat(),
        content.toContent(),
        progressCardPoints,
        cta,
    )
}

private fun ProgramsAndChallengesContentResponse.toContent() = ProgramsAndChallengesContent(
    currentText,
    suffixText,
    image,
)

private fun ProgramAndChallengesBadgeResponse.toBadge() = ProgramsAndChallengesBadge(
    image,
    body,
    BadgeType.from(type),
)
