/*
 * Holds a link's visible text, its URL and an optional span style, where null means a plain
 * underline.
 */
package life.league.genesis.core.component.typography.params

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.SpanStyle

@Immutable
data class LinkAnnotationStyled(
    val name: String,
    val url: String,
    val style: SpanStyle? = null,
)
