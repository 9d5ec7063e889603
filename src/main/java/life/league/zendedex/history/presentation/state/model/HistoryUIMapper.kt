/*
 * Turns domain history items into a flat list of screen rows, grouping them first by year and
 * month and then by day, with each group led by a header formatted in the given time zone and the
 * default locale. groupBy keeps the order in which each key first appears, so sections follow the
 * input order.
 */
package life.league.zendedex.history.presentation.state.model

import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.genesis.commons.extension.get
import life.league.zendedex.history.domain.model.HistoryItem

private fun formatDayHeader(date: Date?, zone: TimeZone): String {
    return date?.let {
        val locale = Locale.getDefault()
        // French-language locales put the day first and Australian English uses the short month
        // name; for example 5 March 2024 becomes "Mar 05, 2024" in en_AU and "March 05, 2024" in
        // en_US.
        val pattern = when {
            Locale.CANADA_FRENCH.language == locale.language -> "dd MMMM yyyy"
            Locale.ENGLISH.language == locale.language && LOCALE_COUNTRY_AU == locale.country.lowercase() -> "MMM dd, yyyy"
            Locale.ENGLISH.language == locale.language -> "MMMM dd, yyyy"
            else -> "MMMM dd, yyyy" // other locales fall back to ENGLISH format
        }

        DateTimeFormatter.ofPattern(pattern)
            .withLocale(locale)
            .format(date.toInstant().atZone(zone.toZoneId()))
    }.orEmpty()
}


private fun formatMonthHeader(
    date: Date?,
    zone: TimeZone,
): String {
    return date?.let {
        DateTimeFormatter.ofPattern("MMMM yyyy")
            .withLocale(Locale.getDefault())
            .format(date.toInstant().atZone(zone.toZoneId()))
    }.orEmpty()
}

private fun HistoryItem.toScreenItem(): HistoryScreenItem {
    return HistoryScreenItem.HistoryItem(
        id = this.id,
        title = this.title,
        status = this.status,
        body = this.body,
        eyebrow = this.eyebrow,
        imageUrl = this.imageUrl,
        imageAltText = this.imageAltText,
        deeplinkUrl = this.deeplinkUrl,
        badge = this.badge,
        footer = this.content,
    )
}

fun List<HistoryItem>.toScreenItems(timeZone: TimeZone): List<HistoryScreenItem> {
    // The key is the (year, month) pair in the given zone; items with no date all share a null key
    // and form one group whose headers are empty strings.
    return this.groupBy { historyItem ->
        historyItem.date?.let { it.get(java.util.Calendar.YEAR, timeZone) to it.get(java.util.Calendar.MONTH, timeZone) }
    }.flatMap { (_, monthEntries) ->
        val first = monthEntries.first()
        val monthSection = listOf(
            HistoryScreenItem.HeaderItem(
                title = formatMonthHeader(first.date, timeZone),
                itemType = HistoryScreenItem.Type.MONTH_HEADER,
            ),
        )

        // Only the day of month is needed here, since every entry in this group already shares its
        // year and month.
        val dayMap = monthEntries.groupBy { historyItem ->
            historyItem.date?.get(java.util.Calendar.DAY_OF_MONTH, timeZone)
        }

        val daySections = dayMap.flatMap { (_, dayEntries) ->
            val firstOfDay = dayEntries.first()
            val headerRow = listOf(
                HistoryScreenItem.HeaderItem(
                    title = formatDayHeader(firstOfDay.date, timeZone),
                    itemType = HistoryScreenItem.Type.DAY_HEADER,
                ),
            )
            val entryRows = dayEntries.map { it.toScreenItem() }
            headerRow + entryRows
        }

        monthSection + daySections
    }
}

/**
 * Must stay lowercase because it is compared with the lowercased country code.
 */
private const val LOCALE_COUNTRY_AU = "au"
