/*
 * Converts a Highlight into the HighlightCardUiModel that a card displays. displayUserName
 * shortens the author's name. toHighlightCardDataModel copies the other fields, lists the reaction
 * types and asks the caller's generator for one Compose State per typed reaction. The canReact
 * flag, zone and locale pass through unchanged.
 */
package life.league.zendedex.challenges.challenge.usecase.models

import androidx.compose.runtime.State
import life.league.zendedex.challenges.utils.FormatDateContext
import java.util.Date
import java.time.ZoneId
import java.util.Locale

data class HighlightCardUiModel(
    val id: String,
    val userName: String,
    val usernameInitials: String,
    val profileImage: String,
    val teamImage: String,
    val highlightImage: String,
    val date: Date,
    val reactionTypes: List<ReactionType>,
    val reactionStates: Map<ReactionType, State<HighlightReaction>>,
    val highlightType: HighlightType?,
    val type: String,
    val value: String,
    val teamName: String,
    val feedItemReactions: List<FeedReaction>,
    val showReactionButtons: Boolean,
    val formatDateContext: FormatDateContext,
)

internal val Highlight.displayUserName: String
    get() {
        // Only when both names are non-empty is the last name cut to its initial, so "Ann" and
        // "Lee" give "Ann L."; if one name is empty, the other is shown whole.
        return when {
            firstName.isEmpty() && lastName.isEmpty() -> ""
            firstName.isEmpty() -> lastName
            lastName.isEmpty() -> firstName
            else -> "$firstName ${lastName[0]}."
        }
    }

/**
 * The zone defaults to UTC, and the locale defaults to the JVM default read at each call.
 */
internal fun Highlight.toHighlightCardDataModel(
    reactionStateGenerator: (String, ReactionType, HighlightReaction) -> State<HighlightReaction>,
    canReact: Boolean,
    userZoneId: ZoneId = ZoneId.of("UTC"),
    locale: Locale = Locale.getDefault(),
): HighlightCardUiModel {
    return HighlightCardUiModel(
        id = id,
        userName = displayUserName,
        usernameInitials = initials,
        profileImage = profileImage,
        teamImage = teamImage,
        highlightImage = highlightImage,
        date = date,
        reactionTypes = reactions.mapNotNull(HighlightReaction::type),
        // Reactions without a type get no state entry
        reactionStates = HashMap<ReactionType, State<HighlightReaction>>().apply {
            // If two reactions share a type, the later one's state replaces the earlier one in the
            // map, while reactionTypes keeps both entries.
            reactions.forEach { reaction ->
                reaction.type?.let { type ->
                    put(type, reactionStateGenerator(id, type, reaction))
                }
            }
        },
        highlightType = highlightType,
        type = type,
        value = value,
        teamName = teamName,
        feedItemReactions = feedItemReactions,
        showReactionButtons = canReact,
        formatDateContext = FormatDateContext(userZoneId, locale),
    )
}
