/*
 * Wraps the questionnaire responses handed to the live chat container, marked immutable for
 * Compose.
 */
package life.league.livechat.presentation.livechat

import androidx.compose.runtime.Immutable
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

@Immutable
data class LiveChatContainerQuestionnaireAnswers(
    val data: List<QuestionnaireResponseUIModel>,
)
