/*
 * Renders a five-item ordered HTML list under BASE_SUBTLE with centred alignment. It matches
 * ParagraphTextListPreview item for item, so ordered and unordered list handling can be compared
 * directly.
 */
package life.league.genesis.core.component.typography.paragraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

@Composable
fun ParagraphTextOrderedListPreview() {
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // textStyle carries only textAlign = Center and rememberColorContent is true, as in the
        // unordered preview. The items, flags and style must stay in step with that file, or the
        // comparison no longer isolates the list tag.
        GenesisParagraphText(
            htmlContent = "<ol><li>eat a heart-healthy diet</li><li>exercise</li><li>try to quit smoking</li><li>limit your alcohol intake</li><li>manage your mental health and wellbeing</li></ol>",
            useHtmlHeadings = true,
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                textAlign = TextAlign.Center
            ),
            rememberColorContent = true,
        )
    }
}
