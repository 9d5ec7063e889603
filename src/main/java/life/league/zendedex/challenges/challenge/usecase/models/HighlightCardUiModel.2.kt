package life.league.zendedex.challenges.challenge.usecase.models

import androidx.compose.runtime.State
import life.league.zendedex.challenges.utils.FormatDateContext
import java.time.ZoneId
import java.util.Locale

/**
 * "Jane Doe" shows as "Jane D."; if only one name is set it is shown in full, and with neither the
 * result is empty.
 */
val Highlight.displayUserName: String
    get() {
        return when {
            firstName.isEmpty() && lastName.isEmpty() -> ""
            firstName.isEmpty() -> lastName
            lastName.isEmpty() -> firstName
            else -> "$firstName ${lastName[0]}."
        }
    }

/**
 * Zone and locale only feed FormatDateContext; the zone defaults to UTC, not the device zone.
 */
fun Highlight.toHighlightCardDataModel(
    reactionStateGenerator: (String, ReactionType?, HighlightReaction) -> State<HighlightReaction>,
    canReact: Boolean,
    userZoneId: ZoneId = ZoneId.of("UTC"),
    locale: Locale = Locale.getDefault(),
): HighlightCardUiModel {
    return HighlightCardUiModel(
        id = id,
        displayUserName = displayUserName,
        initials = initials,
        profileImage = profileImage,
        teamImage = teamImage,
        highlightImage = highlightImage,
        date = date,
        reactions = reactions.map(HighlightReaction::type),
        // Reactions without a type get no state entry
        reactionStates = HashMap<ReactionType, State<HighlightReaction>>().apply {
            // When two reactions share a type, the later one's state replaces the earlier one in
            // the map.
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
        canReact = canReact,
        formatDateContext = FormatDateContext(userZoneId, locale),
    )
}
