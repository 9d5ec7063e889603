/*
 * Wraps the questionnaire response UI models in a class that Compose can treat as stable.
 */
package life.league.messaging.presentation.premessagevalidation.messagingfhirquestionnaire.store

import androidx.compose.runtime.Immutable
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel

@Immutable
data class ImmutableResponsesUIModels(
    val items: List<QuestionnaireResponseUIModel>
)
