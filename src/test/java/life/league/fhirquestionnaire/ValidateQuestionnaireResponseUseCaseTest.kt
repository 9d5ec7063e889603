/*
 * Builds a questionnaire with a required string item and a group holding a text item limited to
 * five characters, and runs ValidateQuestionnaireResponseUseCase on answers to it. The use case
 * returns a map from link id to a list of results, and nested answers get entries under their own
 * link ids. One test expects every answer valid; the other expects a blank required answer and an
 * over-long answer each to fail with its own message.
 */
package life.league.fhirquestionnaire

import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.Valid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules an answered questionnaire is checked by before it is sent on. */
@RunWith(RobolectricTestRunner::class)
class ValidateQuestionnaireResponseUseCaseTest {

    /**
     * Only the link id, type, required flag, maxLength and children vary between items; the item's
     * text is its link id.
     */
    private fun item(
        linkId: String,
        type: ItemType,
        required: Boolean = false,
        maxLength: Int? = null,
        children: List<QuestionnaireItemComponent> = emptyList()
    ) = QuestionnaireItemComponent(
        linkID = linkId, definition = null, code = emptyList(), prefix = null, text = linkId,
        type = type, enableWhen = null, enableBehavior = null, required = required,
        maxLength = maxLength, answerValueSet = null, answerOption = emptyList(),
        initial = emptyList(), item = children, extension = null
    )

    private val questionnaire = Questionnaire(
        id = "q1",
        title = "Intake",
        item = listOf(
            item("name", ItemType.STRING, required = true),
            item("about", ItemType.GROUP, children = listOf(item("note", ItemType.TEXT, maxLength = 5)))
        )
    )

    /**
     * Each response item carries a single string answer.
     */
    private fun answer(linkId: String, text: String) =
        QuestionnaireResponseItemComponent(linkId, answer = listOf(QuestionnaireResponseItemAnswerComponent(ValueString(text))))

    private val validate = ValidateQuestionnaireResponseUseCase()

    @Test
    fun answeredItemsAreValidIncludingNestedOnes() {
        val response = QuestionnaireResponse(
            "q1",
            listOf(answer("name", "Ann"), answer("about", "").addItem(answer("note", "short")))
        )
        assertEquals(
            mapOf("name" to listOf(Valid), "about" to listOf(Valid), "note" to listOf(Valid)),
            validate(questionnaire, response)
        )
    }

    @Test
    fun missingRequiredOrTooLongAnswersAreInvalid() {
        val results = validate(
            questionnaire,
            QuestionnaireResponse("q1", listOf(answer("name", "  "), answer("note", "far too long")))
        )
        assertEquals(listOf(Invalid(listOf("Required"))), results["name"])
        assertEquals(listOf(Invalid(listOf("Exceeds the maximum length of 5 characters"))), results["note"])
    }
}
