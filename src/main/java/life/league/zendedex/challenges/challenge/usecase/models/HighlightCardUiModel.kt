package life.league.zendedex.challenges.challenge.usecase.models

import androidx.compose.runtime.State
import life.league.zendedex.challenges.utils.FormatDateContext
import java.util.Date

/**
 * Each reaction sits in a Compose State, so updating one reaction recomposes the composables
 * reading it without rebuilding this model.
 */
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
