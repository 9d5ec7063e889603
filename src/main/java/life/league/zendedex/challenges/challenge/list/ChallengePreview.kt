/*
 * Builds two fixed lists of challenge cards for previews, one solo and one group. Each list
 * creates ITEM_COUNT Challenge records that differ only by an index-based id, then maps each
 * record to a ChallengeCardUiModel marked as a preview, copying id, header image, title and type
 * from the record.
 */
package life.league.zendedex.challenges.challenge.list

import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.zendedex.challenges.challenge.repository.models.Challenge

/**
 * Solo cards get ids "0" to "3". Each card shows 2 unread posts, while the Challenge it wraps
 * keeps 0, so the card and its record hold different counts.
 */
val SoloChallengesListPreview = List(ITEM_COUNT) { index ->
  Challenge(
    id = index.toString(),
    title = "Run Challenge",
    body = "",
    headerImageUrl = "",
    registrationOpenAt = Date(DATE_MILLISECONDS),
    registrationClosedAt = Date(DATE_MILLISECONDS),
    startAt = Date(DATE_MILLISECONDS),
    endAt = Date(DATE_MILLISECONDS),
    teamCap = "",
    teamRedeemCode = "",
    teamName = "",
    logoUrl = "",
    logoMobileUrl = "",
    prizeDescription = "",
    joinUrl = "",
    cancelUrl = "",
    status = Challenge.Status.ACTIVE,
    qualifyingReward = 0,
    goal = null,
    eligibilityCriteria = listOf(),
    type = Challenge.Type.SOLO,
    unreadPosts = 0,
    customRewardText = "Eligible for 2024 Wellness and Rewards",
    eventAddressId = "",
    zoneId = TimeZone.getTimeZone("UTC").toZoneId(),
  )
}.map { challenge ->
  ChallengeCardUiModel(
    challengeId = challenge.id,
    imageUrl = challenge.headerImageUrl,
    title = challenge.title,
    type = challenge.type,
    challenge = challenge,
    unreadPosts = 2,
    isPreview = true,
  )
}

/**
 * Same as the solo list except for type GROUP and 12 unread posts on each card, which gives a
 * two-digit count to display.
 */
val GroupChallengesListPreview = List(ITEM_COUNT) { index ->
  Challenge(
    id = index.toString(),
    title = "Run Challenge",
    body = "",
    headerImageUrl = "",
    registrationOpenAt = Date(DATE_MILLISECONDS),
    registrationClosedAt = Date(DATE_MILLISECONDS),
    startAt = Date(DATE_MILLISECONDS),
    endAt = Date(DATE_MILLISECONDS),
    teamCap = "",
    teamRedeemCode = "",
    teamName = "",
    logoUrl = "",
    logoMobileUrl = "",
    prizeDescription = "",
    joinUrl = "",
    cancelUrl = "",
    status = Challenge.Status.ACTIVE,
    qualifyingReward = 0,
    goal = null,
    eligibilityCriteria = listOf(),
    type = Challenge.Type.GROUP,
    unreadPosts = 0,
    customRewardText = "Eligible for 2024 Wellness and Rewards",
    eventAddressId = "",
    zoneId = TimeZone.getTimeZone("UTC").toZoneId(),
  )
}.map { challenge ->
  ChallengeCardUiModel(
    challengeId = challenge.id,
    imageUrl = challenge.headerImageUrl,
    title = challenge.title,
    type = challenge.type,
    challenge = challenge,
    unreadPosts = 12,
    isPreview = true,
  )
}

/**
 * Sets the length of both lists. The initialisers above can read these consts because const values
 * are inlined at compile time.
 */
private const val ITEM_COUNT = 4
/**
 * One fixed instant is shared by all four dates of every record, so registration open,
 * registration close, start and end all fall at the same moment.
 */
private const val DATE_MILLISECONDS = 1690981788077L
