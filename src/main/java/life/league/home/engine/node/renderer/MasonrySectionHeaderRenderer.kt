/*
 * Draws a section header for a node whose properties and actions have the expected header types
 * and which has a config key, and draws nothing otherwise. Padding from the optional lambda is
 * added to the caller's modifier, and the locator id is set as a test tag. A CTA tap sends the
 * node's button action and then its analytics event. A tapped HTML link with a URL becomes a
 * DEEPLINK action in the node's namespace.
 */
package life.league.home.engine.node.renderer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.actions.MasonrySectionHeaderActions
import life.league.home.engine.node.properties.MasonrySectionHeaderRendererProperties
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

/**
 * The default lambda returns null, which leaves the modifier without extra padding. Because it is
 * composable, an override can read theme values.
 */
class MasonrySectionHeaderRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues? = { null }
) : MasonryEngineRenderer {
    // Every early return below leaves the slot empty and reports no error.
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier
    ) {
        // A node whose properties have another type is skipped here without any warning.
        val properties = node.properties as? MasonrySectionHeaderRendererProperties ?: return
        val actions = node.actions as? MasonrySectionHeaderActions ?: return
        // Nodes without a config key are not rendered
        node.configKey ?: return

        // This runs again on every recomposition. A null result means no padding is added.
        val contentPadding = overrideContentPadding()

        // The caller's modifier comes first, then padding, then the test tag, so the caller's own
        // sizing and background sit outside the padding. The HTML link handler ignores a null link
        // or a null URL.
        GenesisSectionHeader(
            modifier = modifier
                .then(contentPadding?.let { Modifier.padding(it) } ?: Modifier)
                .setTestTagIdIfProvided(node.locatorId),
            title = properties.headingText,
            textActionTitle = properties.ctaLabel,
            isCtaLabelledByHeading = properties.isCtaLabelledByHeading,
            subtitle = properties.subtitle,
            onTextActionClick = remember(controller, actions) {
                {
                    // The callback is remembered per controller and actions, so a stable pair
                    // keeps the same lambda across recompositions.
                    controller.actionController.invoke(
                        actions.onButtonClicked.namespace,
                        actions.onButtonClicked.type,
                        actions.onButtonClicked.payload
                    )
                    // Analytics is sent after the button action and reuses that action's analytics
                    // payload under the "default" namespace.
                    controller.actionController.invoke(
                        namespace = "default",
                        type = "ANALYTICS",
                        payload = actions.onButtonClicked.analytics
                    )
                }
            },
            onHtmlLinkClick = remember(controller, node) {
                { link: GenesisHtmlLink? ->
                    link?.url?.let { url ->
                        controller.actionController.invoke(
                            namespace = node.namespace,
                            type = "DEEPLINK",
                            payload = MasonryDeeplinkAction.Payload(url)
                        )
                    }
                }
            }
        )
    }
}
