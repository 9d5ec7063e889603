/*
 * Draws a content block node as a column with an optional heading and an optional body. Render
 * needs content block properties, content block actions and a config key on the node. It draws
 * nothing when both texts are blank. Each child is aligned by its own alignment string, and links
 * in HTML bodies become deeplinks through the controller.
 */
package life.league.home.engine.node.contentblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.extensions.containsHtml
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.extensions.invokeDeeplink
import life.league.home.extensions.toGenesisHeadingTextStyle
import life.league.home.extensions.toGenesisParagraphTextStyle
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * Basic, generic, Masonry Content block renderer.
 */
class MasonryContentBlockRenderer : MasonryEngineRenderer {
    /**
     * Matching is exact and case-sensitive, so null, "start", "Center" or any other value falls
     * back to Start.
     */
    private fun String?.toGenesisAlignment(): Alignment.Horizontal {
        return when (this) {
            "end" -> Alignment.End
            "center" -> Alignment.CenterHorizontally
            else -> Alignment.Start
        }
    }

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // Only render when the node carries the expected properties, actions and a config key
        val nodeProperties = node.properties as? MasonryContentBlockRendererProperties
        val nodeActions = node.actions as? MasonryContentBlockActions
        val configKey = node.configKey
        // If either cast fails or the config key is null, extractInfo is null and the elvis return
        // below draws nothing for this node.
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        val (properties) = extractInfo ?: return
        // Destructuring goes by position, so the last two locals receive headingTextAlignment and
        // bodyTextAlignment; reordering the data class fields would swap the values here.
        val (
            heading, headingSize, headingEmphasis,
            body, bodySize, bodyEmphasis,
            headingAlignment, bodyAlignment,
        ) = properties
        // Returning here avoids an empty Column that would still carry the caller's modifier and
        // test tag.
        if (heading.isNullOrBlank() && body.isNullOrBlank()) return

        val contentBlockModifier = modifier.setTestTagIdIfProvided(node.locatorId)
        // spacedBy adds space only between children, so a block with a single child gets no gap;
        // each child overrides the Start alignment with Modifier.align.
        Column(
            modifier = contentBlockModifier,
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.Start,
        ) {
            if (!heading.isNullOrBlank()) {
                GenesisHeadingText(
                    text = heading,
                    style = headingSize.toGenesisHeadingTextStyle(
                        headingEmphasis,
                        GenesisHeadingTextStyle.MEDIUM
                    ),
                    modifier = Modifier.align(headingAlignment.toGenesisAlignment())
                )
            }

            if (!body.isNullOrBlank()) {
                // HTML bodies use the htmlContent overload so their links respond; each click
                // passes "default", the URL (null for a null link) and this node to
                // invokeDeeplink.
                if (body.containsHtml()) {
                    GenesisParagraphText(
                        htmlContent = body,
                        style = bodySize.toGenesisParagraphTextStyle(bodyEmphasis),
                        modifier = Modifier.align(bodyAlignment.toGenesisAlignment()),
                        onLinkClick = { link ->
                            controller.actionController.invokeDeeplink("default", link?.url, node)
                        },
                    )
                } else {
                    GenesisParagraphText(
                        text = body,
                        style = bodySize.toGenesisParagraphTextStyle(bodyEmphasis),
                        modifier = Modifier.align(bodyAlignment.toGenesisAlignment()),
                    )
                }
            }
        }
    }
}
