/*
 * Builds fixed HighlightCardUiModel sample data. One function returns eight cards that differ only
 * in id, highlight type, unit text and the numbers of their single LIKE reaction. Another returns
 * one card shaped by three parameters. Both build every object anew on each call, so the Compose
 * MutableState holding a reaction is never shared between two results. All cards share the same
 * millisecond timestamp, empty image strings, an empty feed reaction list and a UTC
 * FormatDateContext, so any date text derived from them is the same on every run and device.
 */
package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.runtime.mutableStateOf
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.HighlightType
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType
import life.league.zendedex.challenges.utils.FormatDateContext
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Returns one card per HighlightType in this order: JOINED_CHALLENGE, CREATED_TEAM, JOINED_TEAM,
 * EARNED_ACHIEVEMENT, STEPS_WALKED, ACTIVE_MINUTES, MINDFUL_MINUTES, ACTIVITY_COMPLETED. Their
 * cardId runs from "1" to "8". The unit field holds a number string on most cards but the sentence
 * "Walk 100 steps" on EARNED_ACHIEVEMENT, while value stays empty on all of them, so the varying
 * text sits in unit. Every card offers all ReactionType entries, yet associatedReactions maps only
 * LIKE.
 */
fun getMockHighlightCardsList(): List<HighlightCardUiModel> {
    // The reaction state falls into three tiers: the first two cards hold HighlightReaction(38,
    // LIKE, true), the third holds HighlightReaction(1, LIKE, false), and the last five hold
    // HighlightReaction(8, LIKE, false). Each map is a new HashMap whose LIKE value is wrapped in
    // mutableStateOf, so replacing that state's value makes its Compose readers recompose. Because
    // the list is rebuilt on every call, such a change stays within the list it was made on. The
    // cardId values in this list are all distinct, so a new entry needs an unused one.
    return listOf(
        HighlightCardUiModel(
            cardId = "1",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(38, ReactionType.LIKE, true)))),
            highlightType = HighlightType.JOINED_CHALLENGE,
            value = "",
            unit = "5000",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
        HighlightCardUiModel(
            cardId = "2",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(38, ReactionType.LIKE, true)))),
            highlightType = HighlightType.CREATED_TEAM,
            value = "",
            unit = "5000",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
        HighlightCardUiModel(
            cardId = "3",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(1, ReactionType.LIKE, false)))),
            highlightType = HighlightType.JOINED_TEAM,
            value = "",
            unit = "5000",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
        HighlightCardUiModel(
            cardId = "4",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(8, ReactionType.LIKE, false)))),
            highlightType = HighlightType.EARNED_ACHIEVEMENT,
            value = "",
            unit = "Walk 100 steps",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
        HighlightCardUiModel(
            cardId = "5",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(8, ReactionType.LIKE, false)))),
            highlightType = HighlightType.STEPS_WALKED,
            value = "",
            unit =  "200",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
        HighlightCardUiModel(
            cardId = "6",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(8, ReactionType.LIKE, false)))),
            highlightType = HighlightType.ACTIVE_MINUTES,
            value = "",
            unit =  "2000",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
        HighlightCardUiModel(
            cardId = "7",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(8, ReactionType.LIKE, false)))),
            highlightType = HighlightType.MINDFUL_MINUTES,
            value = "",
            unit =  "2000",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
        HighlightCardUiModel(
            cardId = "8",
            nameText = "Preferred Name L.",
            initialsText = "PN",
            profileImage = "",
            teamImageUrl = "",
            highlightImage = "",
            dateTime = Date(1689624810148),
            reactionTypes = ReactionType.entries,
            associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(8, ReactionType.LIKE, false)))),
            highlightType = HighlightType.ACTIVITY_COMPLETED,
            value = "",
            unit =  "5000",
            challengeName = "Divide & Conquer",
            feedReactions = listOf<FeedReaction>(),
            isEntryCta = true,
            formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
        ),
    )
}


/**
 * Builds a single ACTIVITY_COMPLETED card with cardId "8", matching the last list entry except
 * where its three parameters apply. The locale reaches only FormatDateContext, so the zone stays
 * UTC whatever locale is passed. The highlightImage value is passed through unchanged, and its
 * empty default matches the list cards. The hasReacted flag sets isEntryCta and nothing else: the
 * LIKE reaction stays HighlightReaction(8, LIKE, false) whether the flag is true or false.
 */
fun getPreviewHighlightCard(locale: Locale = Locale.US, highlightImage: String = "", hasReacted: Boolean = true): HighlightCardUiModel {
    // With no arguments, the result has the same field values as the eighth list card, but it is a
    // separate instance with its own reaction state.
    return HighlightCardUiModel(
        cardId = "8",
        nameText = "Preferred Name L.",
        initialsText = "PN",
        profileImage = "",
        teamImageUrl = "",
        highlightImage = highlightImage,
        dateTime = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        associatedReactions = hashMapOf(Pair(ReactionType.LIKE, mutableStateOf(HighlightReaction(8, ReactionType.LIKE, false)))),
        highlightType = HighlightType.ACTIVITY_COMPLETED,
        value = "",
        unit =  "5000",
        challengeName= "Divide & Conquer",
        feedReactions = listOf<FeedReaction>(),
        isEntryCta = hasReacted,
        formatDateContext = FormatDateContext(ZoneId.of("UTC"), locale)
    )
}
