/*
 * Wraps an optional composable loader for the root node; the default null supplies none.
 */
package life.league.home.engine.node.properties

import androidx.compose.runtime.Composable
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties

data class MasonryRootLoaderRendererProperties(
    val rootLoader: (@Composable () -> Unit)? = null
) : MasonryEngineNodeProperties
