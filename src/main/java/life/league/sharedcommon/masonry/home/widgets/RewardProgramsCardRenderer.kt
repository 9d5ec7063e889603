/*
 * Renders a reward programs card for a Masonry node by parsing the node's custom widget attributes
 * into RewardsProgramAttributes and passing their fields to MultiProgressCard. A parse failure is
 * logged, and the card still renders with empty or default fields. Tapping the card sends the
 * node's onClick action and then an ANALYTICS action in the default namespace, carrying that
 * action's analytics payload.
 */
package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import life.league.core.util.Log
import life.league.genesis.commons.compose.component.card.Items
import life.league.genesis.commons.compose.component.card.MultiProgressCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.home.utils.MasonryJsonParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.sharedcommon.data.models.RewardsProgramAttributes
import life.league.sharedcommon.masonry.home.widgets.toListOfProgressItem

class RewardProgramsCardRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        val properties = node.properties as? MasonryCustomRendererProperties
        // Without custom renderer properties or a config key, Render returns early and draws no
        // card.
        val data = properties?.run {
            node.configKey?.let { configKey ->
                MasonryUnwrapInfo(
                    properties = this,
                    configKey = configKey,
                )
            }
        } ?: return

        val parser: MasonryJsonParser<RewardsProgramAttributes> = MasonryCustomWidgetDataParser()
        val customWidgetData = data.properties.widgetData
        // Any exception from parsing leaves attributes null, so the heading, images and badge text
        // become null, the progress list becomes empty and the badge colour falls back to the
        // theme colour.
        val attributes: RewardsProgramAttributes? = try {
            parser.parse(RewardsProgramAttributes::class.java, customWidgetData.attributes)
        } catch (e: Exception) {
            // The error is passed to the reporter with the raw attributes as log arguments, so the
            // input that failed can be seen.
            Log.e(
                tag = MasonryCustomWidgetData::class.java.simpleName,
                message = "Custom widget $customWidgetData cannot be parsed",
                passErrorToReporter = true,
                logArgs = mapOf("attributes" to customWidgetData.attributes),
            )
            null
        }
        // The click action is read from the actions map under the key onClick; if the actions are
        // of another type or lack that key, action is null and a click does nothing.
        val action = (node.actions as? MasonryCustomActions)?.actions?.get("onClick")

        // The card is as wide as the screen minus spacing.three, so a 360dp screen gives 360dp
        // less that spacing.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        MultiProgressCard(
            modifier = modifier.width(screenWidth - GenesisTheme.spacing.three),
            topImage = attributes?.image,
            badgeBody = attributes?.badge?.body,
            badgeIcon = attributes?.badge?.image,
            heading = attributes?.heading,
            progressItems = Items(attributes?.items?.toListOfProgressItem() ?: emptyList()),
            badgeBackgroundColor = attributes?.badge?.badgeBackgroundColor?.let {
                // Expects a string parseColor accepts, such as "#RRGGBB". Other values fall back
                // to the default colour.
                try {
                    Color(android.graphics.Color.parseColor(it))
                } catch (e: Exception) {
                    // A null here, like a missing badge colour, makes the elvis below choose
                    // brandSecondaryBrightest.
                    null
                }
            } ?: GenesisTheme.colors.decorative.brandSecondaryBrightest,
            onClick = {
            action?.let { myAction ->
                // navigate
                controller.actionController.invoke(
                    namespace = myAction.namespace,
                    type = myAction.type,
                    payload = action.payload,
                )
                // send analytics
                controller.actionController.invoke(
                    namespace = "default",
                    type = "ANALYTICS",
                    payload = myAction.analytics,
                )
            }
            }
        )
    }
}
