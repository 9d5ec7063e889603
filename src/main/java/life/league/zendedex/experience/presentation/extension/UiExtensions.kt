/*
 * Helpers for the history screen. They group UI models under a date key, ordering the groups
 * newest first with the null key leading, and pick the oldest date from a set. They also bind
 * Compose content to a view through a traced setter that takes its tracer and default background
 * from the Experience component.
 */
package life.league.zendedex.experience.presentation.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.sentry.compose.setGenesisTracedContent
import java.util.Comparator
import java.util.Date
import java.util.SortedMap

// Newest first; a null date sorts ahead of any other date
private val descendingDateComparator = Comparator<Date?> { date, otherDate ->
    when {
        date == null && otherDate == null -> 0
        date == null -> -1
        otherDate == null -> 1
        else -> date.compareTo(otherDate) * -1
    }
}

/**
 * A null entry counts as time 0, so it wins as oldest. For example, in {null, Date(5)} the minimum
 * is null, and the elvis then returns the current time, the same as for an empty set.
 */
fun Set<Date?>.getOldestDate(): Date =
    minByOrNull { it?.time ?: 0L } ?: Date()

/**
 * groupByTo keeps each group's items in list order. Sorting then makes iteration visit the null
 * key first, then dates from newest to oldest.
 */
fun List<HealthActivityUiModel>.groupForHistoryList(
    groupingCriteria: (HealthActivityUiModel) -> Date?,
): SortedMap<Date?, List<HealthActivityUiModel>> = this
    .groupByTo(
        destination = mutableMapOf(),
        keySelector = { groupingCriteria(it) }
    )
    .toSortedMap(descendingDateComparator)


fun ComposeView.setJourneyExperienceContent(
    background: @Composable () -> Color =
        Experience.component.settings.colorOverrides.surfaceBackgroundColor,
    content: @Composable () -> Unit,
) {
    setGenesisTracedContent(
        observabilityTracer = Experience.component.observabilityTracer,
        background = background,
        content = content
    )
}
