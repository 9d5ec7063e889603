/*
 * Response item whose defaults turn a missing title into empty text, missing blocks into an empty
 * list and a missing order into null.
 */
package life.league.dashboard.masonry2.overviewpanel.data

data class OverviewPanelItemResponse(
    val titleText: String = "",
    val textBlocks: List<OverviewPanelTextBlockResponse> = emptyList(),
    val order: Int? = null,
)
