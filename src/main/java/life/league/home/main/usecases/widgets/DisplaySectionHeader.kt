/*
 * Renders a masonry section header as a GenesisSectionHeader. It is titled with the data's heading
 * text and laid out with the caller's modifier, and it has no click handling of its own.
 */
package life.league.home.main.usecases.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.home.analytics.MasonryScreenAnalytics
import life.league.home.contract.data.MasonryWidgetAction
import life.league.home.contract.data.SectionHeaderData

class DisplaySectionHeader : MasonryScreenDisplay<SectionHeaderData>() {
    @Composable
    override fun DisplayWidget(
        modifier: Modifier,
        data: SectionHeaderData,
        trackClicks: Boolean,
        analytics: MasonryScreenAnalytics?,
        onAction: ((MasonryWidgetAction) -> Unit)?,
        deeplinkHandler: (String) -> Unit
    ) {
        GenesisSectionHeader(
            title = data.headingText,
            modifier = modifier,
        )
    }
}
