/*
 * Draws a horizontal layout node as a column holding an optional section header above a row of
 * child nodes. Render first checks that the node's properties and actions have the horizontal
 * layout types and that it has a config key, then destructures a MasonryExtractInfo into
 * properties and actions. Header clicks go through the controller's action controller, and each
 * child is drawn by the MasonryEngineNode composable. The items' spacing is built from the node's
 * spacing value and this renderer's spacing lambda.
 */
package life.league.home.engine.node.horizontallayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.genesis.commons.compose.semantics.rowCollectionInfo
import life.league.genesis.commons.compose.semantics.rowCollectionItemInfo
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.createActionHandler
import life.league.home.extensions.invokeDeeplink
import life.league.home.extensions.thenIf
import life.league.home.extensions.toGenesisSpacing
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * spacing is a composable lambda, so it is read inside composition on every render. Its Dp result
 * is passed to toGenesisSpacing together with properties.spacing.
 */
class MasonryHorizontalLayoutRenderer(
    private val spacing: @Composable () -> Dp = { GenesisTheme.spacing.one },
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Render only when the node carries the expected properties, actions and a config key
        val nodeProperties = node.properties as? MasonryHorizontalLayoutRendererProperties
        val nodeActions = node.actions as? MasonryHorizontalLayoutActions
        val configKey = node.configKey
        if (nodeProperties != null && nodeActions != null && configKey != null) {
            // The config key is required here, but only properties and actions are taken out when
            // the result is destructured below.
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }?.let { (properties, actions) ->
            Column(
                modifier = modifier.setTestTagIdIfProvided(node.locatorId),
                verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
                horizontalAlignment = Alignment.Start,
            ) {
                // The header shows if either text is non-empty. For example, an empty heading with
                // a body of "x" still draws a header, with an empty title.
                if (properties.heading.isNotEmpty() || properties.body.isNotEmpty()) {
                    // The button click builds a handler for onHeaderButtonClick. If
                    // createActionHandler returns null, the click does nothing. HTML links in the
                    // subtitle go to invokeDeeplink with "default" and the link's URL.
                    GenesisSectionHeader(
                        title = properties.heading,
                        textActionTitle = properties.headerButtonLabel,
                        onTextActionClick = {
                            controller.actionController
                                .createActionHandler(
                                    action = actions.onHeaderButtonClick,
                                    node = node
                                )?.invoke()
                        },
                        subtitle = properties.body,
                        onHtmlLinkClick = { controller.actionController.invokeDeeplink("default", it.url, node) },
                    )
                }
                // IntrinsicSize.Max makes the row as tall as its tallest child's maximum intrinsic
                // height. This lets the fillMaxHeight children below stretch to one shared height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .thenIf(properties.isSemanticList) {
                            // Row-level collection info, built from the items list, is added only
                            // when isSemanticList is true.
                            semantics {
                                rowCollectionInfo(properties.items)
                            }
                        },
                    horizontalArrangement = Arrangement
                        .spacedBy(
                            space = properties.spacing.toGenesisSpacing(spacing())
                        ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each item has weight 1f, so the items split the width equally once the gaps
                    // are removed. With three items, each gets a third of the width left after two
                    // gaps. An empty list draws an empty row.
                    properties.items.forEachIndexed { index, item ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .thenIf(properties.isSemanticList) {
                                    semantics {
                                        // The index is the item's zero-based position, matching
                                        // the collection info set on the row.
                                        rowCollectionItemInfo(index)
                                    }
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // fillMaxHeight fills the Box, whose height comes from the row's
                            // intrinsic height.
                            MasonryEngineNode(
                                node = item,
                                modifier = Modifier
                                    .fillMaxHeight(),
                            )
                        }
                    }
                }
            }
        }
    }
}
