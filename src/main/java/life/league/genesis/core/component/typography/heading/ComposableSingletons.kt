/*
 * Holds two reusable composable lambdas that render heading samples. One lists every
 * GenesisHeadingTextStyle value as its own labelled heading. The other shows a single MEDIUM
 * heading built from a styled annotated string with inline icons.
 */
package life.league.genesis.core.component.typography.heading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.preview.previewInlineTextContent
import life.league.genesis.core.component.typography.preview.previewRichAnnotatedString
import life.league.genesis.core.theme.GenesisTheme

/**
 * Each lambda is created once, with the object, and can be passed wherever a composable with no
 * parameters is expected.
 */
object ComposableSingletons {
  // Lists every heading style, sorted by name
  internal val lambda1: @Composable () -> Unit = {
    Column() {
        // The outer Column adds no layout of its own; this inner one gives 5.dp padding and a 5.dp
        // gap between headings.
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(space = 5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Sorting by name makes the order alphabetical, not declaration order, so a new style
            // appears in its alphabetical place.
            GenesisHeadingTextStyle.values().sortedBy { it.name }.forEach { style ->
                GenesisHeadingText(
                    text = "HeadingText • $style",
                    style = style
                )
            }
        }
    }
  }

  // Medium heading with rich text and inline icons
  internal val lambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inlineContent keys must match the placeholder ids that previewRichAnnotatedString
        // writes into the text.
        GenesisHeadingText(
            text = previewRichAnnotatedString(
                name = "MEDIUM",
                type = "HeadingText",
                headingFourStyle = GenesisTheme.typography.headingFour.toSpanStyle(),
                captionStyle = GenesisTheme.typography.caption.toSpanStyle()
            ),
            style = GenesisHeadingTextStyle.MEDIUM,
            inlineContent = mapOf(
                "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar),
                "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled, color = Color.Magenta)
            )
        )
    }
  }
}
