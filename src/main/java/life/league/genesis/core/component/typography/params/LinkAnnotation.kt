/*
 * Holds a link's visible text, its URL and a color, where Unspecified means not yet chosen.
 */
package life.league.genesis.core.component.typography.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class LinkAnnotation(
    val name: String,
    val url: String,
    val color: Color = Color.Unspecified,
)
