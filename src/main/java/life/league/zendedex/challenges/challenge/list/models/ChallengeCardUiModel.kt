/*
 * Holds what a challenge list card shows and builds its caption, description and tag strings on
 * demand from the wrapped Challenge, using the passed Context for resources. Each getter first
 * checks the wellness-and-rewards flag. When the flag is off, a card falls back to the
 * enrollment-end caption, the running-period description and a generic tag. When it is on, solo
 * and group challenges get different text. The reference time and the date formatter are
 * parameters, and their defaults format in the challenge's user zone with the default locale.
 */
package life.league.zendedex.challenges.challenge.list.models

import android.content.Context

import java.time.ZoneId
import java.util.Date
import java.util.Locale

import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.canUserEnroll
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.zendedex.challenges.utils.formatChallengeDate

data class ChallengeCardUiModel(
    val id: String,
    val image: String,
    val name: String,
    private val challengeType: Challenge.Type,
    private val challenge: Challenge,
    private val isChallengesWellnessAndRewardsEnabled: Boolean,
    private val numOfActivities: Int
) {

    /**
     * Branches are checked in order, so the flag-off case wins over challenge type, and for group
     * challenges the enrollment-open check comes before the not-yet-open one. Anything left
     * (enrollment ended) reads as closed. Example: flag on, group, canUserEnroll false and
     * relativeTo before startEnroll gives the begins text formatted with startEnroll.
     */
    fun getCaption(
        context: Context,
        relativeTo: Date = Date(),
        challengeDateFormatter: (Date, ZoneId) -> String = { date, zoneId ->
            formatChallengeDate(date, FormatDateContext(zoneId, Locale.getDefault()))
        }
    ): String = when {
        isChallengesWellnessAndRewardsEnabled.not() -> {
            context.getString(
                R.string.challenge_group_challenge_enrollment_open_text,
                challengeDateFormatter(challenge.endEnroll, challenge.userZoneId)
            )
        }

        challengeType == Challenge.Type.SOLO -> {
            // numOfActivities serves as both the plural quantity and the format argument, so a
            // count of 0 still picks a plural form.
            context.resources.getQuantityString(
                R.plurals.challenge_solo_challenge_activities_count_text,
                numOfActivities,
                numOfActivities
            )
        }

        challenge.canUserEnroll(relativeTo) -> {
            context.getString(
                R.string.challenge_group_challenge_enrollment_open_text,
                challengeDateFormatter(challenge.endEnroll, challenge.userZoneId)
            )
        }

        relativeTo.before(challenge.startEnroll) -> {
            context.getString(
                R.string.challenge_group_challenge_enrollment_begins_text,
                challengeDateFormatter(challenge.startEnroll, challenge.userZoneId)
            )
        }

        else -> {
            context.getString(R.string.challenge_group_challenge_enrollment_closed_text)
        }
    }

    fun getDescription(
        context: Context,
        challengeDateFormatter: (Date, ZoneId) -> String = { date, zoneId ->
            formatChallengeDate(date, FormatDateContext(zoneId, Locale.getDefault()))
        }
    ): String {
        // Only a flag-on, non-group challenge gets an empty description; flag-off cards of any
        // type show the start-to-end running period.
        return if (isChallengesWellnessAndRewardsEnabled && challengeType != Challenge.Type.GROUP) {
            ""
        } else {
            context.getString(
                R.string.challenge_running_period_text,
                challengeDateFormatter(challenge.startDate, challenge.userZoneId),
                challengeDateFormatter(challenge.endDate, challenge.userZoneId)
            )
        }
    }

    fun getTag(context: Context): String {
        return when {
            isChallengesWellnessAndRewardsEnabled.not() -> context.getString(R.string.challenge_card_challenge_tag)
            challengeType == Challenge.Type.GROUP -> context.getString(R.string.challenge_group_label_name)
            else -> context.getString(R.string.challenge_solo_label_name)
        }
    }
}
