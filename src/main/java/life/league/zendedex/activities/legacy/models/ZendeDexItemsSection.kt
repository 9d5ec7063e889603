/*
 * Holds a list of ZendeDexItem values under an optional header (string resource or plain text) and
 * optional campaign info.
 */
package life.league.zendedex.activities.legacy.models

import androidx.annotation.StringRes

data class ZendeDexItemsSection(
    @StringRes val headerStringRes: Int? = null,
    val header: String? = null,
    val items: List<ZendeDexItem>,
    val campaignInfo: CampaignInfo? = null,
) {

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }
}

fun List<ZendeDexItemsSection>.hasItems(): Boolean {
    // True when at least one section has an item, so an empty list gives false.
    return !isEmpty() && any { !it.isEmpty() }
}
