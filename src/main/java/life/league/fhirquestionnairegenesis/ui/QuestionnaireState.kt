/*
 * Holds the item list and optional title that QuestionnaireItems renders.
 */
package life.league.fhirquestionnairegenesis.ui

data class QuestionnaireState(
    val items: List<QuestionnaireItemViewItem>,
    val pageTitle: String?
)
