/*
 * Renders a prebuilt rich AnnotatedString with two inline icons under X_SMALL. It shows
 * GenesisParagraphText taking text plus an inline content map instead of HTML, which the other
 * previews pass.
 */
package life.league.genesis.core.component.typography.paragraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.preview.previewInlineTextContent
import life.league.genesis.core.component.typography.preview.previewRichAnnotatedString
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ParagraphTextInlineContentPreview() {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name label "X_SMALL" describes the style picked below, so the label and the style
        // must change together. isForComponent is not passed here, so its default applies.
        val text = previewRichAnnotatedString(
            name = "X_SMALL",
            type = "ParagraphText",
            headingFourStyle = GenesisTheme.typography.headingFour.toSpanStyle(),
            captionStyle = GenesisTheme.typography.caption.toSpanStyle(),
        )
        val paragraphTextStyle = GenesisParagraphTextStyle.X_SMALL
        // Compose finds inline content by the id stored in the string's inline annotations, so the
        // keys tinyIcon and icon must match the ids that previewRichAnnotatedString writes. Only
        // the heart icon gets an explicit Magenta tint.
        val inline = mapOf(
            "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar),
            "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled, color = Color.Magenta),
        )
        GenesisParagraphText(text = text, style = paragraphTextStyle, inlineContent = inline)
    }
}
