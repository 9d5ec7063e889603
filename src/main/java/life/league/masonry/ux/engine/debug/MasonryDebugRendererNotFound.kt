/*
 * Draws a placeholder card for a node that has no renderer, naming the node's type and namespace.
 * A full-width box with theme padding draws a faint X from corner to corner behind its content. It
 * centers a column that holds a warning heading, a "Renderer not found" title, and the type and
 * namespace, each on its own line. The test tag lets UI tests find this card.
 */
package life.league.masonry.ux.engine.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun MasonryDebugRendererNotFound(
    namespace: String,
    type: String,
    modifier: Modifier = Modifier
) {
    // The theme border color at 10% alpha keeps the cross faint behind the text; it is read during
    // composition and captured by the draw lambda below.
    val lineColor = GenesisTheme.colors.secondary.borderDefault.copy(alpha = 0.1f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.half)
            .testTag("MasonryDebugRendererNotFound")
            .drawBehind {
                // Stroke width and inset are converted from dp to pixels with the draw scope's
                // density, so the cross scales with screen density.
                val strokeWidth = 1.dp.toPx()
                val padding = 10.dp.toPx()

                // This is the first diagonal, from top-left to bottom-right, inset from every
                // edge. For example, in a 300x100 px box at density 1, it runs from (10,10) to
                // (290,90).
                drawLine(
                    color = lineColor,
                    start = Offset(padding, padding),
                    end = Offset(size.width - padding, size.height - padding),
                    strokeWidth = strokeWidth
                )

                // The second diagonal runs from top-right to bottom-left and completes the X,
                // using the same inset and stroke.
                drawLine(
                    color = lineColor,
                    start = Offset(size.width - padding, padding),
                    end = Offset(padding, size.height - padding),
                    strokeWidth = strokeWidth
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // Horizontal padding keeps the centered text away from the box edges so it does not touch
        // the drawn cross ends.
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisHeadingText(
                text = "⚠️",
                style = GenesisHeadingTextStyle.MEDIUM
            )
            HalfVerticalSpacer()

            GenesisHeadingText(
                text = "Renderer not found",
                style = GenesisHeadingTextStyle.MEDIUM
            )
            HalfVerticalSpacer()
            // Ellipsis with a single line stops a long type or namespace from making the card
            // taller.
            GenesisText(
                text = "Type: $type",
                style = GenesisTextStyle.SMALL_SUBTLE,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
            GenesisText(
                text = "Namespace: $namespace",
                style = GenesisTextStyle.SMALL_SUBTLE,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
        }
    }
}
