/*
 * Builds a fixed list of two highlight cards as sample data for previews. Both cards share the
 * same timestamp, reaction list, empty reaction map, feed list and date-format context. They
 * differ only in id, author name, initials and highlight type.
 */
package life.league.zendedex.challenges.challenge.team.highlights

import java.time.ZoneId
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightType
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType
import life.league.zendedex.challenges.utils.FormatDateContext

/**
 * isJoined is passed to both cards, so every card in the list is either joined or not joined, and
 * the default of true gives the joined set. Date(0) is the epoch and the format context is fixed
 * to UTC and Locale.US, so dates render the same on any machine.
 */
internal fun getPreviewHighlightsList(
    isJoined: Boolean = true
): List<HighlightCardUiModel> = listOf(
    HighlightCardUiModel(
        "1",
        "Viv O.",
        "VO",
        "",
        "",
        "",
        Date(0),
        listOf(ReactionType.LIKE),
        EnumMap(ReactionType::class.java),
        HighlightType.ACTIVE_MINUTES,
        "",
        "20",
        "Divide & Conquer",
        emptyList<FeedReaction>(),
        isJoined,
        FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),
    HighlightCardUiModel(
        "2",
        "Kim B.",
        "KB",
        "",
        "",
        "",
        Date(0),
        listOf(ReactionType.LIKE),
        EnumMap(ReactionType::class.java),
        HighlightType.ACTIVITY_COMPLETED,
        "",
        "20",
        "Divide & Conquer",
        emptyList<FeedReaction>(),
        isJoined,
        FormatDateContext(ZoneId.of("UTC"), Locale.US)
    )
)
