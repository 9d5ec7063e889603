/*
 * Renders the heading sampler, without the second h1, under BASE_SUBTLE, with HTML headings on and
 * newline conversion off. ParagraphTextSmallSubtlePreview passes the same HTML with SMALL_SUBTLE
 * and leaves the newline flag at its default, so the two previews differ in style and in that
 * flag.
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
fun ParagraphTextBaseSubtlePreview() {
    Column(
        modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The whole string is one literal with no concatenation. Keep it identical to the small
        // subtle preview so that the two still compare only style and flags.
        GenesisParagraphText(
            htmlContent = "<h1>Delicious Foods Guide</h1><p>A sampler of headings and body text.</p><h2>Subsection Overview</h2><p>Body paragraph explaining the overview.</p><h3>Details Heading</h3><p>Further description with <strong>bold emphasis</strong>.</p><h4>Minor Topic</h4><p>Supporting information.</p><h5>Supplemental</h5><p>Extra notes.</p><h6>Footnote Heading</h6><p>Legal or disclaimer style text.</p>",
            useHtmlHeadings = true,
            convertNewlinesToBreaks = false,
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
        )
    }
}
