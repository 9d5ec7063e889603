/*
 * Flattens the response's items, including items nested under answers, into answer lists grouped
 * by linkId. It then walks the questionnaire tree depth first and validates each item against the
 * answers collected for its linkID. An item with no matching response item gets an empty answer
 * list, so only its required check can fail.
 */
package life.league.fhirquestionnaire.validation

import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse

/** Validates every item of a questionnaire, nested items included, against a response. */
object QuestionnaireResponseValidator {

    /** Maps each item's linkId to the results of its answers' validation. */
    fun validateQuestionnaireResponse(
        questionnaire: Questionnaire,
        questionnaireResponse: QuestionnaireResponse
    ): Map<String, List<ValidationResult>> {
        // Response items without a linkId are dropped before grouping, and items that share a
        // linkId pool their answer lists.
        val answersByLinkId = flatten(questionnaireResponse.responseItems)
            .filter { it.linkId != null }
            .groupBy({ it.linkId!! }, { it.answer })
        // A linked map keeps the questionnaire's order. A linkID that occurs twice in the
        // questionnaire gets one result per occurrence in the same list.
        val results = linkedMapOf<String, MutableList<ValidationResult>>()
        fun visit(items: List<QuestionnaireItemComponent>) {
            items.forEach { item ->
                val answers = answersByLinkId[item.linkID]?.flatten().orEmpty()
                results.getOrPut(item.linkID) { mutableListOf() }
                    .add(QuestionnaireResponseItemValidator.validate(item, answers))
                // Children are visited right after their parent, so a parent's entry precedes its
                // children's in the returned map.
                visit(item.item)
            }
        }
        visit(questionnaire.item)
        return results
    }

    /**
     * Puts each item first, then its child items, then the items nested inside its answers,
     * recursively at every level.
     */
    private fun flatten(
        items: List<QuestionnaireResponse.QuestionnaireResponseItemComponent>
    ): List<QuestionnaireResponse.QuestionnaireResponseItemComponent> =
        items.flatMap { item ->
            listOf(item) + flatten(item.item.orEmpty()) + flatten(item.answer.flatMap { it.item })
        }
}
