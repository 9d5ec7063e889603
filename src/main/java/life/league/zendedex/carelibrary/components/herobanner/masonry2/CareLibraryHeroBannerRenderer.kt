/*
 * Draws a Masonry engine node as the care library hero banner. The companion's register adds an
 * instance to a renderer map. When the engine calls Render, the node's properties and actions are
 * cast to the hero banner types, and only if both casts and the config key succeed does the
 * properties' data reach CareLibraryHeroBanner with the caller's modifier.
 */
package life.league.zendedex.carelibrary.components.herobanner.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.zendedex.carelibrary.components.herobanner.CareLibraryHeroBanner
import life.league.home.engine.node.actions.MasonryHeroBannerActions
import life.league.home.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryExtractInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap

/**
 * The private constructor leaves the companion's register as the only place an instance is built.
 */
internal class CareLibraryHeroBannerRenderer private constructor(
) : MasonryEngineRenderer {
    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        // Render only when the node carries hero banner properties, actions and a config key
        val properties = node.properties as? MasonryHeroBannerRendererProperties
        val actions = node.actions as? MasonryHeroBannerActions
        val configKey = node.configKey
        // If either cast fails or the config key is null, the if yields null and the elvis returns
        // early, so nothing is emitted for that node.
        val info = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        } ?: return

        CareLibraryHeroBanner(
            info.properties.data,
            modifier = modifier,
        )
    }

    companion object {
        fun register(rendererMap: MasonryEngineRendererMap) {
            rendererMap.register(
                "care_library_topic",
                "heroBanner",
                CareLibraryHeroBannerRenderer(),
            )
        }
    }
}
