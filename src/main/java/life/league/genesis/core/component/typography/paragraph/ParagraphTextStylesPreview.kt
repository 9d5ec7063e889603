/*
 * Lists every GenesisParagraphTextStyle value as one line of sample text, so all the styles can be
 * compared in a single column.
 */
package life.league.genesis.core.component.typography.paragraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle

@Composable
fun ParagraphTextStylesPreview() {
    Column {
        Column(
            modifier  = Modifier.padding(5.dp),
            verticalArrangement   = Arrangement.spacedBy(5.dp)
        ) {
            // Sorting by name gives alphabetical rather than declaration order, so a new enum
            // constant appears at its name's position. Each label uses the value's toString.
            GenesisParagraphTextStyle.values().sortedBy { it.name }.forEach { paragraphTextStyle ->
                GenesisParagraphText(
                    text = "ParagraphText • $paragraphTextStyle",
                    style = paragraphTextStyle,
                    onLinkClick = {}
                )
            }
        }
    }
}
