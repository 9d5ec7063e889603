/*
 * Shows a questionnaire display item's text as HTML paragraph content and passes tapped link URLs
 * to the caller.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.runtime.Composable
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

@Composable
fun QuestionnaireDisplayItem(
    item: QuestionnaireItemComponent,
    onLinkClicked: (String) -> Unit
) {
    // Null item text renders as empty content, and a tapped link or URL that is null is dropped.
    GenesisParagraphText(
        htmlContent = item.text ?: "",
        onLinkClick = { link: GenesisHtmlLink? ->
            link?.url?.let { onLinkClicked(it) }
        }
    )
}
