/*
 * Renders a custom masonry node as a step-by-step flow. It reads the node's "pages" section and
 * shows each child node as a vertically scrollable page in a horizontal pager. Users cannot swipe
 * the pager; the toolbox page controls beneath it move between pages. The button label comes from
 * the current page's widget data through getButtonTextFromChildNode.
 */
package life.league.zendedex.activities.masonry.renderer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.zendedex.activities.activityToolbox.ui.details.ActivityToolboxPageControls
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class ActivityMasonryRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // Building the unwrap info needs both the custom properties and a config key, so a node
        // missing either renders nothing.
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        if (properties == null || configKey == null) return
        val unwrapInfo = MasonryUnwrapInfo(properties, configKey)

        Column(modifier) {
            // The section is found by name through the List get operator; with no "pages" section
            // the Column stays empty.
            val section = unwrapInfo.properties.sections["pages"] ?: return

            // The page count is given as a lambda, so it is read again from section.items on each
            // query.
            val pagerState = rememberPagerState(pageCount = { section.items.size })
            val coroutineScope = rememberCoroutineScope()

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f),
                verticalAlignment = Alignment.Top,
                // Pages change only through the page controls below.
                userScrollEnabled = false
            ) { index ->
                MasonryEngineNode(
                    section.items[index] as MasonryEngineNode,
                    Modifier.verticalScroll(rememberScrollState())
                )
            }

            val currentPage = pagerState.currentPage
            val totalPages = section.items.size

            // A page with no call-to-action text, or whose widget data fails to parse, gets an
            // empty button label.
            val buttonText =
                getButtonTextFromChildNode(section.items[pagerState.currentPage] as MasonryEngineNode)
                    ?: ""

            // currentPage is zero-based, so the label is one-based: index 0 of 3 pages reads "1 of
            // 3".
            val pagesOfLabelText = "${currentPage + 1} of $totalPages"

            ActivityToolboxPageControls(
                currentPage,
                totalPages,
                pagesOfLabelText,
                buttonText,
                onPreviousClick = {
                    coroutineScope.launch {
                        // scrollToPage jumps without animation, stepping from the page shown when
                        // the click is handled.
                        pagerState.scrollToPage(pagerState.currentPage - 1)
                    }
                },
                onNextClick = {
                    coroutineScope.launch {
                        pagerState.scrollToPage(pagerState.currentPage + 1)
                    }
                }
            )
        }
    }


}
