/*
 * Holds one panel item's title, its text blocks and an optional icon.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import androidx.annotation.DrawableRes

data class OverviewPanelItemUiModel(
    val titleText: String,
    val textBlocks: List<OverviewPanelTextBlockUiModel>,
    @DrawableRes
    val icon: Int?
)
