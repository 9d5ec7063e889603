/*
 * Draws a legal link from a Masonry node as tappable heading text that fires a deeplink action.
 * The node must carry custom-renderer properties and a config key. Rendering then parses the
 * widget's attributes into LegalLinkData and, if that succeeds, shows the heading with
 * primary-action styling and padding. A tap sends the link URL to the controller's action
 * controller under the node's config key.
 */
package life.league.sharedcommon.features.legal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import life.league.core.util.Log
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class LegalLinkRenderer: MasonryEngineRenderer {

    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // Returns without drawing anything when the properties are of another type or the config
        // key is null.
        val unwrapInfo = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return
        val widget = unwrapInfo.properties.widgetData
        val parser = MasonryCustomWidgetDataParser<LegalLinkData>()
        // Parse failures are logged and the widget renders nothing.
        val data: LegalLinkData? = try {
            parser.parse(LegalLinkData::class.java, widget.attributes)
        } catch (e: Exception) {
            // The log entry carries the raw attributes map, so the input that failed to parse can
            // be inspected.
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widget cannot be parsed",
                null,
                true,
                mapOf("attributes" to widget.attributes)
            )
            null
        }
        data?.let {
            GenesisText(
                text = data.heading,
                style = GenesisTheme.typography.subtitleOne.copy(color = GenesisTheme.colors.interactive.actionPrimary),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.two,
                        top = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.half
                    )
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            controller.actionController.invoke(
                                unwrapInfo.configKey,
                                "DEEPLINK",
                                MasonryDeeplinkAction.Payload(data.linkUrl)
                            )
                        })
            )
        }
    }
}
