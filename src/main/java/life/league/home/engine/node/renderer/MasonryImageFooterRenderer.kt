/*
 * Renders an image footer node as a full-width GenesisImage, taking the URL, optional height,
 * alignment key and content description from the node's typed properties. Nothing is drawn unless
 * the node has image footer properties and a config key. getAlignment turns the remote alignment
 * string into a Compose Alignment and is internal so tests can call it.
 */
package life.league.home.engine.node.renderer

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.home.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.home.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer

class MasonryImageFooterRenderer : MasonryEngineRenderer {

    @Composable
    override fun Render(
        node: MasonryEngineNode,
        controller: MasonryEngineController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonryImageFooterRendererProperties
        val configKey = node.configKey
        val info = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            null
        }
        // Only the first component, the properties, is taken; a null info returns early, so
        // nothing is emitted.
        val (renderer) = info ?: return
        val data = renderer.data

        // A blank height, or one that is not a whole number, leaves the image at its natural
        // height. Otherwise the text is read as whole dp, so "120" gives 120.dp.
        val heightModifier =
            data.imageHeight.toIntOrNull()?.let { modifier.height(it.dp) } ?: modifier

        // The caller's modifier, with the optional height, comes first. The test tag falls back to
        // ImageFooter when the locator id is null or blank, and fillMaxWidth is applied last.
        GenesisImage(
            imageUrl = data.imageUrl,
            modifier = heightModifier
                .setTestTagIdIfProvided(node.locatorId.orEmpty().ifBlank { "ImageFooter" })
                .fillMaxWidth(),
            properties = GenesisImageProperties(
                alignment = getAlignment(data.imageAlign),
                contentDescription = data.contentDescription
            )
        )
    }

    @VisibleForTesting
    internal fun getAlignment(remoteAlignmentKey: String): Alignment {
        // Matching is exact and case-sensitive. Left or leading puts the image at the start edge,
        // and right or trailing at the end, both centered vertically; anything else, such as LEFT
        // or center, centers it.
        return when (remoteAlignmentKey) {
            "left", "leading" -> Alignment.CenterStart
            "right", "trailing" -> Alignment.CenterEnd
            else -> Alignment.Center
        }
    }
}
