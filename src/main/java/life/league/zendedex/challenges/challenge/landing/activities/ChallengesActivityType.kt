/*
 * Enumerates the three activity history categories. Each one pairs a wire string with title and
 * header string resources. Callers get a category from its raw string through from.
 */
package life.league.zendedex.challenges.challenge.landing.activities

import androidx.annotation.StringRes
import life.league.zendedex.ZendeDexResources

enum class ChallengesActivityType(val value: String, @StringRes val title: Int, @StringRes val header: Int) {
    MISSED(
        value = "missed",
        title = ZendeDexResources.string.challenge_activities_history_missed_title,
        header = ZendeDexResources.string.challenge_activities_history_missed_header
    ),
    COMPLETED(
        value = "completed",
        title = ZendeDexResources.string.challenge_activities_history_completed_title,
        header = ZendeDexResources.string.challenge_activities_history_completed_header
    ),
    UPCOMING(
        value = "upcoming",
        title = ZendeDexResources.string.challenge_activities_history_up_next_title,
        header = ZendeDexResources.string.challenge_activities_history_up_next_header
    );

    companion object {
        /**
         * Matches the string exactly and is case-sensitive. Returns null for null or any unknown
         * string instead of throwing.
         */
        fun from(value: String?): ChallengesActivityType? =
            values().firstOrNull { it.value == value }
    }
}
