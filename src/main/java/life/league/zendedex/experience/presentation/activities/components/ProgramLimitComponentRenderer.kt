/*
 * Renders a masonry node as a program-limit card. Render requires the node's custom renderer
 * properties and config key, parses the widget attributes into a MasonryLearnMoreCardData, and
 * passes its heading and body to ProgramLimitComponent. A tap sends a DEEPLINK action through the
 * controller's action controller, keyed by the node's config key. The action's payload is a
 * deeplink built from two localized dialog strings. If the properties or key are missing, or
 * parsing fails, nothing is composed.
 */
package life.league.zendedex.experience.presentation.activities.components

import androidx.compose.ui.Modifier

import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.zendedex.R
import life.league.zendedex.navigation.buildHealthProgramsLimitDialogDeeplink
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

import androidx.compose.runtime.Composable

class ProgramLimitComponentRenderer(
    private val stringProvider: StringProvider,
) : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Only nodes with custom renderer properties and a config key can be rendered
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // If either value is null, the trailing ?: return exits Render before anything is drawn.
        val unwrapInfo = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        } ?: return

        val widgetData: MasonryCustomWidgetData = unwrapInfo
            .properties
            .widgetData
        // The cast to a nullable type lets a null parse result reach the same early return as a
        // failed parse.
        val parser = MasonryCustomWidgetDataParser<MasonryLearnMoreCardData>()
        val widget: MasonryLearnMoreCardData? = try {
            parser.parse(MasonryLearnMoreCardData::class.java, widgetData.attributes) as MasonryLearnMoreCardData?
        } catch (e: Exception) {
            // Any exception from parsing is logged with the raw attributes attached as extra data
            // and is not rethrown, so a bad widget only drops this card.
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to widgetData.attributes.toString()),
            )
            null
        }
        // A widget that failed to parse, or parsed to null, leaves this node with no UI.
        widget ?: return

        ProgramLimitComponent(
            title = widget.heading,
            description = widget.body,
            onClick = {
                controller.actionController.invoke(
                    unwrapInfo.configKey,
                    "DEEPLINK",
                    MasonryDeeplinkAction.Payload(
                        buildHealthProgramsLimitDialogDeeplink(
                            stringProvider.getString(R.string.zendedex_dialog_activities_limit_title),
                            stringProvider.getString(R.string.zendedex_dialog_activities_limit_description)
                        )
                    )
                )
            }
        )
    }
}
