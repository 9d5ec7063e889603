/*
 * Describes the rows of a history list: month and day header rows, and entry rows that hold an
 * item's display fields, each tagged with a Type so the list can tell the kinds apart.
 */
package life.league.zendedex.history.presentation.state.model

import life.league.zendedex.history.domain.model.HistoryItemBadge
import life.league.zendedex.history.domain.model.HistoryItemContent
import life.league.zendedex.history.domain.model.HistoryItemStatus

sealed class HistoryScreenItem(
    val type: Type,
) {

    enum class Type {
        MONTH_HEADER,
        DAY_HEADER,
        HISTORY_ITEM,
    }

    /**
     * Its type comes from the caller, so this one class serves both the month and the day header
     * kinds.
     */
    data class HeaderItem(
        val title: String,
        val itemType: Type,
    ) : HistoryScreenItem(itemType)

    data class HistoryItem(
        val id: String,
        val title: String,
        val status: HistoryItemStatus,
        val body: String? = null,
        val eyebrow: String? = null,
        val imageUrl: String? = null,
        val imageAltText: String? = null,
        val deeplinkUrl: String? = null,
        val badge: HistoryItemBadge? = null,
        val footer: HistoryItemContent? = null,
    ) : HistoryScreenItem(type = Type.HISTORY_ITEM)
}
