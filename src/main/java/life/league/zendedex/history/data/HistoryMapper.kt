/*
 * Converts network response models into domain History objects, with one extension function per
 * response type, nesting from the page down to badges, content and meta entries. Timestamps are
 * parsed into Date, and type and status strings are handed to each enum's from function.
 */
package life.league.zendedex.history.data

import life.league.zendedex.history.domain.model.History
import life.league.zendedex.history.domain.model.HistoryBadgeType
import life.league.zendedex.history.domain.model.HistoryItem
import life.league.zendedex.history.domain.model.HistoryItemBadge
import life.league.zendedex.history.domain.model.HistoryItemContent
import life.league.zendedex.history.domain.model.HistoryItemMetaContent
import life.league.zendedex.history.domain.model.HistoryItemStatus
import life.league.zendedex.history.domain.model.HistoryItemType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * Items keep the order of data, and nextPage is links.next unchanged, so it is null when the
 * response has no next link.
 */
fun HistoryResponse.toHistory() = History(
    items = data.map { it.toHistoryItem() },
    nextPage = links.next
)

/**
 * Some fields are renamed: heading becomes title, cta becomes deeplinkUrl and image becomes
 * imageUrl. Only the first meta content entry is kept; a null meta, a null content list or an
 * empty list gives null metaContent.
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
 * The receiver is nullable, so a null entry maps to null instead of throwing.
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
 * The format demands an offset, and it is applied when converting to an instant. A time of 10:00
 * with offset +02:00 becomes 08:00 UTC.
 */
private fun parseHistoryDate(isoDate: String): Date? = try {
    ZonedDateTime
        .parse(isoDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        .toInstant()
        .let { Date.from(it) }
} catch (exception: DateTimeParseException) {
    // Only DateTimeParseException is caught, so a timestamp without an offset gives a null date
    // instead of failing the whole item.
    null
}
