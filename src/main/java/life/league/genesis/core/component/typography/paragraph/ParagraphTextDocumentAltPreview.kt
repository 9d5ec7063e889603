/*
 * Renders the shared heading sampler under BASE with useHtmlHeadings on and
 * convertNewlinesToBreaks off. It is the true/false case of the four flag combinations, which the
 * base, document and document flags previews complete using the identical HTML string.
 */
package life.league.genesis.core.component.typography.paragraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

@Composable
fun ParagraphTextDocumentAltPreview() {
    Column(
        modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Only the two flags set this call apart from its three siblings. Editing the HTML here
        // without making the same change in them breaks the side-by-side comparison.
        GenesisParagraphText(
            htmlContent = "<h1>Delicious Foods Guide</h1><p>A sampler of headings and body text.</p>" +
                    "<h1>Main Title Section</h1>" +
                    "<h2>Subsection Overview</h2><p>Body paragraph explaining the overview.</p>" +
                    "<h3>Details Heading</h3><p>Further description with <strong>bold emphasis</strong>.</p>" +
                    "<h4>Minor Topic</h4><p>Supporting information.</p>" +
                    "<h5>Supplemental</h5><p>Extra notes.</p>" +
                    "<h6>Footnote Heading</h6><p>Legal or disclaimer style text.</p>",
            useHtmlHeadings = true,
            convertNewlinesToBreaks = false,
            style = GenesisParagraphTextStyle.BASE,
        )
    }
}
