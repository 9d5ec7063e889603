/*
 * Holds one questionnaire item as Moshi decodes it from JSON; items nest through the recursive
 * item list, so a whole item tree decodes in one pass.
 */
package life.league.fhirquestionnaireflow.data.model

import android.net.Uri
import com.squareup.moshi.JsonClass
import life.league.fhirquestionnaire.model.FHIRExtension

/**
 * The generated adapter fails when linkId or type is missing, while required, repeats and readOnly
 * fall back to false when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class QuestionnaireItemResponse(
    val linkId: String,
    val definition: Uri?,
    val code: List<CodingResponse>?,
    val prefix: String?,
    val text: String?,
    val type: ItemTypeResponse,
    val enableWhen: List<EnableWhenResponse>?,
    val enableBehavior: EnableWhenBehaviourResponse?,
    val required: Boolean = false,
    val repeats: Boolean = false,
    val readOnly: Boolean = false,
    val maxLength: Int?,
    val answerValueSet: Uri?,
    val answerOption: List<QuestionnaireItemAnswerOptionResponse>?,
    val initial: List<QuestionnaireItemInitialResponse>?,
    val item: List<QuestionnaireItemResponse>?,
    val extension: List<FHIRExtension>?
)
