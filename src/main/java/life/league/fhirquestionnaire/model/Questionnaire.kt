/*
 * Questionnaire root: an id, an optional title and its top-level items.
 */
package life.league.fhirquestionnaire.model

data class Questionnaire(
    val id: String,
    val item: List<QuestionnaireItemComponent>,
    val title: String?
)
