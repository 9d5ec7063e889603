package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import java.util.Locale
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType

// Multiple highlight cards in a list
internal val highlightCardsListContent: @Composable () -> Unit = {
LazyColumn(
    verticalArrangement = Arrangement.spacedBy(8.dp)
) {
    // The mock list isn't remembered, so it is rebuilt whenever this content runs again. No key is
    // passed to items, so each card is tracked by its position in the list. Both two-argument
    // callbacks are empty, so interacting with a card in this list changes nothing.
    items(getMockHighlightCardsList()) { card ->
        HighlightCard(card, { _, _ -> }, { _, _ -> })
    }
}
 }

// Card with a custom image URL
internal val highlightCardImageUrlContent: @Composable () -> Unit = {
val card1 = getPreviewHighlightCard(imageUrl = "https://placehold.co/600x400")

HighlightCard(card1, { _, _ -> }, { _, _ -> })
 }

// Locale fr-FR relative time formatting example
internal val highlightCardFrenchContent: @Composable () -> Unit = {
val card1 = getPreviewHighlightCard(locale = Locale.FRANCE)

HighlightCard(card1, { _, _ -> }, { _, _ -> })
 }

// Locale es-ES relative time formatting example
internal val highlightCardSpanishContent: @Composable () -> Unit = {
val card1 = getPreviewHighlightCard(locale = Locale("es", "ES"))

HighlightCard(card1, { _, _ -> }, { _, _ -> })
 }

// Locale en-AU relative time formatting example
internal val highlightCardAustralianContent: @Composable () -> Unit = {
val card1 = getPreviewHighlightCard(locale = Locale("en", "AU"))

HighlightCard(card1, { _, _ -> }, { _, _ -> })
 }

// Card without user reactions
internal val highlightCardWithoutReactionsContent: @Composable () -> Unit = {
val card1 = getPreviewHighlightCard(withReactions = false)

HighlightCard(card1, { _, _ -> }, { _, _ -> })
 }

// Card with user reactions enabled
internal val highlightCardWithReactionContent: @Composable () -> Unit = {
// Dynamic reaction state for preview interaction
val reactionState = remember { mutableStateOf(
    HighlightReaction(0, ReactionType.LIKE, false)
) }

val card1 = getPreviewHighlightCard(
    withReactions = true).copy(
    reactionStates = hashMapOf(ReactionType.LIKE to reactionState))
HighlightCard(card1, { _, _ -> }, { _, _ -> })
 }

// Card with no reactions
internal val highlightCardNoReactionsContent: @Composable () -> Unit = {
val card1 = getPreviewHighlightCard().copy(
    reactionStates = emptyMap() // Explicitly set no reactions
)
HighlightCard(card1, { _, _ -> }, { _, _ -> })
 }
