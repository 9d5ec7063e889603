/*
 * Shows two plain paragraphs, one containing a span. The HTML holds no anchor for the empty
 * onLinkClick to act on.
 */
package life.league.genesis.core.component.typography.paragraph

import androidx.compose.runtime.Composable

@Composable
fun ParagraphTextHtmlLinkPreview() {
    GenesisParagraphText(
        htmlContent = "<p>This is a plain <span>paragraph</span> with no rich text.</p><p>This is another line.</p>",
        onLinkClick = { }
    )
}
