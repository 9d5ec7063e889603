/*
 * Frames each Masonry node's content in a debug border while an inspector config is set in
 * MasonryDebugManager, and otherwise renders the content untouched. The border colour depends on
 * how deeply wrappers are nested, a depth passed down through a composition local. A text label
 * built from the node's type, namespace and id is drawn over the top-left corner.
 */
package life.league.masonry.ux.engine.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.masonry.ux.engine.node.MasonryEngineNode

// This local tracks how many levels deep we are inside Masonry layouts
private val LocalNestingLevel = compositionLocalOf { 0 }

@Composable
fun MasonryDebugWrapper(
    node: MasonryEngineNode,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val config = MasonryDebugManager.debugConfig?.inspector
    val currentLevel = LocalNestingLevel.current

    // With no inspector, no nested-level provider is added, so any wrappers inside keep the same
    // level.
    if (config == null) {
        content()
        return
    }

    Box(
        modifier = modifier
            .testTag("MasonryDebugWrapper")
            .border(
                width = config.borderWidth,
                color = config.getBorderColor(currentLevel),
                shape = RoundedCornerShape(2.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Increment level for all Masonry children inside this wrapper
        CompositionLocalProvider(LocalNestingLevel provides currentLevel + 1) {
            // Content is placed before the label so that the label draws on top of it inside the
            // Box.
            content()
        }

        // The label uses this wrapper's own level, not the incremented one, so the outermost
        // wrapper gets level 0 and always shows its id.
        val label = buildNodeLabel(node, config, currentLevel)

        // The label is empty only below level 0, with the id and type flags off, and either a
        // non-default namespace with showNamespace off or a default namespace.
        if (label.isNotEmpty()) {
            GenesisText(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = 2.dp, y = 2.dp)
                    .background(
                        color = config.getBorderColor(currentLevel),
                        shape = RoundedCornerShape(bottomStart = 2.dp, bottomEnd = 2.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                text = label,
                style = GenesisTextStyle.X_SMALL,
                textStyle = TextStyle(
                    color = config.labelTextColor,
                ),
            )
        }
    }
}

private fun buildNodeLabel(
    node: MasonryEngineNode,
    config: MasonryDebugManager.MasonryInspector,
    level: Int
): String {
    val parts = mutableListOf<String>()

    // 🏠 marks nodes in the default namespace
    if (node.namespace == "default") {
        parts.add("🏠")
    }

    // Type
    if (config.showNodeType) {
        parts.add(node.type)
    }

    // Namespace
    if (config.showNamespace && node.namespace != "default") {
        // With type "card", namespace "x" and id "1" at level 0, the label reads "card:x [1]". In
        // the default namespace it reads "🏠card [1]".
        parts.add(":${node.namespace}")
    }

    // ID (Always show for level 0)
    if (config.showNodeId || level == 0) {
        parts.add(" [${node.id}]")
    }

    return parts.joinToString("")
}
