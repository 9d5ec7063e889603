/*
 * Renders an insight card whose title, description, image and button text come from the widget
 * data, with a Masonry engine node drawn as the card body. On a button click with an action
 * present, the controller's action controller dispatches that action and then an analytics event
 * built from it; with no action the click does nothing.
 */
package life.league.aboutme.presentation.masonry.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.aboutme.presentation.masonry.model.InsightCardWidgetData
import life.league.genesis.commons.compose.component.card.InsightCardShell
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.ui.MasonryEngineNode

@Suppress("MagicNumber")
@Composable
fun InsightCardWidget(
    insightCardWidgetData: InsightCardWidgetData,
    masonryEngineNode: MasonryEngineNode,
    controller: MasonryEngineController,
    action: MasonryEngineNodeAction?,
    modifier: Modifier = Modifier
) {
    // A missing callout gives an empty description and image URL and a null image description.
    InsightCardShell(
        modifier = modifier,
        title = insightCardWidgetData.heading,
        description = insightCardWidgetData.callout?.body.orEmpty(),
        ctaText = insightCardWidgetData.actionText,
        imageUrl = insightCardWidgetData.callout?.image.orEmpty(),
        imageContentDescription = insightCardWidgetData.callout?.imageAltText,
        ctaOnClick = {
            action.takeIf { action != null }?.let {
                controller.actionController.invoke(
                    namespace = it.namespace,
                    type = it.type,
                    payload = it.payload
                )
                // Sent after the main action, under namespace "default" and type ANALYTICS,
                // carrying the same action's analytics payload.
                controller.actionController.invoke(
                    namespace = "default",
                    type = "ANALYTICS",
                    payload = it.analytics
                )
            }
        },
        cardContent = { MasonryEngineNode(node = masonryEngineNode)}
    )
}
