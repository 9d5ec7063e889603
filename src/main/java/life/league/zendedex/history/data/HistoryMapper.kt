package life.league.zendedex.history.data

import life.league.zendedex.history.domain.model.History
import life.league.zendedex.history.domain.model.HistoryBadgeType
import life.league.zendedex.history.domain.model.HistoryItem
import life.league.zendedex.history.domain.model.HistoryItemBadge
import life.league.zendedex.history.domain.model.HistoryItemContent
import life.league.zendedex.history.domain.model.HistoryItemMetaContent
import life.league.zendedex.history.domain.model.HistoryItemStatus
import life.league.zendedex.history.domain.model.HistoryItemType
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.TimeZone

fun HistoryResponse.toHistory() = History(
    items = data.map { it.toHistoryItem() },
    nextPage = links.next
)

/**
 * An unparseable timestamp gives a null receivedAt instead of failing the item. Only the first
 * meta content entry is kept; a null or empty list yields null metadata.
 */
fun HistoryItemResponse.toHistoryItem() = HistoryItem(
    id = id,
    eyebrow = eyebrow,
    title = heading,
    body = body,
    deeplinkUrl = cta,
    imageUrl = image,
    imageAltText = imageAltText,
    date = parseHistoryDate(timestamp),
    status = HistoryItemStatus.from(status),
    badge = badge?.toHistoryItemBadge(),
    content = content?.toHistoryItemContent(),
    itemType = HistoryItemType.from(itemType),
    contentfulId = contentfulId,
    metaContent = meta?.content?.firstOrNull()?.toHistoryItemMetaContent()
)

fun HistoryItemBadgeResponse.toHistoryItemBadge() = HistoryItemBadge(
    imageUrl = image,
    imageAltText = imageAltText,
    body = body,
    type = HistoryBadgeType.from(type),
)

fun HistoryItemContentResponse.toHistoryItemContent() = HistoryItemContent(
    currentText = currentText,
    suffixText = suffixText,
    imageUrl = image
)

/**
 * The receiver is nullable, so a null entry maps to null.
 */
fun HistoryItemMetaContentResponse?.toHistoryItemMetaContent() = this?.let {
    HistoryItemMetaContent(
        category = it.category,
        contentfulId = it.contentfulId,
        name = it.name,
        type = it.type
    )
}

/**
 * The format demands an offset, but parsing into LocalDateTime drops it and the wall time is read
 * as UTC. A time of 10:00 with offset +02:00 becomes 10:00 UTC, not 08:00 UTC.
 */
private fun parseHistoryDate(isoDate: String): Date? = try {
    ZonedDateTime
        .of(
            LocalDateTime.parse(isoDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            TimeZone.getTimeZone("UTC").toZoneId()
        )
        .toInstant()
        .let { Date.from(it) }
} catch (exception: DateTimeParseException) {
    // Only parse errors are caught. Any other exception propagates.
    null
}
