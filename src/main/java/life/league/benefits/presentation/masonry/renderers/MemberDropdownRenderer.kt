/*
 * Draws a member picker for one layout node. It reads custom properties, custom actions and a
 * config key from the node, then parses the widget attributes into dropdown props. It shows a
 * MemberDropdown with those options, label and value. Picking an option sends the node's onSelect
 * action again through the engine's action controller, with the chosen value added as a userId
 * query param.
 */
package life.league.benefits.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.benefits.data.memberdropdown.MemberDropdownRendererProps
import life.league.benefits.presentation.component.memberdropdown.MemberDropdown
import life.league.core.internal.util.ImmutableList
import life.league.core.util.Log
import life.league.home.engine.node.actions.MasonryCustomActions
import life.league.home.engine.node.properties.MasonryCustomRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.home.utils.MasonryCustomWidgetDataParser
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController

class MemberDropdownRenderer : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val customProperties = node.properties as? MasonryCustomRendererProperties
        val customActions = node.actions as? MasonryCustomActions
        val configKey = node.configKey
        val info =
            if (customProperties != null && customActions != null && configKey != null) {
                MasonryExtractInfo(customProperties, customActions, configKey)
            } else {
                null
            }
        // All three node parts must be present and of the custom types. If any is missing, nothing
        // is drawn.
        if (info == null) return
        val properties = info.properties as MasonryCustomRendererProperties
        val widgetData = properties.widgetData
        val parser = MasonryCustomWidgetDataParser<MemberDropdownRendererProps>()
        // A parse failure is logged with the raw attributes and becomes null, so a bad widget
        // shows nothing instead of throwing.
        val props = try {
            parser.parse(MemberDropdownRendererProps::class.java, widgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $widgetData cannot be parsed",
                null,
                true,
                mapOf(widgetData::attributes.name to widgetData.attributes),
            )
            null
        }
        if (props == null) return

        // Without an onSelect entry the dropdown still shows, but picking an option sends no
        // action.
        val onSelect = (info.actions as MasonryCustomActions).actions["onSelect"]

        MemberDropdown(
            options = ImmutableList(props.options),
            label = props.label,
            value = props.value,
            onSelectAction = { selection ->
                onSelect?.let {
                    // The node ids fall back to an empty list when the payload holds no list under
                    // nodeIds.
                    val ids = ((it.payload as? Map<String, Any?>) ?: mapOf())["nodeIds"] as? List<*> ?: listOf<Any>()
                    // Without a list under extraQueryParams, updatedQparams is null. Otherwise
                    // plus builds a new list, so [{key: a, value: 1}] becomes [{key: a, value: 1},
                    // {key: userId, value: the selected value}].
                    val qParams =
                        it.payload["extraQueryParams"] as? MutableList<Any>
                    // Pass the selected member's id along as an extra query param
                    val updatedQparams = qParams?.plus(
                        mapOf(
                            "key" to "userId",
                            "value" to selection.value,
                        ),
                    )
                    // The payload is copied into a new mutable map and only nodeIds and
                    // extraQueryParams are overwritten. A null query list is stored as null.
                    val payload =
                        it.payload.toMutableMap<String, Any?>().also {
                            it["nodeIds"] = ids
                            it["extraQueryParams"] = updatedQparams
                        }
                    controller.actionController.invoke(it.namespace, it.type, payload)
                }
            },
            modifier = modifier,
        )
    }

    companion object {
        /**
         * Binds a new renderer to the benefits and memberDropdown pair.
         */
        fun register(controller: MasonryEngineRendererController) {
            controller.register("benefits", "memberDropdown", MemberDropdownRenderer())
        }
    }
}
