/*
 * Converts feed reaction responses into domain feed reactions, turning each user profile into a
 * FeedReactionUser and the reaction type string into a ReactionType through toReactionType.
 */
package life.league.zendedex.challenges.challenge.repository.mapper

import life.league.zendedex.challenges.challenge.repository.response.FeedReactionResponse
import life.league.zendedex.challenges.challenge.repository.response.FeedReactionUserResponse
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.FeedReactionUser

internal fun FeedReactionResponse.toFeedReaction() = FeedReaction(
    id = id,
    reactionType = reactionType.toReactionType(),
    users = userProfiles.map { it.toFeedReactionUser() }
)

internal fun FeedReactionUserResponse.toFeedReactionUser() = FeedReactionUser(
    avatarUrl = avatarUrl,
    firstName = firstName,
    lastName = lastName,
    initials = initials
)
