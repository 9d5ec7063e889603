/*
 * Renders one long HTML article through GenesisParagraphText so that headings h1 to h6, em and
 * strong runs, an unordered and an ordered list, and two anchors can be checked together in one
 * view. Both HTML flags are on, and the link handler is an empty lambda, so a tapped link changes
 * nothing in the preview.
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

/**
 * Three sections nest h2 to h6 under a single h1, and the last section wraps strong inside an
 * anchor, so heading levels and a styled link are exercised in one pass. The text also mixes a
 * Unicode escape and a bullet character with plain ASCII.
 */
@Composable
fun ParagraphTextArticlePreview() {
    // Padding is applied before verticalScroll, so the 10dp inset stays fixed around the scrolling
    // area instead of scrolling away with the article.
    Column(
        modifier = Modifier.padding(10.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Long-form article with mixed headings, emphasis, lists & links
        GenesisParagraphText(
            htmlContent = "<article><h1>Healthy Living Handbook</h1><p><em>Version 2.1</em>" +
                    " – Updated with seasonal tips.</p><section>" +
                    "<h2>Nutrition Basics</h2><p>Choosing whole foods matters." +
                    " Visit <a href='https://example.com/nutrition'>our guide</a> for more.</p>" +
                    "<h3>Macronutrients</h3><p><strong>Proteins</strong> build tissue. <strong>Carbs</strong> fuel energy." +
                    " <strong>Fats</strong> support cells.</p><h4>Sample Meal</h4><ul><li>Grilled Salmon</li><li>Quinoa & Kale Salad</li><li>Seasonal Fruit</li></ul></section>" +
                    "<section><h2>Movement & Exercise</h2><p>Consistency beats intensity. Track progress with a simple log.</p>" +
                    "<h3>Weekly Plan</h3><ol><li>Strength (2x)</li><li>Cardio (3x)</li><li>Mobility (Daily)</li></ol>" +
                    "<h4>Form Tips</h4><p>Avoid locking joints. Keep a neutral spine. Hydrate!</p></section>" +
                    "<section><h2>Mental Wellbeing</h2><h3>Mindfulness</h3><p>Try a 5\u2011minute breathing exercise before work.</p>" +
                    "<h4>Helpful Resources</h4><p>Read <a href='https://example.com/mindfulness'><strong>Mindfulness 101</strong></a>.</p>" +
                    "<h5>Daily Reminder</h5><p><strong>Pause • Breathe • Reset</strong></p>" +
                    "<h6>Disclaimer</h6><p>Consult your physician for personalized advice.</p></section></article>",
            useHtmlHeadings = true,
            convertNewlinesToBreaks = true,
            style = GenesisParagraphTextStyle.BASE,
            onLinkClick = {},
        )
    }
}
