package life.league.messaging.data.model.questionnaire

import android.net.Uri
import com.squareup.moshi.JsonClass
import life.league.fhirquestionnaire.model.FHIRExtension

/**
 * Capture and/or display an item in a questionnaire (or group)
 * The type codes consider a subset of the types in ValueSet questionnaire-item-type such that
 * a Questionnaire Item is a question or a group.
 */
@JsonClass(generateAdapter = true)
data class QuestionnaireItemResponse(
    /**
     * Unique id for item in questionnaire
     */
    val linkId: String,
    /**
     * ElementDefinition - details for the item.
     */
    val definition: Uri?,
    /**
     * The unique definition for this question within a known terminology system
     */
    val code: List<CodingResponse>?,
    /**
     * Prefix for a repeating item
     */
    val prefix: String?,
    /**
     * The full text of the question
     */
    val text: String?,
    /**
     * group | display | boolean | decimal | integer | date | dateTime +
     */
    val type: ItemTypeResponse,
    /**
     * Only allow data when these conditions are true
     */
    val enableWhen: List<EnableWhenResponse>?,
    /**
     * The behaviour to use when evaluation matches
     */
    val enableBehavior: EnableWhenBehaviourResponse?,

    /**
     * A flag indicating whether this item must be enabled and have a non-null response when answers are
     * required to be entered for the enclosing Questionnaire.
     */
    val required: Boolean = false,
    /**
     * A flag indicating whether this item may or must have more than one response (if this is true).
     */
    val repeats: Boolean = false,
    /**
     * A flag indicating whether this item is intended for read-only.
     */
    val readOnly: Boolean = false,
    /**
     * Specific limit for an item which has a string response type, expressed as the maximum expected number of
     * characters. Some systems use this to render a text-entry field of a certain size.
     * It may be specified where items have a type of string.
     */
    val maxLength: Int?,
    /**
     * Valueset containing permitted answers
     */
    val answerValueSet: Uri?,
    /**
     * Permitted answer
     */
    val answerOption: List<QuestionnaireItemAnswerOptionResponse>?,
    /**
     * Specifies a value that can be used as the initial response for this item.
     */
    val initial: List<QuestionnaireItemInitialResponse>?,
    /**
     * Nested questionnaire items
     */
    val item: List<QuestionnaireItemResponse>?,

    val extension: List<FHIRExtension>?
)
