/*
 * Models one history entry and builds its analytics payload from the item type, reading different
 * fields for activities and campaigns.
 */
package life.league.zendedex.history.domain.model

import life.league.zendedex.history.analytics.HistoryAnalyticsData
import java.util.Date

data class HistoryItem(
    val id: String,
    val title: String,
    val status: HistoryItemStatus,
    val date: Date?,
    val body: String?,
    val eyebrow: String?,
    val deeplinkUrl: String?,
    val imageUrl: String?,
    val imageAltText: String?,
    val content: HistoryItemContent?,
    val badge: HistoryItemBadge?,
    val itemType: HistoryItemType,
    val contentfulId: String,
    val metaContent: HistoryItemMetaContent?
) {
    /**
     * Rebuilt on every read, and the when covers every item type, so a new type needs its own
     * branch here.
     */
    internal val analyticsData: HistoryAnalyticsData get() {
        return when (itemType) {
            // Activities pass their meta content's name, id and type, each empty when meta content
            // is missing, then the item's own id and title.
            HistoryItemType.ACTIVITY -> {
                HistoryAnalyticsData(
                    metaContent?.name.orEmpty(),
                    metaContent?.contentfulId.orEmpty(),
                    metaContent?.type.orEmpty(),
                    contentfulId,
                    title
                )
            }

            // Campaigns pass the badge's enum constant name, such as CHALLENGE rather than
            // "challenge", or an empty string when there is no badge.
            HistoryItemType.CAMPAIGN -> {
                HistoryAnalyticsData(
                    title,
                    contentfulId,
                    badge?.type?.name.orEmpty()
                )
            }

            // Unsupported items still produce a payload, with all three values empty.
            HistoryItemType.NOT_SUPPORTED -> {
                HistoryAnalyticsData("", "", "")
            }
        }
    }
}
