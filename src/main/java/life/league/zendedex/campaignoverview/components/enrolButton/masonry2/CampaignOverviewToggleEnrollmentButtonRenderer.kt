/*
 * Connects the Masonry engine to the enrollment toggle button. For each node it checks the
 * properties, actions and config key, then reads the node's button state from the state
 * controller. It renders the button, which sends a journey campaignEnrollment action when clicked.
 * The companion registers this one renderer class for both the enroll and unenroll keys.
 */
package life.league.zendedex.campaignoverview.components.enrolButton.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.zendedex.campaignoverview.components.enrolButton.CampaignOverviewToggleEnrollmentButtonView
import life.league.home.engine.node.button.MasonryButtonActions
import life.league.home.engine.node.button.MasonryButtonRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

class CampaignOverviewToggleEnrollmentButtonRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) {
        // If any of the properties, actions or config key is missing or of the wrong type, Render
        // returns early and draws nothing.
        val state = node.properties as? MasonryButtonRendererProperties
        val actions = node.actions as? MasonryButtonActions
        val configKey = node.configKey
        when {
            state == null || actions == null || configKey == null -> return
            else -> MasonryExtractInfo(state, actions, configKey)
        }.let { (state, actions) ->
            val stateValue = controller.stateController.getStateOrInitialize(node.id, state)?.value ?: return
            CampaignOverviewToggleEnrollmentButtonView(
                properties = stateValue,
                modifier = modifier,
                onClick = {
                    controller.actionController.invoke(
                        namespace = "journey",
                        type = "campaignEnrollment",
                        payload = actions.onClick.payload,
                        node = node
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Each key gets its own renderer instance, and the class holds no fields.
         */
        fun register(controller: MasonryEngineRendererMap) {
            controller.register("journey_campaign_overview_cta_enroll", "button", CampaignOverviewToggleEnrollmentButtonRenderer())
            controller.register("journey_campaign_overview_cta_unenroll", "button", CampaignOverviewToggleEnrollmentButtonRenderer())
        }
    }
}
